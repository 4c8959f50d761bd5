/*
 * Provider for MainContract.View that reads the view from a MainModule on each get and throws
 * NullPointerException with a fixed message if the module returns null.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.MainContract;

import dagger.internal.Factory;

public final class MainViewFactory implements Factory<MainContract.View>
{
	private final MainModule module;

	public MainViewFactory ( MainModule module ) {
		// The assert runs only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public MainContract.View get ()
	{
		return provideView();
	}

	public MainContract.View provideView ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideView(), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<MainContract.View> create ( MainModule module )
	{
		return new MainViewFactory( module );
	}
}
