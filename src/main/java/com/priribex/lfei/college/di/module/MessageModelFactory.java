/*
 * Provider for MessageContract.Model: each get asks the MessageModel provider for an instance,
 * passes it through MessageModule.provideModel and rejects a null result with
 * NullPointerException.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.MessageContract;
import com.priribex.lfei.college.mvp.model.impl.MessageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModelFactory implements Factory<MessageContract.Model>
{
	private final MessageModule module;
	/**
	 * Supplies the concrete model; whether get returns a shared or a fresh MessageModel depends on
	 * this provider, since the factory caches nothing.
	 */
	private final Provider<MessageModel> modelProvider;

	public MessageModelFactory ( MessageModule module, Provider<MessageModel> modelProvider ) {
		assert module != null;
		this.module = module;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public MessageContract.Model get ()
	{
		return provideModel();
	}

	public MessageContract.Model provideModel ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideModel( modelProvider.get() ), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<MessageContract.Model> create ( MessageModule module, Provider<MessageModel> modelProvider )
	{
		return new MessageModelFactory( module, modelProvider);
	}
}
