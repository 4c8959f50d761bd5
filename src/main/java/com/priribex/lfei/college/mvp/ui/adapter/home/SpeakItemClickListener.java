/*
 * Captures a row position at bind time; on tap it passes that position, the delegate and the
 * tapped view to the static SpeakItemDelagate.onItemClick.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.view.View;

final class SpeakItemClickListener
        implements View.OnClickListener {
    private final SpeakItemDelagate delegate;
    /**
     * Fixed at creation, so the value goes stale if the row moves without being rebound.
     */
    private final int position;

    private SpeakItemClickListener(SpeakItemDelagate speakItem, int position) {
        this.delegate = speakItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SpeakItemDelagate.onItemClick(delegate,position,view);
    }

    public static View.OnClickListener create(SpeakItemDelagate speakItem, int position) {
        return new SpeakItemClickListener(speakItem,position);
    }
}
