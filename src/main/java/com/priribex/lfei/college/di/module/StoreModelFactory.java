/*
 * Provider for StoreContract.Model: each get fetches a StoreModel from the provider, passes it to
 * StoreModule.provideModel and throws NullPointerException on a null result.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.impl.StoreModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreModelFactory implements Factory<StoreContract.Model>
{
	private final StoreModule module;
	/**
	 * The factory keeps no instance, so reuse between get calls comes from this provider alone.
	 */
	private final Provider<StoreModel> modelProvider;

	public StoreModelFactory ( StoreModule module, Provider<StoreModel> modelProvider ) {
		assert module != null;
		this.module = module;
		// Asserts take effect only with assertions enabled.
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public StoreContract.Model get ()
	{
		return provideModel();
	}

	public StoreContract.Model provideModel ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideModel( modelProvider.get() ), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<StoreContract.Model> create ( StoreModule module, Provider<StoreModel> modelProvider )
	{
		return new StoreModelFactory( module, modelProvider);
	}
}
