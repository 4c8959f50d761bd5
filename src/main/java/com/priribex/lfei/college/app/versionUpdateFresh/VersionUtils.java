/*
 * Builds the path of a downloaded update APK in the app's cache folder, then installs or deletes
 * that file. checkDownApk and deleteDownApk both call decideDownApkName first, so installing and
 * deleting always act on the same path for a given appType. installAPKFile builds a view intent
 * with the package-archive MIME type and picks a plain file URI or a FileProvider content URI by
 * SDK level.
 */
package com.priribex.lfei.college.app.versionUpdateFresh;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.jess.arms.c.d;
import com.jess.arms.d.a_2;

import java.io.File;

public class VersionUtils {

    /**
     * When no cache folder is available the name is null and nothing happens; a path that points
     * to a missing file is caught later by installAPKFile.
     */
    public static void checkDownApk(Context context, int appType) {
        String downName = decideDownApkName(context, appType);
        if (!TextUtils.isEmpty(downName)) {
            File file = new File(downName);
            installAPKFile(file);
        }
    }

    /**
     * 删除APK文件
     */
    public static void deleteDownApk(Context context, int appType) {
        String downName = decideDownApkName(context, appType);
        if (!TextUtils.isEmpty(downName)) {
            try {
                File file = new File(downName);
                // A missing file is skipped, and any exception from the file calls is caught and
                // dropped, so the caller gets nothing back.
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 根据appType选择版本更新APK下载地址
     */
    public static String decideDownApkName(Context context, int appType) {
        String downName = null;
        // The external cache is tried first and the internal cache is the fallback. For example,
        // getExternalCacheDir returns null when external storage is unavailable.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        if (cacheDir != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(cacheDir.getPath());
            // With appType 1 and a cache path of /c, the result is /c/college_control.apk. A type
            // other than 1 or 2 adds no file name, so the folder path alone is returned.
            switch (appType) {
                case 1:
                    builder.append("/");
                    builder.append("college_control.apk");
                    break;
                case 2:
                    builder.append("/");
                    builder.append("ledou_mhhy.apk");
                    break;
            }
            downName = builder.toString();
        }
        return downName;
    }

    /**
     * 安装APK
     */
    public static void installAPKFile(File apkFile) {
        if (!apkFile.exists()) {
            return;
        }
        // 适配安卓7.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Uri data = Uri.fromFile(apkFile);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType("application/vnd.android.package-archive");
            intent.setData(data);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a_2.a(intent);
        } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri;
            // From API 24, a file URI handed to another app throws FileUriExposedException, so a
            // FileProvider content URI is used instead. The authority string must match the
            // provider declared for the app, and the file must lie in one of that provider's
            // configured paths.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(d.a().b(), "com.priribex.lfei.college.fileProvider", apkFile);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            // Gives the receiving app temporary read access to the content URI; without it the
            // installer cannot open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            try {
                a_2.a(intent);
            } catch (ActivityNotFoundException e) {
                b.a.a_2.a("installAPKFile exception:%s", e.toString());
            }
        }
    }

}
