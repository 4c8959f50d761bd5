/*
 * Declares the Dagger component for the two nearby-map activities. It is built from BaiduMapModule
 * with AppComponent as a dependency, runs under ActivityScope, and has one inject method per
 * activity.
 */
package com.priribex.lfei.college.di.component.flower;

import com.priribex.lfei.college.di.module.flower.BaiduMapModule;
import com.priribex.lfei.college.mvp.ui.activity.flower.NearbyActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.NearbyOtherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BaiduMapModule.class, dependencies = AppComponent.class)
public interface BaiduMapComponent {
    void inject(NearbyActivity activity);

    void inject(NearbyOtherActivity activity);
}
