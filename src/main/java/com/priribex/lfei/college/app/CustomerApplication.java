/*
 * Sets up process-wide state at start: a static application context for code with no Context of
 * its own, one Timber debug tree, and the single LocationService that screens reach through this
 * object.
 */
package com.priribex.lfei.college.app;

import android.content.Context;

import com.priribex.lfei.college.app.baidu.LocationService;
import com.jess.arms.base.BaseApplication;

import timber.log.Timber;

/**
 * The app's Application: the MVPArms set-up (from GlobalConfiguration) plus the location service
 * the screens share.
 */
public class CustomerApplication extends BaseApplication {
    private static Context context;
    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        context = getApplicationContext();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        locationService = new LocationService(getApplicationContext());
    }

    public static Context getContext() {
        return context;
    }
}
