package com.priribex.lfei.college.app;

import android.content.Context;

import com.priribex.lfei.college.R;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.DataHelper;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import okhttp3.Request;
import timber.log.Timber;

/**
 * The app's MVPArms configuration, named in the manifest. Every request goes to the server
 * address setting: the base URL and the domain "college" are that address, and hosts ending in
 * ".example" are sent to its host and port with their path kept. The signed-in member's token
 * (saved at login) goes with every request in the "token" header.
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        String serverUrl = getServerUrl(context);
        HttpUrl server = HttpUrl.get(serverUrl);
        RetrofitUrlManager.getInstance().putDomain("college", serverUrl);
        builder.baseurl(serverUrl)
                .okhttpConfiguration((appContext, okhttpBuilder) -> {
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                    okhttpBuilder.addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = DataHelper.getStringSF(appContext, "user_token");
                        if (token != null) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        if (request.url().host().endsWith(".example")) {
                            request = request.newBuilder().url(request.url().newBuilder()
                                    .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
                        }
                        return chain.proceed(request);
                    });
                })
                .responseErrorListener((appContext, t) -> Timber.e(t, "request failed"));
    }

    /**
     * The server address: the system property "college.server_url" if set, else the string
     * resource server_url.
     */
    public static String getServerUrl(Context context) {
        return System.getProperty("college.server_url", context.getString(R.string.server_url));
    }
}
