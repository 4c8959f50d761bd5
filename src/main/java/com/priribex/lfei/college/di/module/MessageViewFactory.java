/*
 * Provider for MessageContract.View: each get calls MessageModule.provideView and throws
 * NullPointerException with a fixed message when that returns null.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.MessageContract;

import dagger.internal.Factory;

public final class MessageViewFactory implements Factory<MessageContract.View>
{
	private final MessageModule module;

	public MessageViewFactory ( MessageModule module ) {
		// Checked only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public MessageContract.View get ()
	{
		return provideView();
	}

	public MessageContract.View provideView ()
	{
		return dagger.internal.Preconditions.checkNotNull( module.provideView(), "Cannot return null from a non-@Nullable @Provides method" );
	}

	public static Factory<MessageContract.View> create ( MessageModule module )
	{
		return new MessageViewFactory( module );
	}
}
