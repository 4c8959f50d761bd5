/*
 * Captures a row position and an index at bind time; on tap it passes them, with the delegate and
 * the tapped view, to the static SpeakItemDelagate.onIndexClick.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.view.View;

final class SpeakIndexClickListener
        implements View.OnClickListener {
    private final SpeakItemDelagate delegate;
    private final int position;
    private final int index;

    private SpeakIndexClickListener(SpeakItemDelagate speakItem, int position, int index) {
        this.delegate = speakItem;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        SpeakItemDelagate.onIndexClick(delegate,position,index,v);
    }

    /**
     * Values are fixed at creation, so the listener must be rebuilt if the row's position changes.
     */
    public static View.OnClickListener create(SpeakItemDelagate speakItem, int position, int index) {
        return new SpeakIndexClickListener(speakItem, position, index);
    }
}
