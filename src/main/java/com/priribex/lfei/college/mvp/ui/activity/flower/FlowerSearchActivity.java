/*
 * Collects search criteria and opens FiltrateResultActivity with them, either as a single keyword
 * or as a set of filters: sex, interest tag, hometown, school province and city, school, campus
 * and enrolment year. Row clicks arrive in onViewClicked, which either opens a local picker or
 * calls a mPresenter method. List and address pickers are opened from the View callbacks
 * initOptionWheelview and initAddressWheelview, which receive the option data. The shared field
 * userClickFlag records which row started the current list picker, so its pick handler knows which
 * fields to fill. Picked values sit in fields until a search button hands them to skipActivity.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.DateUtils;
import com.priribex.lfei.college.di.component.UserInfoComponentImpl;
import com.priribex.lfei.college.di.module.UserInfoModule;
import com.priribex.lfei.college.mvp.contract.UserInfoContract;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyInfo;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyParam;
import com.priribex.lfei.college.mvp.presenter.UserInfoPresenter;
import com.priribex.lfei.college.mvp.ui.activity.login.EnjoyActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自定义搜索界面
 */
public class FlowerSearchActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    /**
     * Request code for EnjoyActivity; onActivityResult matches it to read the chosen interest
     * back.
     */
    private static final int ENJOY_FLAG = 111;                      //兴趣标签

    @BindView(R.id.et_afs_content)
    EditText etAfsContent;                                          //搜索框

    @BindView(R.id.tv_afs_sex)
    TextView tvAfsSex;                                              //选择性别

    @BindView(R.id.tv_afs_enjoy)
    TextView tvAfsEnjoy;                                            //选择兴趣
    @BindView(R.id.tv_afs_hometown)
    TextView tvAfsHometown;                                         //选择家乡
    @BindView(R.id.tv_afs_province)
    TextView tvAfsProvince;                                         //选择省市
    @BindView(R.id.tv_afs_school)
    TextView tvAfsSchool;                                           //选择学校
    @BindView(R.id.tv_afs_schoolArea)
    TextView tvAfsSchoolArea;                                       //选择校区
    @BindView(R.id.tv_afs_joinYear)
    TextView tvAfsJoinYear;                                         //选择入学年份

    /**
     * Stored as picker index plus one, so 0 means no sex has been picked.
     */
    private int mySex;                                          //性别
    /**
     * Null until EnjoyActivity first returns; it is sent back to EnjoyActivity as "enjoy_select"
     * on each later launch.
     */
    private EnjoyParam enjoyParams;                             //兴趣
    /**
     * Extra key under which EnjoyActivity's result intent carries the EnjoyParam.
     */
    public static final String ENJOY_PARAMS = "enjoy_params";

    /**
     * Copied from enjoyParams.getDilaId(); 0 means no interest chosen.
     */
    private int enjoyId;                                        //兴趣对应的ID
    /**
     * Hometown ids are kept as the address picker's getAreaId strings; skipActivity parses them to
     * int and uses 0 while they are still empty.
     */
    private String provinceId = "";                              //省
    private String cityId = "";                                  //市
    private String countryId = "";                               //县
    /**
     * Filled by the list picker when userClickFlag is 2.
     */
    private String myCity = "";                                  //学校所在市
    /**
     * Campus id as text, looked up in areaHashMap from the picked campus name.
     */
    private String mySchoolAreaId = "";                          //校区id
    private String mySelectProcince = "";                        //选择的省
    private String mySchoolName = "";                            //选择的学校
    /**
     * 0 until a year is picked; the year picker then opens on the current year.
     */
    private int joinYear;                                           //入学年份

    /**
     * Campus name to id map from the last initOptionWheelview(HashMap) call.
     */
    private HashMap<String, Integer> areaHashMap;

    /**
     * Row that opened the list picker: 1 province, 2 school city, 3 school, 4 campus, 6 sex. It
     * starts at 1.
     */
    private int userClickFlag = 1;                              //当前用户点击的选项
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) fills the activity's injected fields, with this activity passed to
        // UserInfoModule as the view.
        UserInfoComponentImpl
                .builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_flower_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Shows the message as a toast through ArmsUtils.
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * 显示可选项
     * @param itemList
     */
    private void initOptionWheelViewMy(List<String> itemList) {
        // Shows a one-column picker over itemList and routes the pick by userClickFlag, so the
        // flag must be set before the list arrives. Flag values with no case leave every field
        // unchanged.
        OptionPicker optionPicker = new OptionPicker(this, itemList);
        optionPicker.setOffset(4);
        optionPicker.setSelectedIndex(1);
        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                switch (userClickFlag) {
                    case 1:         //选择省
                        // Only the province name is recorded; schools are fetched later, when the
                        // school row is tapped.
                        mySelectProcince = item;
                        tvAfsProvince.setText(item);
                        break;
                    case 2:         //选择学校所在市
                        myCity = item;
                        // Two-step chain: the city is stored, the flag moves to 3 and schools for
                        // that city are requested, so the next list shown is read as schools.
                        userClickFlag = 3;
                        mPresenter.requestSchoolData("", myCity, "");
                        break;
                    case 3:         //选择学校
                        mySchoolName = item;
                        tvAfsSchool.setText(mySchoolName);
                        break;
                    case 6:
                        tvAfsSex.setText(item);
                        // Index 0 gives 1 and index 1 gives 2, keeping 0 free to mean no sex
                        // picked.
                        mySex = index + 1;
                        break;
                }
            }
        });
        optionPicker.show();
    }

    @OnClick({android.R.id.button1, R.id.iv_afs_search, R.id.rl_afs_sex, R.id.rl_afs_enjoy, R.id.rl_afs_hometown, R.id.rl_afs_province, R.id.rl_afs_school, R.id.rl_afs_schoolArea, R.id.rl_afs_joinYear})
    public void onViewClicked(View view) {
        // The clicked view's id selects between the two searches and the filter rows.
        switch (view.getId()) {
            case android.R.id.button1:              //立即搜索
                //校验参数
                if(mySex == 0 && enjoyId == 0 && provinceId.equals("") && mySelectProcince.equals("") && joinYear == 0) {
                    com.jess.arms.utils.ArmsUtils.makeText(this, "");
                } else {
                    // Content is unused for type 2; skipActivity builds the filter object from the
                    // fields instead.
                    skipActivity(2, "");
                }
                break;
            case R.id.iv_afs_search:                //根据关键字搜索
                // The keyword is compared without trimming, so only a completely empty box is
                // rejected.
                String serachConetnt = etAfsContent.getText().toString();
                if(serachConetnt.equals("")) {
                    com.jess.arms.utils.ArmsUtils.makeText(this, "");
                } else {
                    skipActivity(1, serachConetnt);
                }
                break;
            case R.id.rl_afs_sex:
                // The flag is set first so the pick handler writes the sex fields.
                userClickFlag = 6;
                List<String> sexList = new ArrayList<>();
                sexList.add("");
                sexList.add("");
                initOptionWheelViewMy(sexList);
                break;
            case R.id.rl_afs_enjoy:
                Intent intent = new Intent();
                intent.setClass(this, EnjoyActivity.class);
                intent.putExtra("enjoy_type", 1);
                intent.putExtra("enjoy_select", enjoyParams);
                // Passes the current selection (null before the first result) and waits for the
                // result under ENJOY_FLAG.
                startActivityForResult(intent, ENJOY_FLAG);
                break;
            case R.id.rl_afs_hometown:                  //选择家乡
                // The address picker itself opens in initAddressWheelview.
                mPresenter.showAddressPicker(this);
                break;
            case R.id.rl_afs_province:                  //选择省
                userClickFlag = 1;
                // A request with no arguments is used for the province list, and the flag is set
                // to 1 for it.
                mPresenter.requestSchoolData("", "", "");
                break;
            case R.id.rl_afs_school:
                // A school province must be picked first. The returned list is handled under flag
                // 2 as cities, which then chain into the school list under flag 3.
                if (mySelectProcince.equals("")) {
                    com.jess.arms.utils.ArmsUtils.makeText(this, "");
                } else {
                    mPresenter.requestSchoolData(mySelectProcince, "", "");
                    userClickFlag = 2;
                }
                break;
            case R.id.rl_afs_schoolArea:
                userClickFlag = 4;
                // Campus data is handled by the HashMap overload of initOptionWheelview, whose
                // listener does not read userClickFlag.
                mPresenter.requestSchoolData("", "", mySchoolName);
                break;
            case R.id.rl_afs_joinYear:
                initNumberWheelView();
                break;
        }
    }

    /**
     * 进入筛选条件
     * @param searchType                    搜索条件
     * @param content
     */
    private void skipActivity(int searchType, String content) {
        // Type 1 sends only the keyword under "search_content". Any other type sends a
        // FlowerSearchParam, built from every field, under "serach_param".
        Intent intent = new Intent();
        intent.setClass(this, FiltrateResultActivity.class);
        intent.putExtra("search_type", searchType);
        if(searchType == 1) {
            intent.putExtra("search_content", content);
        } else {
            FlowerSearchParam param = new FlowerSearchParam();
            param.setIntoYear(joinYear);
            param.setLableId(enjoyId);
            param.setSchoolName(mySchoolName);
            // Empty id strings become 0; for example, provinceId "" gives 0 and "12" gives 12.
            param.setCityId(cityId.equals("") ? 0 : Integer.parseInt(cityId));
            param.setProId(provinceId.equals("") ? 0 : Integer.parseInt(provinceId));
            param.setSex(mySex);
            param.setCountryId(countryId.equals("") ? 0 : Integer.parseInt(countryId));
            param.setSchoolCityName(myCity);
            param.setSchoolProName(mySelectProcince);
            param.setSchoolLocate(mySchoolAreaId);
            intent.putExtra("serach_param", param);
        }
        startActivity(intent);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void initOptionWheelview(List<String> itemList) {
        // List-data callback; the pick is routed by userClickFlag.
        initOptionWheelViewMy(itemList);
    }

    @Override
    public void initOptionWheelview(HashMap<String, Integer> areaMap) {
        // The map is kept so the pick listener can turn the chosen name back into its id. The
        // items are the map's keys in HashMap iteration order.
        areaHashMap = areaMap;
        initOptionWheelViewArgus(areaMap.keySet().toArray(new String[0]));
    }

    /**
     * 初始化可选控件
     * @param items
     */
    private void initOptionWheelViewArgus(String[] items) {
        // Single-purpose picker: every pick is treated as a campus, whatever userClickFlag holds.
        OptionPicker optionPicker = new OptionPicker(this, items);
        optionPicker.setOffset(4);
        optionPicker.setSelectedIndex(1);
        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvAfsSchoolArea.setText(item);
                // The Integer id is stored as text; for example, 7 becomes "7".
                mySchoolAreaId = areaHashMap.get(item) + "";
            }
        });
        optionPicker.show();
    }

    /**
     * 初始化数字可选控件
     */
    private void initNumberWheelView() {
        // Year picker over 2012 to 2300. It opens on the stored year, or on
        // DateUtils.getCurrentYear() while joinYear is 0.
        NumberPicker numberPicker = new NumberPicker(this);
        numberPicker.setOffset(4);
        numberPicker.setRange(2012, 2300);
        numberPicker.setSelectedItem(joinYear == 0 ? DateUtils.getCurrentYear() : joinYear);
        numberPicker.setLabel("");
        numberPicker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int index, Number item) {
                // The picked year is also what the filter search check and
                // FlowerSearchParam.setIntoYear read.
                joinYear = item.intValue();
                tvAfsJoinYear.setText(joinYear + "");
            }
        });
        numberPicker.show();
    }

    @Override
    public void initAddressWheelview(ArrayList<Province> list) {
        // Address picker over the supplied provinces; each pick is handed to the static
        // onAddressPicked together with this activity.
        AddressPicker picker = new AddressPicker(this, list);
        picker.setSelectedItem("", "", "");
        picker.setOnAddressPickListener((province, city, county) -> onAddressPicked(this, province, city, county));
        picker.show();
    }

    /**
     * 地址选择
     * @param flowerSearchActivity
     * @param province
     * @param selectCity
     * @param selectCounty
     */
    static void onAddressPicked(FlowerSearchActivity flowerSearchActivity, Province province, City selectCity, County selectCounty) {
        // Shows the three names joined with no separator, and stores the three area ids as strings
        // for skipActivity to parse.
        StringBuilder sb = new StringBuilder();
        sb.append(province.getAreaName());
        sb.append(selectCity.getAreaName());
        sb.append(selectCounty.getAreaName());

        flowerSearchActivity.provinceId = province.getAreaId();
        flowerSearchActivity.cityId = selectCity.getAreaId();
        flowerSearchActivity.countryId = selectCounty.getAreaId();

        flowerSearchActivity.tvAfsHometown.setText(sb.toString());
    }

    @Override
    public void initEnjoyTag(ArrayList<EnjoyInfo> enjoyInfos) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read; ENJOY_FLAG replaces enjoyParams and copies its id and
        // name into the screen state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ENJOY_FLAG:
                    enjoyParams = data.getParcelableExtra(ENJOY_PARAMS);
                    enjoyId = enjoyParams.getDilaId();
                    tvAfsEnjoy.setText(enjoyParams.getDilaName());
                    break;
            }
        }
    }
}
