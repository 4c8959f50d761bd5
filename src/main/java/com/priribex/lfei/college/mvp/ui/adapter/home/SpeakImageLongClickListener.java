/*
 * Turns a Transferee long-press callback into a static call on SpeakItemDelagate$3, passing the
 * owner and list captured at creation along with the pressed image view and its position.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.widget.ImageView;

import com.priribex.lfei.college.app.utils.transferee.transfer.Transferee;

import java.util.ArrayList;

final class SpeakImageLongClickListener
        implements Transferee.OnTransfereeLongClickListener {
    private final SpeakItemDelagate$3 owner;
    private final ArrayList list;

    private SpeakImageLongClickListener(SpeakItemDelagate$3 delegate3,ArrayList list) {
        this.owner = delegate3;
        this.list = list;
    }

    @Override
    public void onLongClick(ImageView imageView, int pos) {
        SpeakItemDelagate$3.onImageLongClick(owner,list,imageView,pos);
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    public static Transferee.OnTransfereeLongClickListener create(SpeakItemDelagate$3 delegate3, ArrayList list) {
        return new SpeakImageLongClickListener(delegate3,list);
    }
}
