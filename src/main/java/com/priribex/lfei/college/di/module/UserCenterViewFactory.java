/*
 * Provider for UserCenterContract.View: each get calls UserCenterModule.provideView and throws
 * NullPointerException with a fixed message when that returns null.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.UserCenterContract;

import dagger.internal.Factory;

public final class UserCenterViewFactory implements Factory<UserCenterContract.View>
{
	private final UserCenterModule module;

	public UserCenterViewFactory ( UserCenterModule module ) {
		// Evaluated only with assertions enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public UserCenterContract.View get ()
	{
		return provideView();
	}

	public UserCenterContract.View provideView ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideView(), "Cannot return null from a non-@Nullable @Provides method" );
	}

	/**
	 * Static entry point equal to calling the constructor.
	 */
	public static Factory<UserCenterContract.View> create ( UserCenterModule module )
	{
		return new UserCenterViewFactory( module );
	}
}
