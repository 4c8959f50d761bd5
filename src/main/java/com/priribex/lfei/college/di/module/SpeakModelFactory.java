/*
 * Provider for SpeakContract.Model: each get obtains a SpeakModel from the provider, runs it
 * through SpeakModule.provideModel and rejects null with NullPointerException.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.impl.SpeakModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakModelFactory implements Factory<SpeakContract.Model>
{
	private final SpeakModule module;
	/**
	 * No caching happens here, so whether SpeakModel instances are shared depends on this
	 * provider.
	 */
	private final Provider<SpeakModel> modelProvider;

	public SpeakModelFactory ( SpeakModule module, Provider<SpeakModel> modelProvider ) {
		assert module != null;
		this.module = module;
		// Asserts run only when assertions are enabled.
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public SpeakContract.Model get ()
	{
		return provideModel();
	}

	public SpeakContract.Model provideModel ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideModel( modelProvider.get() ), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<SpeakContract.Model> create ( SpeakModule module, Provider<SpeakModel> modelProvider )
	{
		return new SpeakModelFactory( module, modelProvider);
	}
}
