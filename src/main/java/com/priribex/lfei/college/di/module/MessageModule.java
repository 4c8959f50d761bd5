/*
 * Dagger module that hands out the MessageContract View given to its constructor and binds
 * MessageModel as the contract's Model within the activity scope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.MessageContract;
import com.priribex.lfei.college.mvp.model.impl.MessageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule
{
	private MessageContract.View view;

	/**
	 * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类
	 */
	public MessageModule ( MessageContract.View view )
	{
		this.view = view;
	}

	@ActivityScope
	@Provides
	MessageContract.View provideView ()
	{
		return view;
	}

	@ActivityScope
	@Provides
	MessageContract.Model provideModel ( MessageModel model )
	{
		return model;
	}
}
