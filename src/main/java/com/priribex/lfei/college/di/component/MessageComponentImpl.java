/*
 * Assembles the message feature's dependencies and injects MessageActivity, NoticeListActivity and
 * PushListActivity. The builder collects a MessageModule and the AppComponent, and build() refuses
 * to proceed unless both are present. initialize then turns AppComponent services into providers
 * and layers the model, the module's contract model and view, and the presenter on top. The model,
 * view and presenter providers are DoubleCheck-wrapped, so each is created on first use and reused
 * for every later injection from this component instance. The three activities differ only in
 * which injector writes the presenter into them.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.MessageModelFactory;
import com.priribex.lfei.college.di.module.MessageModule;
import com.priribex.lfei.college.di.module.MessageViewFactory;
import com.priribex.lfei.college.mvp.contract.MessageContract;
import com.priribex.lfei.college.mvp.model.impl.MessageModel;
import com.priribex.lfei.college.mvp.model.impl.MessageModel_Factory;
import com.priribex.lfei.college.mvp.presenter.MessagePresenter;
import com.priribex.lfei.college.mvp.presenter.MessagePresenterFactory;
import com.priribex.lfei.college.mvp.ui.activity.message.MessageActivity;
import com.priribex.lfei.college.mvp.ui.activity.message.MessageActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.message.NoticeListActivity;
import com.priribex.lfei.college.mvp.ui.activity.message.NoticeListActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.message.PushListActivity;
import com.priribex.lfei.college.mvp.ui.activity.message.PushListActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageComponentImpl implements MessageComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * The concrete MessageModel, built from the repository manager, Gson and Application; the
   * presenter never receives it directly, only the contract model the module produces from it.
   */
  private Provider<MessageModel> messageModel;

  private Provider<MessageContract.Model> messageModelContract;

  private Provider<MessageContract.View> messageView;

  /**
   * Memoized, so message, notice-list and push-list activities injected through the same component
   * share one presenter and its view.
   */
  private Provider<MessagePresenter> messagePresenter;

  private MembersInjector<MessageActivity> messageActivityInjector;

  private MembersInjector<NoticeListActivity> noticeListActivityInjector;

  private MembersInjector<PushListActivity> pushListActivityInjector;

  private MessageComponentImpl(MessageComponentBuilder builder) {
    // Checked only when the runtime has assertions turned on.
    assert builder != null;
    initialize(builder);
  }

  public static MessageComponentBuilder builder() {
    return new MessageComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MessageComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.gson = AppComponentProviders.gson(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // The factory stores the current values of repositoryManager, gson and application, so those
    // three assignments must stay above this line. noOp() means the model gets no field injection
    // after construction.
    this.messageModel = DoubleCheck.provider(MessageModel_Factory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    this.messageModelContract = DoubleCheck.provider(MessageModelFactory.create(builder.messageModule, messageModel));
    // The view is supplied by the module itself, not by the AppComponent, and is memoized like the
    // model.
    this.messageView = DoubleCheck.provider(MessageViewFactory.create(builder.messageModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoader = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // Argument order matches the presenter factory: contract model, view, error handler,
    // application, image loader, app manager.
    this.messagePresenter = DoubleCheck.provider(MessagePresenterFactory.create(MembersInjectors.noOp(), messageModelContract, messageView, rxErrorHandler, application, imageLoader, appManager));
    this.messageActivityInjector = MessageActivity_MembersInjector.create(messagePresenter);
    this.noticeListActivityInjector = NoticeListActivity_MembersInjector.create(messagePresenter);
    this.pushListActivityInjector = PushListActivity_MembersInjector.create(messagePresenter);
  }

  @Override
  public void inject(MessageActivity activity) {
    messageActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoticeListActivity activity) {
    noticeListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PushListActivity activity) {
    pushListActivityInjector.injectMembers(activity);
  }

  public static final class MessageComponentBuilder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private MessageComponentBuilder() {
    }

    /**
     * Fails fast with an IllegalStateException naming the first missing dependency, MessageModule
     * ahead of AppComponent.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MessageComponentImpl(this);
    }

    public MessageComponentBuilder messageModule(MessageModule messageModule) {
      // A null module throws here, so build() sees null only when this setter was never called.
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public MessageComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
