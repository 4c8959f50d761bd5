/*
 * Binds five views of the activity and routes clicks on the photo and on button1 to its
 * onViewClicked. It looks up each view in the source view and assigns it to the matching field.
 * The two clickable views get a debouncing listener, which filters rapid repeated clicks, and are
 * kept in photoView and button1View so unbind can remove those listeners. unbind nulls all five
 * fields and both listeners, and only one call is allowed.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class InterestCreateActivity_ViewBinding implements Unbinder {
  private InterestCreateActivity target;

  private View photoView;
private View button1View;

@UiThread
public InterestCreateActivity_ViewBinding(final InterestCreateActivity target, View source) {
  this.target = target;

  View view;
  // A plain lookup followed by castView is used because this view is needed both as an ImageView
  // field and as a click source.
  view = Utils.findRequiredView(source, R.id.iv_aic_photo, "field 'ivAicPhoto' and method 'onViewClicked'");
  target.ivAicPhoto = Utils.castView(view, R.id.iv_aic_photo, "field 'ivAicPhoto'", ImageView.class);
  // Kept only so that unbind can detach the listener.
  photoView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onViewClicked(p0);
    }
  });
  target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  target.etAicName = Utils.findRequiredViewAsType(source, R.id.et_aic_name, "field 'etAicName'", EditText.class);
  target.etAicIntro = Utils.findRequiredViewAsType(source, R.id.et_aic_intro, "field 'etAicIntro'", EditText.class);
  // Both click handlers call the same onViewClicked, which tells them apart by view id.
  view = Utils.findRequiredView(source, android.R.id.button1, "field 'button1' and method 'onViewClicked'");
  target.button1 = Utils.castView(view, android.R.id.button1, "field 'button1'", Button.class);
  button1View = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onViewClicked(p0);
    }
  });
}

  @Override
  @CallSuper
  public void unbind() {
    InterestCreateActivity target = this.target;
    // A second unbind throws IllegalStateException, since target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAicPhoto = null;
    target.textView = null;
    target.etAicName = null;
    target.etAicIntro = null;
    target.button1 = null;

    // Listeners are detached so the views no longer hold the activity through the anonymous
    // listener.
    photoView.setOnClickListener(null);
    photoView = null;
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
