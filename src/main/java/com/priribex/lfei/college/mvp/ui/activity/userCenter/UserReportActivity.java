/*
 * Report screen: it reads the reported item's id and source from the launching Intent, asks the
 * presenter for report options after a short delay, shows them as a single-choice list and submits
 * the chosen option text through the presenter. Results come back through displayServerData, which
 * either appends options to the adapter's list or, after a submit, shows an acknowledgement toast
 * and closes the screen. A LoadPopupWindow built in initData shows and hides loading.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.flower.ReportOptionResult;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class UserReportActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {
    public static final String REPORT_ID = "report_id";
    public static final String REPORT_SOURCE = "report_source";
    /**
     * Index of the checked row; -1 matches no row, so every option starts unchecked.
     */
    int selectPosition = -1;
    CommonAdapter<ReportOptionResult> adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays null until a row is tapped; onViewClicked refuses to submit while it is null.
     */
    String reportReason;
    private LoadPopupWindow loadPopupWindow;
    private List<ReportOptionResult> reportOptionResults;
    private String reportId;
    private int reportSource;

    @Override
    public RxPermissions getRxPermission() {
        return null;
    }

    @Override
    public void displayServerData(int requestCode, Object t) {
        switch (requestCode) {
            case 24:
                com.jess.arms.utils.ArmsUtils.makeText(UserReportActivity.this, "您的举报已受理，感谢您的配合！");
                UserReportActivity.this.finish();
                break;
            case 25:
                // This is an unchecked cast, so a payload that is not a list fails with
                // ClassCastException. The options are appended to, not replaced in, the same list
                // the adapter wraps, so notifyDataSetChanged shows them.
                List<ReportOptionResult> optionResults = (List<ReportOptionResult>) t;
                reportOptionResults.addAll(optionResults);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserCenterComponentImpl.builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Built first so that showLoading and hideLoading have a window to use.
        initLoadPowindow();
        ViewUtils.setupLinearList(recyclerView, this, LinearLayoutManager.VERTICAL);
        Intent intent = getIntent();
        reportId = intent.getStringExtra(REPORT_ID);
        // reportSource falls back to 1 when the extra is absent; reportId stays null if its extra
        // is missing.
        reportSource = intent.getIntExtra(REPORT_SOURCE, 1);
        // The adapter and its list must exist before the delayed load below can deliver options to
        // displayServerData.
        initAdapter();

        // Posts the option request 200 ms later on a Handler tied to the current thread's looper.
        new Handler().postDelayed(() -> mPresenter.loadReportOption(), 200);
    }

    @Override
    public void showLoading() {
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    /**
     * Creates the adapter and its backing list only once; repeated calls just reattach the same
     * adapter.
     */
    private void initAdapter() {
        if (adapter == null) {
            reportOptionResults = new ArrayList<>();
            adapter = new CommonAdapter<ReportOptionResult>(this,
                    R.layout.item_report_option,
                    reportOptionResults) {
                @Override
                protected void convert(ViewHolder holder, ReportOptionResult result, int pos) {
                    holder.setText(R.id.tv_if_name, result.getDire_content())
                            .setImageResource(R.id.iv_rfis_select, pos == selectPosition ? R.mipmap.ic_select_checked : R.mipmap.ic_select_normal)
                            .setOnClickListener(R.id.ll_root, view -> {
                                selectPosition = pos;
                                reportReason = result.getDire_content();
                                adapter.notifyDataSetChanged();
                            });
                }
            };
        }
        recyclerView.setAdapter(adapter);
    }

    @OnClick(android.R.id.button1)
    public void onViewClicked() {
        // The reason text itself, not its index, is what gets sent with reportId and reportSource.
        if (reportReason == null) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "请选择举报的原因");
            return;
        }
        mPresenter.speakReport2(reportId, reportReason, reportSource);
    }
}
