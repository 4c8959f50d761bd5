/*
 * Provider for StoreContract.View that forwards each get to StoreModule.provideView and turns a
 * null view into a NullPointerException with a fixed message.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.StoreContract;

import dagger.internal.Factory;

public final class StoreViewFactory implements Factory<StoreContract.View>
{
	private final StoreModule module;

	public StoreViewFactory ( StoreModule module ) {
		// Checked only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public StoreContract.View get ()
	{
		return provideView();
	}

	public StoreContract.View provideView ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideView(), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<StoreContract.View> create ( StoreModule module )
	{
		return new StoreViewFactory( module );
	}
}
