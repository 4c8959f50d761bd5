/*
 * Collects a user's school details through a chain of picker dialogs: province, then city, then
 * school, then campus, then entry year. It submits them together with profile data handed over in
 * the launching intent. Each tap on a field asks the presenter for data, and the presenter answers
 * through initOptionWheelview with either a list of names or a name-to-id map. The shared
 * userClickFlag tells the single list picker which step a pick belongs to, so a province must be
 * picked before schools, and a city pick triggers a second request. Submission needs a campus id
 * and a non-zero year, and a message containing "improve+" marks the profile complete and leaves
 * the screen.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.DateUtils;
import com.priribex.lfei.college.di.component.UserInfoComponentImpl;
import com.priribex.lfei.college.di.module.UserInfoModule;
import com.priribex.lfei.college.mvp.presenter.UserInfoPresenter;
import com.priribex.lfei.college.mvp.contract.UserInfoContract;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyInfo;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyParam;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @describle 完善信息
 */

public class SchoolInfoImproveActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View{

    @BindView(R.id.tv_aiui_province)
    TextView tvAiuiProvince;
    @BindView(R.id.tv_aiui_school)
    TextView tvAiuiSchool;
    @BindView(R.id.tv_aisi_schoolArea)
    TextView tvAisiSchoolArea;
    @BindView(R.id.tv_aisi_joinYear)
    TextView tvAisiJoinYear;
    @BindView(R.id.tv_aisi_schoolCount)
    TextView tvAisiSchoolCount;

    @BindView(R.id.toolbar_back)
    ImageView imageView;

    /**
     * Region ids come from the intent and are sent unchanged on submit. The province picked on
     * this screen only filters the school lists.
     */
    private String provinceId;
    private String cityId;
    private String countryId;
    /**
     * Sex id from the intent, 0 when the extra is absent.
     */
    private int mySex;

    private String userId = "";
    private String userToken;
    private HashMap<String, Integer> areaHashMap;
    private ArrayList<EnjoyParam> enjoyParams;
    private LoadPopupWindow loadPopupWindow;

    /**
     * Step marker read by the list picker: 1 province, 2 city, 3 school, 4 campus request. It is
     * set around each presenter request so the next picked item lands in the right field.
     */
    private int userClickFlag = 1;
    private String mySelectProcince = "";
    private String myCity = "";
    private String mySchoolName = "";
    /**
     * Campus id as text, built from the map value of the picked campus. It stays empty until a
     * campus is picked, and while empty it blocks submission.
     */
    private String mySchoolAreaId = "";
    /**
     * Entry year, where 0 means not yet chosen. Zero both blocks submission and makes the year
     * picker start at the current year.
     */
    private int joinYear;

    private String userName = "";
    private String photoUrl = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserInfoComponentImpl.builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_improve_school_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setHintContent();

        imageView.setVisibility(View.VISIBLE);

        // Token and member id come from shared preferences, the rest from intent extras. A null
        // token later decides whether the user goes to the main or the login screen.
        userToken = DataHelper.getStringSF(this, "user_token");
        Intent intent = getIntent();
        enjoyParams = intent.getParcelableArrayListExtra("enjoy_params");
        provinceId = intent.getStringExtra("province_id");
        cityId = intent.getStringExtra("city_id");
        countryId = intent.getStringExtra("country_id");

        mySex = intent.getIntExtra("sex_id", 0);
        userName = intent.getStringExtra("user_name");
        userId = DataHelper.getStringSF(this, "member_id");
        photoUrl = intent.getStringExtra("photo_url");

    }

    private void setHintContent() {
        // One 14dp span (true selects dip units) is reused for all four hints so they render at
        // that size. Applying it from index 0 to the length covers the whole hint.
        AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(14, true);
        SpannableString ss = new SpannableString(getString(R.string.empty_province));
        ss.setSpan(spanSize, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAiuiProvince.setHint(ss);

        SpannableString ss1 = new SpannableString(getString(R.string.empty_school));
        ss1.setSpan(spanSize, 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAiuiSchool.setHint(ss1);

        SpannableString ss2 = new SpannableString(getString(R.string.empty_schoolArea));
        ss2.setSpan(spanSize, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAisiSchoolArea.setHint(ss2);

        SpannableString ss3 = new SpannableString(getString(R.string.empty_joinYear));
        ss3.setSpan(spanSize, 0, ss3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAisiJoinYear.setHint(ss3);
    }

    @Override
    public void showLoading() {
        // The loading popup is created on first use and reused on later calls.
        if (loadPopupWindow == null)
            loadPopupWindow = ViewUtils.createLoadPopup(this);
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        if (loadPopupWindow != null)
            loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

        // Messages containing "improve+" signal a completed submission. substring(8) drops the
        // first eight characters, which are exactly "improve+" when the message starts with it, so
        // "improve+Saved" shows "Saved".
        if (message.contains("improve+")) {
            ArmsUtils.makeText(this, message.substring(8));
            // Records in preferences that the profile is complete, then posts value 1 with tag
            // "imprve_user_close" to event bus subscribers.
            DataHelper.setIntergerSF(this, "is_perfect",
                    1);
            EventBus.getDefault().post(1, "imprve_user_close");

            // With a stored token the user goes to the main screen, otherwise to login.
            if (userToken != null)
                ArmsUtils.startActivity(MainActivity.class);
            else
                ArmsUtils.startActivity(LoginActivity.class);

        } else
            ArmsUtils.makeText(this, message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void initOptionWheelview(List<String> schoolList) {

        initOptionWheelViewMy(schoolList);

    }

    /**
     * The map's keys are the campus names shown in the picker. The map is kept so the picked name
     * can be turned back into its id. Names appear in HashMap iteration order, which need not
     * match the order the entries were added.
     */
    @Override
    public void initOptionWheelview(HashMap<String, Integer> areaHashMap) {

        this.areaHashMap = areaHashMap;
        initOptionWheelViewArgus(areaHashMap.keySet().toArray(new String[0]));

    }

    @Override
    public void initAddressWheelview(ArrayList<Province> addressInfos) {

    }

    @Override
    public void initEnjoyTag(ArrayList<EnjoyInfo> enjoyInfoList) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Returning true registers this activity with the event bus, which the base class handles.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.tv_aiui_province, R.id.tv_aiui_school, R.id.tv_aisi_schoolArea, R.id.tv_aisi_joinYear, android.R.id.button1})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Empty arguments request the top-level list, and flag 1 stores the pick as the
            // province.
            case R.id.tv_aiui_province:

                userClickFlag = 1;
                mPresenter.requestSchoolData("", "", "");

                break;
            case R.id.tv_aiui_school:

                // Schools are filtered by province, so a province must be picked first.
                if (mySelectProcince.equals(""))
                    ArmsUtils.makeText(this, "请先选择省份");
                else {

                    // This request lists cities. Flag 2 makes the next pick a city, and that pick
                    // then requests the schools of that city.
                    mPresenter.requestSchoolData(mySelectProcince, "", "");
                    userClickFlag = 2;

                }

                break;
            case R.id.tv_aisi_schoolArea:

                // Requests campuses by school name. If no school was picked, the name sent is
                // empty.
                userClickFlag = 4;
                mPresenter.requestSchoolData("", "", mySchoolName);

                break;
            case R.id.tv_aisi_joinYear:

                initNumberWheelView();

                break;
            case android.R.id.button1:

                // Checks run campus first, then year. The request then sends the intent's region
                // ids and interests together with the campus id and year.
                if (mySchoolAreaId.equals(""))
                    ArmsUtils.makeText(this, "请选择您的校区");
                else if (joinYear == 0)
                    ArmsUtils.makeText(this, "请选择您的入学年份");
                else
                    mPresenter.improveUserInfo(userId, mySex, photoUrl, userName,
                            provinceId, cityId, countryId, mySchoolAreaId, joinYear, enjoyParams);

                break;
        }
    }

    /**
     * 初始化省份、学校单项滚轮
     */
    private void initOptionWheelViewMy(List<String> schoolInfos) {

        OptionPicker picker = new OptionPicker(this, schoolInfos);
        picker.setOffset(4);
        // Preselects the second entry of the list.
        picker.setSelectedIndex(1);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {

            @Override
            public void onOptionPicked(int index, String item) {

                // Example flow with a province picked: tapping school sets flag 2, and picking a
                // city sets flag 3 and requests that city's schools. The next pick then sets the
                // school name. Flag 4 has no case here, so a name list arriving after a campus
                // request changes nothing.
                switch (userClickFlag) {

                    case 1:
                        mySelectProcince = item;
                        tvAiuiProvince.setText(item);
                        break;
                    case 2:

                        myCity = item;
                        // The flag moves to 3 before the request so the list that answers it is
                        // treated as schools.
                        userClickFlag = 3;
                        mPresenter.requestSchoolData("", myCity, "");

                        break;
                    case 3:

                        // Only the school name is kept, since it is the key for the campus
                        // request.
                        mySchoolName = item;
                        tvAiuiSchool.setText(mySchoolName);

                        break;

                }

            }

        });
        picker.show();

    }

    /**
     * 初始化校区单项滚轮
     */
    private void initOptionWheelViewArgus(final String[] finishAera) {
        OptionPicker picker = new OptionPicker(this, finishAera);
        picker.setOffset(4);
        picker.setSelectedIndex(1);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {

                tvAisiSchoolArea.setText(item);
                // Looks up the campus id by name and turns it into text, so a value of 37 becomes
                // "37".
                mySchoolAreaId = areaHashMap.get(item) + "";

            }
        });
        picker.show();
    }

    //初始化年份滚轮
    private void initNumberWheelView() {
        NumberPicker picker = new NumberPicker(this);
        picker.setOffset(4);
        // Years from 2012 to 2300 can be chosen.
        picker.setRange(2012, 2300);

        // Reopening the picker shows the last chosen year. The first time, it shows the current
        // year.
        picker.setSelectedItem(joinYear == 0 ? DateUtils.getCurrentYear() : joinYear);
        picker.setLabel("年");
        picker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int index, Number item) {
                // Stores the year and shows it with the 年 suffix, so 2019 becomes "2019年".
                int myYear = item.intValue();
                joinYear = myYear;
                tvAisiJoinYear.setText(myYear + "年");
            }
        });
        picker.show();
    }

}
