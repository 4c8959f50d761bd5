/*
 * Hand-wires the treasure screens without factory classes. Lambdas stand in for providers: they
 * create the model and presenter with constructors and then set their fields through the members
 * injectors. The model's Gson and Application, and the presenter's error handler, Application,
 * image loader and app manager, are pulled from the AppComponent through method references. Both
 * treasure activities receive the same DoubleCheck-memoized presenter provider.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.TreasureModule;
import com.priribex.lfei.college.mvp.model.impl.TreasureModel;
import com.priribex.lfei.college.mvp.model.impl.TreasureModel_MembersInjector;
import com.priribex.lfei.college.mvp.presenter.TreasurePresenter;
import com.priribex.lfei.college.mvp.presenter.TreasurePresenter_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.treasure.TreasureActivity;
import com.priribex.lfei.college.mvp.ui.activity.treasure.TreasureLotteryActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The treasure screens' component, written by hand: one TreasureModel and one TreasurePresenter
 * per component, their injected fields set from the AppComponent.
 */
public final class TreasureComponent {
  private final Provider<TreasurePresenter> treasurePresenter;

  private TreasureComponent(Builder builder) {
    // Copied to final locals so the lambdas below capture the AppComponent and module rather than
    // the builder.
    final AppComponent app = builder.appComponent;
    final TreasureModule module = builder.treasureModule;
    // Nothing runs until the first get(). At that point the repository manager is fetched, the
    // model is constructed, and its Gson and Application fields are injected; DoubleCheck then
    // keeps that one instance.
    final Provider<TreasureModel> treasureModel = DoubleCheck.provider(() -> MembersInjectors.injectMembers(
        TreasureModel_MembersInjector.create(app::gson, app::application), new TreasureModel(app.repositoryManager())));
    // On the first get() this also forces treasureModel, asks the module for the contract model
    // and view, constructs the presenter and injects its remaining fields. Later calls return the
    // same presenter.
    this.treasurePresenter = DoubleCheck.provider(() -> MembersInjectors.injectMembers(
        TreasurePresenter_MembersInjector.create(app::rxErrorHandler, app::application, app::imageLoader, app::appManager),
        new TreasurePresenter(module.provideModel(treasureModel.get()), module.provideView())));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TreasureActivity activity) {
    // Receives the provider itself; because the provider is memoized, any presenter it yields is
    // the component's single instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, treasurePresenter);
  }

  public void inject(TreasureLotteryActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, treasurePresenter);
  }

  public static final class Builder {
    private TreasureModule treasureModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public TreasureComponent build() {
      // The module is checked first, so a builder missing both reports TreasureModule.
      if (treasureModule == null) {
        throw new IllegalStateException(TreasureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TreasureComponent(this);
    }

    public Builder treasureModule(TreasureModule treasureModule) {
      this.treasureModule = Preconditions.checkNotNull(treasureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
