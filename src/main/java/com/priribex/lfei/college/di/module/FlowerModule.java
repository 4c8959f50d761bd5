/*
 * Dagger module that supplies the FlowerContract View passed to its constructor and binds
 * FlowerModel as FlowerContract.Model, each kept once per activity-scoped component.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.flower.FlowerContract;
import com.priribex.lfei.college.mvp.model.impl.flower.FlowerModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FlowerModule
{
	private FlowerContract.View view;

	/**
	 * 构建FlowerModule时,将View的实现类传进来,这样就可以提供View的实现类
	 */
	public FlowerModule ( FlowerContract.View view )
	{
		this.view = view;
	}

	@ActivityScope
	@Provides
	FlowerContract.View provideView ()
	{
		return view;
	}

	@ActivityScope
	@Provides
	FlowerContract.Model provideModel ( FlowerModel model )
	{
		return model;
	}
}
