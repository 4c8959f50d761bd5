// Stand-in for the Alibaba IM SDK's chat screen (com.alibaba.mobileim, not served): a plain screen showing the peer (user or tribe id).
package com.alibaba.mobileim;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatActivity extends Activity {
    static final String ACTION = "com.alibaba.mobileim.CHAT";
    static final String EXTRA_PEER = "peer_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView peer = new TextView(this);
        peer.setText(getIntent().getStringExtra(EXTRA_PEER));
        setContentView(peer);
    }
}
