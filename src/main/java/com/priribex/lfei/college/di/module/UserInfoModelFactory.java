/*
 * Provider for UserInfoContract.Model: each get fetches a UserInfoModel from the provider, runs it
 * through UserInfoModule.provideModel and throws NullPointerException if that returns null.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.UserInfoContract;
import com.priribex.lfei.college.mvp.model.impl.UserInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModelFactory implements Factory<UserInfoContract.Model>
{
	private final UserInfoModule module;
	/**
	 * No caching here, so reuse of UserInfoModel comes from this provider.
	 */
	private final Provider<UserInfoModel> modelProvider;

	public UserInfoModelFactory ( UserInfoModule module, Provider<UserInfoModel> modelProvider ) {
		assert module != null;
		this.module = module;
		// Asserts take effect only with assertions enabled.
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public UserInfoContract.Model get ()
	{
		return provideModel();
	}

	public UserInfoContract.Model provideModel ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideModel( modelProvider.get() ), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<UserInfoContract.Model> create ( UserInfoModule module, Provider<UserInfoModel> modelProvider )
	{
		return new UserInfoModelFactory( module, modelProvider);
	}
}
