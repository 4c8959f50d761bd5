/*
 * Dagger module that supplies the SpeakContract View given to its constructor and binds SpeakModel
 * as the contract's Model, one of each per activity-scoped component.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.impl.SpeakModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SpeakModule
{
	private SpeakContract.View view;

	/**
	 * 构建SpeakModule时,将View的实现类传进来,这样就可以提供View的实现类
	 */
	public SpeakModule ( SpeakContract.View view )
	{
		this.view = view;
	}

	@ActivityScope
	@Provides
	SpeakContract.View provideView ()
	{
		return view;
	}

	@ActivityScope
	@Provides
	SpeakContract.Model provideModel ( SpeakModel model )
	{
		return model;
	}
}
