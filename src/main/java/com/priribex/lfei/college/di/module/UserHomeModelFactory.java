/*
 * Provider for UserHomeContract.Model: each get takes a UserHomeModel from the provider, passes it
 * to UserHomeModule.provideModel and rejects a null result with NullPointerException.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.UserHomeContract;
import com.priribex.lfei.college.mvp.model.impl.UserHomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomeModelFactory implements Factory<UserHomeContract.Model>
{
	private final UserHomeModule module;
	/**
	 * The factory holds no instance, so sharing between calls is decided by this provider.
	 */
	private final Provider<UserHomeModel> modelProvider;

	public UserHomeModelFactory ( UserHomeModule module, Provider<UserHomeModel> modelProvider ) {
		assert module != null;
		this.module = module;
		// Asserts run only when assertions are enabled.
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public UserHomeContract.Model get ()
	{
		return provideModel();
	}

	public UserHomeContract.Model provideModel ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideModel( modelProvider.get() ), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<UserHomeContract.Model> create ( UserHomeModule module, Provider<UserHomeModel> modelProvider )
	{
		return new UserHomeModelFactory( module, modelProvider);
	}
}
