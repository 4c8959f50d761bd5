// Stand-in for MVPArms (com.jess.arms, not served): builds the AppComponent from the manifest's
// ConfigModules (Retrofit with Gson and RxJava 2 over OkHttp, RxErrorHandler, AppManager,
// Glide ImageLoader).
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    // This stub calls only applyOptions on each module; in MVPArms every
                    // ConfigModule can also add app, activity and fragment lifecycle callbacks.
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        ((ConfigModule) Class.forName(key).newInstance()).applyOptions(this, builder);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        GlobalConfigModule config = builder.build();
        // In this stub the client gets only the module's setup; MVPArms also adds its own request
        // interceptor and connect and read timeouts.
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder();
        if (config.okhttpConfiguration != null) config.okhttpConfiguration.configOkhttp(this, okhttp);
        final Gson gson = new Gson();
        final IRepositoryManager repositoryManager = new RepositoryManager(new Retrofit.Builder()
                .baseUrl(config.baseurl)
                .client(okhttp.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build());
        final RxErrorHandler rxErrorHandler = RxErrorHandler.builder().with(this)
                .responseErrorListener(config.responseErrorListener).build();
        final AppManager appManager = new AppManager(this);
        final ImageLoader imageLoader = new ImageLoader();
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return BaseApplication.this;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
