/*
 * Provider for UserCenterContract.Model: each get obtains a UserCenterModel from the provider,
 * runs it through UserCenterModule.provideModel and throws NullPointerException if the result is
 * null.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.impl.UserCenterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterModelFactory implements Factory<UserCenterContract.Model>
{
	private final UserCenterModule module;
	/**
	 * Nothing is cached here, so whether get returns the same UserCenterModel each time depends on
	 * this provider.
	 */
	private final Provider<UserCenterModel> modelProvider;

	public UserCenterModelFactory ( UserCenterModule module, Provider<UserCenterModel> modelProvider ) {
		assert module != null;
		this.module = module;
		// Asserts are active only when assertions are enabled.
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public UserCenterContract.Model get ()
	{
		return provideModel();
	}

	public UserCenterContract.Model provideModel ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideModel( modelProvider.get() ), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<UserCenterContract.Model> create ( UserCenterModule module, Provider<UserCenterModel> modelProvider )
	{
		return new UserCenterModelFactory( module, modelProvider);
	}
}
