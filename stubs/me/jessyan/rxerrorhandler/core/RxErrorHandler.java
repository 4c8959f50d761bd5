// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served): passes errors to the
// app's ResponseErrorListener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    private RxErrorHandler(Builder builder) {
        this.mContext = builder.context;
        this.mResponseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void handleError(Throwable throwable) {
        if (mResponseErrorListener != null) mResponseErrorListener.handleResponseError(mContext, throwable);
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener responseErrorListener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        /**
         * Unlike RxErrorHandler, whose build() throws IllegalStateException without a context or
         * listener, this accepts either as null; a null listener makes handleError do nothing.
         */
        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
