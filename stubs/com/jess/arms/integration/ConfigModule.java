// Stand-in for MVPArms (com.jess.arms, not served): the app's configuration, named in the
// manifest as <meta-data android:name="<class>" android:value="ConfigModule"/>.
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
