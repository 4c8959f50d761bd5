/*
 * Dagger module that hands out the UserHomeContract View passed in at construction and binds
 * UserHomeModel as the contract's Model, one per activity-scoped component.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.UserHomeContract;
import com.priribex.lfei.college.mvp.model.impl.UserHomeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserHomeModule
{
	private UserHomeContract.View view;

	/**
	 * 构建UserHomeModule时,将View的实现类传进来,这样就可以提供View的实现类
	 */
	public UserHomeModule ( UserHomeContract.View view )
	{
		this.view = view;
	}

	@ActivityScope
	@Provides
	UserHomeContract.View provideView ()
	{
		return view;
	}

	@ActivityScope
	@Provides
	UserHomeContract.Model provideModel ( UserHomeModel model )
	{
		return model;
	}
}
