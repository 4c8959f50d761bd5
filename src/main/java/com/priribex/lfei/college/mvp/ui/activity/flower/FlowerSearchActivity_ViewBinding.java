/*
 * Connects FlowerSearchActivity to its layout for ButterKnife. The constructor finds each required
 * view in the source view, stores the typed ones in the activity's package-visible fields, and
 * attaches to the click views a debouncing listener that forwards to onViewClicked. unbind
 * reverses this, and only a single unbind per binding is allowed. The ids used here must match the
 * @BindView and @OnClick ids in the activity.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class FlowerSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private FlowerSearchActivity target;

  /**
   * Each clickable view is kept only so unbind can detach its listener.
   */
  private View viewButton1;

  private View viewRlAfsSex;

  private View viewIvAfsSearch;

  private View viewRlAfsEnjoy;

  private View viewRlAfsHometown;

  private View viewRlAfsProvince;

  private View viewRlAfsSchool;

  private View viewRlAfsSchoolArea;

  private View viewRlAfsJoinYear;

  @UiThread
  public FlowerSearchActivity_ViewBinding(final FlowerSearchActivity target, View source) {
    this.target = target;

    // Temporary holder reused for each click view in turn.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // string is the description used in that error.
    target.etAfsContent = Utils.findRequiredViewAsType(source, R.id.et_afs_content, "field 'etAfsContent'", EditText.class);
    target.tvAfsSex = Utils.findRequiredViewAsType(source, R.id.tv_afs_sex, "", TextView.class);
    target.tvAfsEnjoy = Utils.findRequiredViewAsType(source, R.id.tv_afs_enjoy, "field 'tvAfsEnjoy'", TextView.class);
    target.tvAfsHometown = Utils.findRequiredViewAsType(source, R.id.tv_afs_hometown, "field 'tvAfsHometown'", TextView.class);
    target.tvAfsProvince = Utils.findRequiredViewAsType(source, R.id.tv_afs_province, "field 'tvAfsProvince'", TextView.class);
    target.tvAfsSchool = Utils.findRequiredViewAsType(source, R.id.tv_afs_school, "field 'tvAfsSchool'", TextView.class);
    target.tvAfsSchoolArea = Utils.findRequiredViewAsType(source, R.id.tv_afs_schoolArea, "field 'tvAfsSchoolArea'", TextView.class);
    target.tvAfsJoinYear = Utils.findRequiredViewAsType(source, R.id.tv_afs_joinYear, "field 'tvAfsJoinYear'", TextView.class);
    // Click targets are looked up untyped, since they only need setOnClickListener.
    view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
    viewButton1 = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one it has just passed
    // on, so quick double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each remaining row repeats the same pattern; all of them forward to the single
    // onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_afs_sex, "method 'onViewClicked'");
    viewRlAfsSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The keyword search icon is bound here in the same way; the order of registration has no
    // effect on behaviour.
    view = Utils.findRequiredView(source, R.id.iv_afs_search, "method 'onViewClicked'");
    viewIvAfsSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_afs_enjoy, "method 'onViewClicked'");
    viewRlAfsEnjoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_afs_hometown, "method 'onViewClicked'");
    viewRlAfsHometown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_afs_province, "method 'onViewClicked'");
    viewRlAfsProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_afs_school, "method 'onViewClicked'");
    viewRlAfsSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_afs_schoolArea, "method 'onViewClicked'");
    viewRlAfsSchoolArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last binding; by the end of the constructor, every id listed in the activity's @OnClick
    // is wired.
    view = Utils.findRequiredView(source, R.id.rl_afs_joinYear, "method 'onViewClicked'");
    viewRlAfsJoinYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowerSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's references to the layout views.
    target.etAfsContent = null;
    target.tvAfsSex = null;
    target.tvAfsEnjoy = null;
    target.tvAfsHometown = null;
    target.tvAfsProvince = null;
    target.tvAfsSchool = null;
    target.tvAfsSchoolArea = null;
    target.tvAfsJoinYear = null;

    // Each listener holds target, so it is removed from its view before the view reference is
    // dropped.
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewRlAfsSex.setOnClickListener(null);
    viewRlAfsSex = null;
    viewIvAfsSearch.setOnClickListener(null);
    viewIvAfsSearch = null;
    viewRlAfsEnjoy.setOnClickListener(null);
    viewRlAfsEnjoy = null;
    viewRlAfsHometown.setOnClickListener(null);
    viewRlAfsHometown = null;
    viewRlAfsProvince.setOnClickListener(null);
    viewRlAfsProvince = null;
    viewRlAfsSchool.setOnClickListener(null);
    viewRlAfsSchool = null;
    viewRlAfsSchoolArea.setOnClickListener(null);
    viewRlAfsSchoolArea = null;
    viewRlAfsJoinYear.setOnClickListener(null);
    viewRlAfsJoinYear = null;
  }
}
