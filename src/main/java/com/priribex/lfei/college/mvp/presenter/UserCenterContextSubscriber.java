/*
 * Supplies the body of an RxJava Observable.create call, handing the stored presenter and Context,
 * together with each subscriber's emitter, to UserCenterPresenter.access$17000.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class UserCenterContextSubscriber implements ObservableOnSubscribe {
  private final Context context;

  private final UserCenterPresenter presenter;

  private UserCenterContextSubscriber(UserCenterPresenter presenter, Context context) {
    this.presenter = presenter;
    this.context = context;
  }

  /**
   * Both arguments are stored as given and reused for every subscription.
   */
  public static ObservableOnSubscribe create(UserCenterPresenter presenter, Context context) {
    return new UserCenterContextSubscriber(presenter, context);
  }

  @Override
  public void subscribe(ObservableEmitter emitter) throws Exception {
    // Runs once per subscriber, each time with that subscriber's own emitter; exceptions thrown
    // here go to RxJava.
    UserCenterPresenter.access$17000(presenter, context, emitter);
  }
}
