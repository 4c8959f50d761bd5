/*
 * Dagger module that supplies the UserInfoContract View given to its constructor and binds
 * UserInfoModel as the contract's Model within the activity scope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.UserInfoContract;
import com.priribex.lfei.college.mvp.model.impl.UserInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoModule
{
	/**
	 * Package-private, unlike the private view fields of the sibling modules, so classes in this
	 * package can read it directly.
	 */
	UserInfoContract.View view;

	/**
	 * 构建UserInfoModule时,将View的实现类传进来,这样就可以提供View的实现类
	 */
	public UserInfoModule ( UserInfoContract.View view )
	{
		this.view = view;
	}

	@ActivityScope
	@Provides
	UserInfoContract.View provideView ()
	{
		return view;
	}

	@ActivityScope
	@Provides
	UserInfoContract.Model provideModel ( UserInfoModel model )
	{
		return model;
	}
}
