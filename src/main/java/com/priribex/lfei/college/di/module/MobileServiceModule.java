/*
 * Dagger module that supplies the MobileServiceContract View passed in at construction and binds
 * MobileServiceModel to the contract's Model, each reused within one activity-scoped component.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.MobileServiceContract;
import com.priribex.lfei.college.mvp.model.impl.MobileServiceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MobileServiceModule
{
	private MobileServiceContract.View view;

	/**
	 * 构建MobileServiceModule时,将View的实现类传进来,这样就可以提供View的实现类
	 */
	public MobileServiceModule ( MobileServiceContract.View view )
	{
		this.view = view;
	}

	@ActivityScope
	@Provides
	MobileServiceContract.View provideView ()
	{
		return view;
	}

	@ActivityScope
	@Provides
	MobileServiceContract.Model provideModel ( MobileServiceModel model )
	{
		return model;
	}
}
