// Stand-in for the Alibaba IM SDK (com.alibaba.mobileim, not served): login always succeeds and chats open a plain screen.
package com.alibaba.mobileim;

import android.content.Intent;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class YWIMKit {
    YWIMKit() {
    }

    /** There is no IM server: a login answers onSuccess at once. */
    public LoginService getLoginService() {
        return (param, callback) -> callback.onSuccess();
    }

    public Intent getChattingActivityIntent(String userId, String appKey) {
        return new Intent(ChatActivity.ACTION).putExtra(ChatActivity.EXTRA_PEER, userId);
    }

    public Intent getTribeChattingActivityIntent(long tribeId) {
        return new Intent(ChatActivity.ACTION).putExtra(ChatActivity.EXTRA_PEER, String.valueOf(tribeId));
    }

    public interface LoginService {
        void login(YWLoginParam param, IWxCallback callback);
    }
}
