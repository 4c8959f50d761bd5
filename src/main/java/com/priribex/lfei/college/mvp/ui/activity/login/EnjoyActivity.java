/*
 * Lets the user pick hobby tags, either a single tag that is returned at once or a set of up to
 * four that is returned on confirm. initData builds the result tag area, copies any selection
 * passed in the launching intent, wires both tag layouts and posts a request to the presenter for
 * the full tag list. That list comes back through initEnjoyTag and fills the selectable area. Taps
 * on selectable tags add to enjoyResults, taps on result tags remove from it, and the popup editor
 * adds free-text entries. enjoyResults is the state shared by the result adapter, the listeners,
 * the popup and the confirm handler, which turns it into EnjoyParam extras.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.Province;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserInfoComponentImpl;
import com.priribex.lfei.college.di.module.UserInfoModule;
import com.priribex.lfei.college.mvp.presenter.UserInfoPresenter;
import com.priribex.lfei.college.mvp.contract.UserInfoContract;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyInfo;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyParam;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 列表中数据必须 - id,name
 * 唯一 - 配合"enjoyType"进入,点击即刻返回上一级
 */
public class EnjoyActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {
    //爱好类型
    public static final String ENJOY_TYPE = "enjoy_type";
    /**
     * Intent extra key for a preselected list of EnjoyParam that initData copies into the result
     * tags.
     */
    public static final String ENJOY_SELECT = "enjoy_select";

    /**
     * Read from ENJOY_TYPE with a default of 0; the value 1 switches to single-pick mode, where
     * tapping a tag returns it at once, and any other value allows picking up to four.
     */
    private int enjoyType;

    /**
     * Adapter over allEnjoyList for the selectable tags, created on the first initEnjoyTag call.
     */
    private TagAdapter<EnjoyInfo> adapterSelect;
    /**
     * Adapter over enjoyResults, so every change to that list is followed by notifyDataChanged to
     * redraw the result layout.
     */
    private TagAdapter<EnjoyInfo> adapterResult;

    /**
     * Current picks, capped at four in multi-pick mode; created in initResultAdapter, so it is
     * null until initData has run.
     */
    private List<EnjoyInfo> enjoyResults;
    /**
     * Full tag list from the presenter; onSelectTagClick indexes it by tap position.
     */
    private List<EnjoyInfo> allEnjoyList;

    @BindView(R.id.tfl_ae_result)
    TagFlowLayout tflAeResult;
    @BindView(R.id.tfl_ae_select)
    TagFlowLayout tflAeSelect;
    @BindView(R.id.tv_ae_custome)
    TextView tvAeCustome;

    /**
     * Header confirm button, shown whenever enjoyResults gains an entry and hidden again when the
     * last one is removed.
     */
    @BindView(R.id.tvHeadEntry)
    TextView tvEntry;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component with this activity as the view of UserInfoModule; the
        // resulting mPresenter is what initEnjoyTags calls.
        UserInfoComponentImpl
                .builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_enjoy;
    }


    @Override
    public RxPermissions getRxPermissions() {
        // No RxPermissions instance is created on this screen, so callers get null.
        return null;
    }

    /**
     * The wheel and address callbacks of the shared contract are left empty here.
     */
    @Override
    public void initOptionWheelview(List<String> items) {
    }

    @Override
    public void initOptionWheelview(HashMap<String, Integer> items) {
    }

    @Override
    public void initAddressWheelview(ArrayList<Province> provinces) {
    }

    /**
     * Receives the full tag list requested through initEnjoyTags, stores it and attaches the
     * selectable adapter.
     */
    @Override
    public void initEnjoyTag(ArrayList<EnjoyInfo> allList) {
        allEnjoyList = allList;
        initSelectAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvEntry.setText(getString(R.string.hint_confirm));
        tvEntry.setVisibility(View.GONE);
        // Must run before the intent loop below, because it creates enjoyResults and
        // adapterResult, which the loop fills and refreshes.
        initResultAdapter();

        Intent intent = getIntent();
        // A missing extra gives 0, which means multi-pick mode.
        enjoyType = intent.getIntExtra(ENJOY_TYPE, 0);
        ArrayList<EnjoyParam> resultList = intent.getParcelableArrayListExtra(ENJOY_SELECT);
        // A preselected list shows the result area and confirm button up front; its ids and names
        // are copied into EnjoyInfo so they share one list with new picks.
        if (resultList != null) {
            tflAeResult.setVisibility(View.VISIBLE);
            tvEntry.setVisibility(View.VISIBLE);
            for (EnjoyParam info : resultList) {
                enjoyResults.add(new EnjoyInfo(info.getDilaId(), info.getDilaName()));
            }
            adapterResult.notifyDataChanged();
        }
        tflAeSelect.setOnTagClickListener(onSelectTagClick(this));
        tflAeResult.setOnTagClickListener(onResultTagClick(this));
        // Posted rather than called, so the tag request runs on the main thread's queue after
        // initData returns.
        new Handler().post(initEnjoyTags(this));
    }

    /**
     * 选中一个
     */
    static TagFlowLayout.OnTagClickListener onSelectTagClick(EnjoyActivity activity) {
        // Single-pick mode returns one EnjoyParam under enjoy_params and closes. Multi-pick mode
        // adds the tag unless it is already in enjoyResults, judged by EnjoyInfo.equals, in which
        // case a toast is shown. Once four tags are chosen, further taps are ignored without any
        // message.
        return (view, position, parent) -> {
            EnjoyInfo enjoyInfo = activity.allEnjoyList.get(position);
            if (activity.enjoyType == 1) {
                Intent intent = new Intent();
                EnjoyParam param = new EnjoyParam();
                param.setDilaName(enjoyInfo.getDila_name());
                param.setDilaId(enjoyInfo.getDila_id());
                intent.putExtra("enjoy_params", param);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.killMyself();
            } else if (activity.enjoyResults.size() < 4) {
                if (activity.enjoyResults.contains(enjoyInfo)) {
                    ArmsUtils.makeText(activity, "您已选择了该爱好了");
                } else {
                    activity.enjoyResults.add(enjoyInfo);
                    if (activity.enjoyResults.size() != 0) {
                        activity.tflAeResult.setVisibility(View.VISIBLE);
                        activity.tvEntry.setVisibility(View.VISIBLE);
                    }
                    activity.adapterResult.notifyDataChanged();
                }
            }
            return true;
        };
    }

    /**
     * 移除一个
     */
    static TagFlowLayout.OnTagClickListener onResultTagClick(EnjoyActivity activity) {
        // Removes by tap position, which matches enjoyResults order because the result adapter
        // draws that list; when the list becomes empty, the result area and confirm button are
        // hidden again.
        return (view, position, parent) -> {
            activity.enjoyResults.remove(position);
            activity.adapterResult.notifyDataChanged();
            if (activity.enjoyResults.size() == 0) {
                activity.tflAeResult.setVisibility(View.GONE);
                activity.tvEntry.setVisibility(View.GONE);
            }
            return true;
        };
    }

    /**
     * 添加所有的爱好标签
     */
    static Runnable initEnjoyTags(EnjoyActivity activity) {
        // The lambda holds the activity until the posted message runs.
        return () -> activity.mPresenter.loadEnjoyTags();
    }

    /**
     * 爱好结果
     */
    private void initResultAdapter() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The list and adapter are created only once; later calls just reattach the existing
        // adapter.
        if (adapterResult == null) {
            enjoyResults = new ArrayList<>();
            adapterResult = new TagAdapter<EnjoyInfo>(enjoyResults) {
                @Override
                public View getView(FlowLayout parent, int position, EnjoyInfo enjoyInfo) {
                    View view = inflater.inflate(R.layout.item_enjoy_result, tflAeResult, false);
                    TextView tvName = (TextView) view.findViewById(R.id.tv_is_name);
                    // Colour by position: 1 is blue, 2 is orange, and 0 or 3 fall through to
                    // blue-green.
                    switch (position) {
                        case 1:
                            tvName.setBackgroundResource(R.drawable.corner_round_line_blue);
                            break;
                        case 2:
                            tvName.setBackgroundResource(R.drawable.corner_round_line_orange);
                            break;
                        default:
                            tvName.setBackgroundResource(R.drawable.corner_round_line_bluegreen);
                            break;
                    }
                    tvName.setText(enjoyInfo.getDila_name());
                    // Returns the TextView found inside the inflated item, not the item root.
                    return tvName;
                }
            };
        }
        tflAeResult.setAdapter(adapterResult);
    }

    /**
     * 初始化爱好标签
     */
    private void initSelectAdapter() {
        LayoutInflater inflater = LayoutInflater.from(this);
        if (adapterSelect == null) {
            // Wraps allEnjoyList as it is at the first call, since the adapter is built only once.
            adapterSelect = new TagAdapter<EnjoyInfo>(allEnjoyList) {
                @Override
                public View getView(FlowLayout parent, int position, EnjoyInfo enjoyInfo) {
                    View view = inflater.inflate(R.layout.item_enjoy_info, tflAeSelect, false);
                    TextView tvName = (TextView) view.findViewById(R.id.tv_is_name);
                    // Cycles three colours. Position 4 gives 4 % 3 = 1 and fails the first test,
                    // then (4 - 1) % 3 = 0 picks blue; position 5 falls through to orange.
                    if (position % 3 == 0) {
                        tvName.setBackgroundResource(R.drawable.corner_round_line_bluegreen_more);
                    } else if ((position - 1) % 3 == 0) {
                        tvName.setBackgroundResource(R.drawable.corner_round_line_blue_more);
                    } else {
                        tvName.setBackgroundResource(R.drawable.corner_round_line_orange_more);
                    }
                    tvName.setText(enjoyInfo.getDila_name());
                    return tvName;
                }
            };
        }
        tflAeSelect.setAdapter(adapterSelect);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
        finish();
    }


    private CustomPopupWindow customPopupWindow;

    @OnClick({R.id.tv_ae_custome, R.id.tvHeadEntry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ae_custome:
                // The popup is built once and reused; its editor is wired through customListener
                // when the popup is built.
                if (customPopupWindow == null) {
                    View root = LayoutInflater.from(this).inflate(R.layout.popup_enjoy, null);
                    customPopupWindow = CustomPopupWindow.builder()
                            .contentView(root)
                            .backgroundDrawable(new ColorDrawable(0))
                            .customListener(contentView -> setupPopupEditor(this, contentView))
                            .build();
                    customPopupWindow.show();
                } else {
                    customPopupWindow.show();
                }
                break;
            case R.id.tvHeadEntry:
                // Confirm turns each result into an EnjoyParam and joins the names with commas.
                // With names a and b the builder holds "a,b," and the last character is cut to
                // give "a,b"; an empty list yields an empty string.
                ArrayList<EnjoyParam> params = new ArrayList<>();
                StringBuilder strs = new StringBuilder();
                for (EnjoyInfo info : enjoyResults) {
                    strs.append(info.getDila_name()).append(",");
                    EnjoyParam param = new EnjoyParam();
                    param.setDilaId(info.getDila_id());
                    param.setDilaName(info.getDila_name());
                    params.add(param);
                }
                String strsResult = strs.toString();
                Intent intent = new Intent();
                intent.putExtra("enjoy_params", params);
                intent.putExtra("enjoy_strs", strsResult.equals("") ? "" : strsResult.substring(0, strsResult.length() - 1));

                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 自定义弹框
     */
    static void setupPopupEditor(EnjoyActivity activity, View root) {
        // Only the Done action does anything. Empty text is ignored, and once four results exist
        // the entry is refused with a toast while the text stays in the field.
        EditText text = (EditText) root.findViewById(R.id.et_pe_content);
        text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String enjoyStr = text.getText().toString();
                    if (!enjoyStr.equals("")) {
                        if (activity.enjoyResults.size() < 4) {
                            text.setText("");
                            activity.tflAeResult.setVisibility(View.VISIBLE);
                            activity.tvEntry.setVisibility(View.VISIBLE);
                            // Free-text tags get id -1; the duplicate check compares this new
                            // object through EnjoyInfo.equals.
                            EnjoyInfo info = new EnjoyInfo(-1, enjoyStr);
                            if (activity.enjoyResults.contains(info)) {
                                ArmsUtils.makeText(activity, "您已添加了该爱好哦");
                            } else {
                                // The field was already cleared above in both branches; only a new
                                // entry refreshes the list and closes the popup, while a duplicate
                                // leaves it open.
                                activity.enjoyResults.add(new EnjoyInfo(-1, enjoyStr));
                                activity.adapterResult.notifyDataChanged();
                                activity.customPopupWindow.dismiss();
                            }
                        } else {
                            ArmsUtils.makeText(activity, "最多可以设置4个");
                        }
                    }
                }
                return true;
            }
        });
    }
}
