/*
 * Captures a row position and its SpeakResult at bind time; on tap it forwards them, with the
 * delegate and the tapped view, to the static SpeakItemDelagate.onOptionClick.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;

final class SpeakItemOptionClickListener
        implements View.OnClickListener {
    private final SpeakItemDelagate delegate;
    private final int position;
    /**
     * Only a reference is held, so the handler sees the SpeakResult object as it is when the tap
     * happens.
     */
    private final SpeakResult result;

    private SpeakItemOptionClickListener(SpeakItemDelagate speakItem, int position, SpeakResult result) {
        this.delegate = speakItem;
        this.position = position;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        SpeakItemDelagate.onOptionClick(delegate,position,result,view);
    }

    public static View.OnClickListener create(SpeakItemDelagate speakItem, int position, SpeakResult result) {
        return new SpeakItemOptionClickListener(speakItem,position,result);
    }
}
