/*
 * Adds nothing; all WeChat callback handling is inherited from Umeng's WXCallbackActivity.
 */
package com.priribex.lfei.college.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
