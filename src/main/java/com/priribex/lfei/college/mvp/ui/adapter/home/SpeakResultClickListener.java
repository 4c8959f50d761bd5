/*
 * Captures a row position, its SpeakResult and an index at bind time; on tap it forwards all
 * three, with the delegate and the tapped view, to the static SpeakItemDelagate.onResultClick.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;

final class SpeakResultClickListener
        implements View.OnClickListener {
    private final SpeakItemDelagate delegate;
    private final int position;
    private final SpeakResult result;
    /**
     * Kept separate from position, so one row can give different listeners, one per index.
     */
    private final int index;

    private SpeakResultClickListener(SpeakItemDelagate speakItem, int position, SpeakResult result, int index) {
        this.delegate = speakItem;
        this.position = position;
        this.result = result;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        SpeakItemDelagate.onResultClick(delegate,position,result,index,view);
    }

    public static View.OnClickListener create(SpeakItemDelagate speakItem, int position, SpeakResult result, int index) {
        return new SpeakResultClickListener(speakItem,position,result,index);
    }
}
