/*
 * Dagger module that supplies the UserCenterContract View given to its constructor and binds
 * UserCenterModel to the contract's Model, each reused inside one activity-scoped component.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.impl.UserCenterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserCenterModule
{
	private UserCenterContract.View view;

	/**
	 * 构建UserCenterModule时,将View的实现类传进来,这样就可以提供View的实现类
	 */
	public UserCenterModule ( UserCenterContract.View view )
	{
		this.view = view;
	}

	@ActivityScope
	@Provides
	UserCenterContract.View provideView ()
	{
		return view;
	}

	@ActivityScope
	@Provides
	UserCenterContract.Model provideModel ( UserCenterModel model )
	{
		return model;
	}
}
