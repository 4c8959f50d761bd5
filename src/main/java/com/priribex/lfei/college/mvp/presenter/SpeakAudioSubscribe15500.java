/*
 * Binds a StorePresenter and a Context into an RxJava ObservableOnSubscribe. On each subscription
 * it calls StorePresenter.access$15500 with both values and that subscriber's emitter.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class SpeakAudioSubscribe15500 implements ObservableOnSubscribe {
  private final StorePresenter presenter;

  private final Context context;

  private SpeakAudioSubscribe15500(StorePresenter presenter, Context context) {
    
    this.presenter = presenter;
    this.context = context;
  }

  public static ObservableOnSubscribe create(StorePresenter presenter, Context context) {
    return new SpeakAudioSubscribe15500(presenter, context);
  }

  @Override
  public void subscribe(ObservableEmitter emitter) throws Exception {
    // Nothing is emitted here. Items, completion or errors depend entirely on what access$15500
    // does with the emitter. Under Observable.create, an exception thrown by that call is routed
    // to the emitter's onError.
    StorePresenter.access$15500(presenter, context, emitter);
  }
}
