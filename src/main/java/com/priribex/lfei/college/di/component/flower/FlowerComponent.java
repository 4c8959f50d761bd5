/*
 * Declares the activity-scoped Dagger component for the flower screens, built from FlowerModule
 * with AppComponent as a dependency. Its three inject methods fill FlowerActivity,
 * FiltrateResultActivity and FlowerFragment from the same graph.
 */
package com.priribex.lfei.college.di.component.flower;

import com.priribex.lfei.college.di.module.FlowerModule;
import com.priribex.lfei.college.mvp.ui.activity.flower.FiltrateResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.FlowerActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.fragment.FlowerFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FlowerModule.class, dependencies = AppComponent.class)
public interface FlowerComponent {
    void inject(FlowerActivity activity);

    void inject(FiltrateResultActivity activity);

    void inject(FlowerFragment fragment);
}
