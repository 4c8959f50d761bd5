// Stand-in for MVPArms (com.jess.arms, not served): the options a ConfigModule sets: base URL,
// OkHttp setup and the listener of request errors.
package com.jess.arms.di.module;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;

/**
 * This stub holds only three options; MVPArms also has others, such as interceptors and a cache.
 */
public final class GlobalConfigModule {
    public final String baseurl;
    public final OkhttpConfiguration okhttpConfiguration;
    public final ResponseErrorListener responseErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.baseurl = builder.baseurl;
        this.okhttpConfiguration = builder.okhttpConfiguration;
        this.responseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public static final class Builder {
        private String baseurl;
        private OkhttpConfiguration okhttpConfiguration;
        private ResponseErrorListener responseErrorListener;

        /**
         * This stub accepts a null or empty URL; MVPArms throws on it at once.
         */
        public Builder baseurl(String baseurl) {
            this.baseurl = baseurl;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
