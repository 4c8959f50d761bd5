package com.priribex.lfei.college.app.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Binds a request to the screen that made it: the stream ends, and its upstream is disposed,
 * when the view's activity or fragment is destroyed. A view that has no lifecycle is passed
 * through unchanged.
 */
public class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return upstream -> view instanceof LifecycleOwner
                ? upstream.takeUntil(destroyOf(((LifecycleOwner) view).getLifecycle()))
                : upstream;
    }

    private static Observable<Lifecycle.Event> destroyOf(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            GenericLifecycleObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }
}
