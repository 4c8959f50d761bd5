/*
 * Provider for MobileServiceContract.Model: each get takes a MobileServiceModel from the injected
 * provider, passes it through MobileServiceModule.provideModel and throws NullPointerException if
 * the result is null.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.MobileServiceContract;
import com.priribex.lfei.college.mvp.model.impl.MobileServiceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileServiceModelFactory implements Factory<MobileServiceContract.Model>
{
	private final MobileServiceModule module;
	/**
	 * The factory holds no instance of its own, so sharing between get calls is decided by this
	 * provider and the module's scope.
	 */
	private final Provider<MobileServiceModel> modelProvider;

	public MobileServiceModelFactory ( MobileServiceModule module, Provider<MobileServiceModel> modelProvider ) {
		assert module != null;
		this.module = module;
		// Both asserts are active only when assertions are enabled.
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public MobileServiceContract.Model get ()
	{
		return provideModel();
	}

	public MobileServiceContract.Model provideModel ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideModel( modelProvider.get() ), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<MobileServiceContract.Model> create ( MobileServiceModule module, Provider<MobileServiceModel> modelProvider )
	{
		return new MobileServiceModelFactory( module, modelProvider);
	}
}
