/*
 * Opens the Umeng share panel for a web link, with the app logo as thumbnail and four WeChat and
 * QQ targets, and reports the outcome of each share with a short toast. share is static and needs
 * no instance; getInstance separately offers a lazily created singleton.
 */
package com.priribex.lfei.college.mvp.ui.utils;

import android.app.Activity;
import android.widget.Toast;

import com.priribex.lfei.college.R;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
    private volatile static ShareUtils instance = null;

    public static ShareUtils getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second null check inside the lock stops two threads that both saw null
        // from each creating one.
        if (instance == null) {
            synchronized (ShareUtils.class) {
                if (instance == null) {
                    instance = new ShareUtils();
                }
            }
        }
        return instance;
    }


    /**
     * @param mContext
     * @param title       the title of share
     * @param link        the link to share
     * @param description the description of share
     */
    public static void share(Activity mContext, String title, String link, String description) {
        UMImage image = new UMImage(mContext, R.mipmap.ic_logo);//分享图片
        //分享面板按钮
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]
                {
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE,
                };

        // This sets a global Umeng flag, so it stays off for every later share in the process, not
        // only this one.
        Config.OpenEditor = false;
        UMWeb web = new UMWeb(link);
        // A null or empty title falls back to the same fixed text that is used as the share text
        // below; description is passed on unchecked.
        web.setTitle(title == null || title.equals("") ? "大学掌" : title);
        web.setThumb(image);  //缩略图
        web.setDescription(description);

        new ShareAction(mContext).setDisplayList(displaylist)
                .withText("大学掌")
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(mContext, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(mContext, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(mContext, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
                    }
                }).open();
    }


}
