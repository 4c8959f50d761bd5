/*
 * Provider for UserHomeContract.View that forwards each get to UserHomeModule.provideView and
 * throws NullPointerException with a fixed message on a null view.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.UserHomeContract;

import dagger.internal.Factory;

public final class UserHomeViewFactory implements Factory<UserHomeContract.View>
{
	private final UserHomeModule module;

	public UserHomeViewFactory ( UserHomeModule module ) {
		// Checked only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public UserHomeContract.View get ()
	{
		return provideView();
	}

	public UserHomeContract.View provideView ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideView(), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<UserHomeContract.View> create ( UserHomeModule module )
	{
		return new UserHomeViewFactory( module );
	}
}
