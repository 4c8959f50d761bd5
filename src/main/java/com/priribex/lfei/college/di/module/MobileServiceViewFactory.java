/*
 * Provider for MobileServiceContract.View that forwards each get to
 * MobileServiceModule.provideView and turns a null result into a NullPointerException with a fixed
 * message.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.MobileServiceContract;

import dagger.internal.Factory;

public final class MobileServiceViewFactory implements Factory<MobileServiceContract.View>
{
	private final MobileServiceModule module;

	public MobileServiceViewFactory ( MobileServiceModule module ) {
		// Evaluated only with assertions enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public MobileServiceContract.View get ()
	{
		return provideView();
	}

	public MobileServiceContract.View provideView ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideView(), "Cannot return null from a non-@Nullable @Provides method" );
	}

	/**
	 * Static entry point equal to calling the constructor.
	 */
	public static Factory<MobileServiceContract.View> create ( MobileServiceModule module )
	{
		return new MobileServiceViewFactory( module );
	}
}
