/*
 * Dagger module that hands out the StoreContract View passed in at construction and binds
 * StoreModel as the contract's Model within the activity scope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.impl.StoreModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreModule
{
	private StoreContract.View view;

	/**
	 * 构建StoreModule时,将View的实现类传进来,这样就可以提供View的实现类
	 */
	public StoreModule ( StoreContract.View view )
	{
		this.view = view;
	}

	@ActivityScope
	@Provides
	StoreContract.View provideView ()
	{
		return view;
	}

	@ActivityScope
	@Provides
	StoreContract.Model provideModel ( StoreModel model )
	{
		return model;
	}
}
