/*
 * Form screen for entering a delivery address, either blank or prefilled from an AddressListResult
 * passed in the intent under ADDRESS_PARAM. Tapping the area row asks the presenter for region
 * data. That data comes back through displayServerData as type 10 and opens a three-level picker,
 * which stores the chosen province, city and county ids. The submit button validates the form and
 * hands every value to the presenter's createAddress. A type 11 reply shows a toast, sets
 * RESULT_OK and finishes, so the calling screen can reload. The three id strings are shared by the
 * prefill, the picker and the submit step.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.AddressListResult;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.customerWidget.switchButton.SwitchButton;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

public class AddressCreateActivity extends BaseActivity<StorePresenter> implements StoreContract.View {
    public static final String ADDRESS_PARAM = "address_param";
    @BindView(R.id.et_aac_name)
    EditText etAacName;
    @BindView(R.id.et_aac_phone)
    EditText etAacPhone;
    @BindView(R.id.tv_aac_area)
    TextView tvAacArea;
    @BindView(R.id.rl_aac_address)
    RelativeLayout rlAacAddress;
    @BindView(R.id.et_aac_address)
    EditText etAacAddress;
    @BindView(R.id.sb_ats_trans)
    SwitchButton sbAtsTrans;
    /**
     * An empty string means no region has been chosen, and createAddress refuses to submit while
     * any of the three ids is empty. They are kept as strings and only parsed to int at
     * submission.
     */
    private String provinceId = "";
    private String cityId = "";
    private String countryId = "";
    private LoadPopupWindow loadPopupWindow;
    /**
     * Left at 0 when the screen opens without an address, otherwise the id of the address being
     * edited. It is sent with every save.
     */
    private int addressId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        StoreComponentImpl
                .builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_address_create;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();
        // When the extra is absent, the form stays empty and all three ids remain empty strings.
        AddressListResult result = getIntent().getParcelableExtra(ADDRESS_PARAM);
        if (result != null) {
            addressId = result.getId();
            // Appending an empty string turns each id into text, e.g. 41 becomes "41", the same
            // string form the picker stores.
            provinceId = result.getProvince() + "";
            cityId = result.getCity() + "";
            countryId = result.getCounty() + "";
            etAacName.setText(result.getReceiver());
            etAacPhone.setText(result.getPhonenumber());
            etAacAddress.setText(result.getAddress());
            StringBuilder sb = new StringBuilder();
            // The names are joined with no separator, the same way the picker listener builds the
            // area text.
            sb.append(result.getProvincename()).append(result.getCityname()).append(result.getCountyname());
            tvAacArea.setText(sb.toString());
            int isDefault = result.getIsdefault();
            // Only the value 1 turns the switch on. Any other value leaves the switch in its
            // layout default.
            if (isDefault == 1) {
                sbAtsTrans.setChecked(true);
            }
        }
    }

    /**
     * Builds the popup that showLoading and hideLoading use. initData calls it first, so the popup
     * exists before either of them can run.
     */
    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }


    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Dispatches presenter replies by type code. Codes other than 10 and 11 are ignored on this
     * screen.
     */
    @Override
    public void displayServerData(int type, Object result) {
        switch (type) {
            // region data for the picker
            case 10:
                // Unchecked cast, so the presenter must deliver an ArrayList of Province for type
                // 10.
                initAddressWheelview((ArrayList<Province>) result);
                break;
            // address saved
            case 11:
                com.jess.arms.utils.ArmsUtils.makeText(this, "操作成功");
                // RESULT_OK is what the list screen's onActivityResult checks before it reloads.
                setResult(RESULT_OK);
                finish();
                break;

        }
    }

    /**
     * A new picker is built on every call, so each tap on the area row loads data and shows a
     * fresh picker.
     */
    public void initAddressWheelview(ArrayList<Province> data) {
        AddressPicker picker = new AddressPicker(AddressCreateActivity.this, data);
        // Preselects a fixed province, city and county whatever address was prefilled.
        picker.setSelectedItem("河南省", "郑州市", "金水区");
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                StringBuilder sb = new StringBuilder();
                sb.append(province.getAreaName()).append(city.getAreaName()).append(county.getAreaName());
                // All three ids are overwritten together with the area text, so what is shown and
                // what is submitted stay in step.
                provinceId = province.getAreaId();
                cityId = city.getAreaId();
                countryId = county.getAreaId();
                tvAacArea.setText(sb.toString());
            }
        });
        picker.show();
    }


    @Override
    public void showLoading() {
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Both views share this handler, which tells them apart by id: the area row loads region data,
     * and the button validates and saves.
     */
    @OnClick({R.id.rl_aac_address, R.id.btn_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_aac_address:
                mPresenter.loadAddressData(this);
                break;
            case R.id.btn_address:
                createAddress();
                break;
        }
    }

    /**
     * Checks the name, phone, detail address and region in that order and shows only the first
     * failing message. The presenter is called only when all four pass. The switch maps to
     * isdefault 1 when checked and 0 otherwise.
     */
    private void createAddress() {
        String name = etAacName.getText().toString();
        String phone = etAacPhone.getText().toString();
        String address = etAacAddress.getText().toString();
        boolean enabled = sbAtsTrans.isChecked();
        int isdefault = 0;
        if (enabled) {
            isdefault = 1;
        }
        // Only a literally empty field fails, so text made of spaces passes.
        if (name.equals("")) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "请填写收件人姓名");
        } else if (phone.equals("")) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "请填写收件人号码");
        } else if (address.equals("")) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "请填写详细收货地址");
        } else if (provinceId.equals("") || cityId.equals("") || countryId.equals("")) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "请选择省市区");
        } else {
            // Integer.parseInt requires each id string to hold an integer. The prefill and the
            // picker are the only places that set these strings.
            mPresenter.createAddress(addressId, address, Integer.parseInt(provinceId), Integer.parseInt(cityId), Integer.parseInt(countryId), name, phone, isdefault);
        }

    }
}
