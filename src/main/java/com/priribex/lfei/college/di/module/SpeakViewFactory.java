/*
 * Provider for SpeakContract.View: each get calls SpeakModule.provideView and throws
 * NullPointerException with a fixed message if the module returns null.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.SpeakContract;

import dagger.internal.Factory;

public final class SpeakViewFactory implements Factory<SpeakContract.View>
{
	private final SpeakModule module;

	public SpeakViewFactory ( SpeakModule module ) {
		// Checked only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public SpeakContract.View get ()
	{
		return provideView();
	}

	public SpeakContract.View provideView ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideView(), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<SpeakContract.View> create ( SpeakModule module )
	{
		return new SpeakViewFactory( module );
	}
}
