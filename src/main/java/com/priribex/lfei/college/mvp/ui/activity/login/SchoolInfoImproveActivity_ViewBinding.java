/*
 * Binds the school-info screen's views to the activity fields. Clicks on the province, school,
 * campus, year and confirm views all go to the single onViewClicked handler, which tells them
 * apart by id. The five clickable views are kept so unbind can detach their listeners. The
 * constructor must run before the activity reads its view fields, and unbind clears everything
 * once; a second call throws.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class SchoolInfoImproveActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SchoolInfoImproveActivity target;

    private View joinYearView;
    private View provinceView;
    private View schoolView;
    private View schoolAreaView;
    private View confirmView;

    @UiThread
    public SchoolInfoImproveActivity_ViewBinding(final SchoolInfoImproveActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView variants throw if the id is absent from the layout, and the string
        // names the field in that error.
        target.tvAisiSchoolCount = Utils.findRequiredViewAsType(source, R.id.tv_aisi_schoolCount, "field 'tvAisiSchoolCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_aiui_province, "field 'tvAiuiProvince' and method 'onViewClicked'");
        target.tvAiuiProvince = Utils.castView(view, R.id.tv_aiui_province, "field 'tvAiuiProvince'", TextView.class);
        provinceView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a quick double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }

        });

        view = Utils.findRequiredView(source, R.id.tv_aiui_school, "field 'tvAiuiSchool' and method 'onViewClicked'");
        target.tvAiuiSchool = Utils.castView(view, R.id.tv_aiui_school, "field 'tvAiuiSchool'", TextView.class);
        schoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }

        });

        view = Utils.findRequiredView(source, R.id.tv_aisi_schoolArea, "field 'tvAisiSchoolArea' and method 'onViewClicked'");
        target.tvAisiSchoolArea = Utils.castView(view, R.id.tv_aisi_schoolArea, "field 'tvAisiSchoolArea'", TextView.class);
        schoolAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }

        });

        view = Utils.findRequiredView(source, R.id.tv_aisi_joinYear, "field 'tvAisiJoinYear' and method 'onViewClicked'");
        target.tvAisiJoinYear = Utils.castView(view, R.id.tv_aisi_joinYear, "field 'tvAisiJoinYear'", TextView.class);
        joinYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }

        });

        target.imageView = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'imageView'", ImageView.class);
        // The confirm button has no field, so only its click is bound.
        view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolInfoImproveActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAisiSchoolCount = null;
        target.tvAiuiProvince = null;
        target.tvAiuiSchool = null;
        target.tvAisiSchoolArea = null;
        target.tvAisiJoinYear = null;

        target.imageView = null;


        // Listeners are removed so the views stop referencing the activity.
        provinceView.setOnClickListener(null);
        provinceView = null;
        schoolView.setOnClickListener(null);
        schoolView = null;
        schoolAreaView.setOnClickListener(null);
        schoolAreaView = null;
        joinYearView.setOnClickListener(null);
        joinYearView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
