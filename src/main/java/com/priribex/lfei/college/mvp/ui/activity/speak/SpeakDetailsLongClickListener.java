/*
 * Transferee long-click listener that captures an SpeakDetailsActivity$2 and an ArrayList. On each
 * long click it forwards both, with the pressed ImageView and its position, to
 * SpeakDetailsActivity$2.access$6700.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.widget.ImageView;

import com.priribex.lfei.college.app.utils.transferee.transfer.Transferee;

import java.util.ArrayList;

final class SpeakDetailsLongClickListener implements Transferee.OnTransfereeLongClickListener {
   private final SpeakDetailsActivity$2 owner;
   /**
    * Stored as the same reference that was given, so changes made to that list later are seen by
    * the next long click.
    */
   private final ArrayList items;

   private SpeakDetailsLongClickListener(SpeakDetailsActivity$2 owner, ArrayList items) {
      this.owner = owner;
      this.items = items;
   }

   public static Transferee.OnTransfereeLongClickListener create(SpeakDetailsActivity$2 owner, ArrayList items) {
      return new SpeakDetailsLongClickListener(owner, items);
   }

   @Override
   public void onLongClick(ImageView imageView, int position) {
      SpeakDetailsActivity$2.access$6700(this.owner, this.items, imageView, position);
   }
}
