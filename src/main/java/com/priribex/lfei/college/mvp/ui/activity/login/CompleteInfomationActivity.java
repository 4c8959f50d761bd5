/*
 * Collects a nickname, sex, school, entry year and avatar, and submits them through f_3; results
 * come back through handleResult, keyed by an integer code. Setup in b reads the school and
 * registration extras from the Intent, shows a random default avatar and builds the two pickers,
 * whose click handlers fill schoolId and joinYear. A picked photo is previewed, compressed and
 * uploaded, and code 13 later stores its name in avatarName, which then overrides the default
 * avatar. After code 12, a user with is_register 1 is logged in with the passed account; others go
 * straight to MainActivity.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ComponentBuilder;
import com.priribex.lfei.college.di.module.ActivityModule3;
import com.priribex.lfei.college.mvp.contract.LoginContract;
import com.priribex.lfei.college.mvp.model.entity.login.JoinYearInfo;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaResult;
import com.priribex.lfei.college.mvp.presenter.LoginPresenter;
import com.priribex.lfei.college.mvp.ui.adapter.login.JoinYearAdapter;
import com.priribex.lfei.college.mvp.ui.adapter.login.SchoolAdapter;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.PickerUtils;
import com.priribex.lfei.college.mvp.ui.customerWidget.DeleteableEdittext;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.bumptech.glide.Glide;
import com.jess.arms.a.b_2;
import com.jess.arms.d.a_2;
import com.jess.arms.d.d;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.stat.StatService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.simple.eventbus.EventBus;

/**
 * <p>描述：信息补全的工作</p>
 */
public class CompleteInfomationActivity extends b_2<LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.rb_boy)
    RadioButton rbBoy;
    @BindView(R.id.rb_girl)
    RadioButton rbGirl;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_nick)
    DeleteableEdittext etNick;
    @BindView(R.id.et_school)
    TextView etSchool;
    @BindView(R.id.et_date)
    TextView etDate;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private BottomSheetDialog schoolDialog;
    private SchoolAdapter schoolAdapter;
    private List<SchoolCityAreaResult> schoolList;
    /**
     * Zero means no year chosen. Submit rejects zero, and only the year picker sets this field.
     */
    private int joinYear;
    private List<JoinYearInfo> joinYearList;
    private JoinYearAdapter joinYearAdapter;
    private BottomSheetDialog joinYearDialog;
    private ImagePicker photoPicker;
    /**
     * 1 for the boy button and 0 for the girl button. It starts at 1, so submit passes even if the
     * radio group is never touched.
     */
    private int sex = 1;
    /**
     * Set only by handleResult code 13. Once it is non-empty, updateAvatar stops replacing the
     * image, and submit sends it instead of defaultAvatarName.
     */
    private String avatarName;
    /**
     * Zero means no school. It comes from the school_id extra or the school picker.
     */
    private int schoolId;
    private String schoolName;
    private LoadingDialog loadingDialog;
    private String defaultAvatarName;
    private String memberId;
    private com.a.a.b_2 rxPermissions;
    /**
     * Read from the is_register extra. 0 hides the navigation icon and makes back a double-press
     * exit; 1 makes code 12 log in with userAccount and userPassword.
     */
    private int isRegister;
    private long lastBackPressTime;
    private String userAccount;
    private String userPassword;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complete_infomation;
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        rxPermissions = new com.a.a.b_2(this);
        ComponentBuilder.builder()
                .appComponent(appComponent)
                .activityModule3(new ActivityModule3(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        schoolName = intent.getStringExtra("school_name");
        schoolId = intent.getIntExtra("school_id", 0);
        isRegister = intent.getIntExtra("is_register", 0);
        // memberId is read from stored settings, not the Intent, and is sent as-is with
        // improveUserInfo.
        memberId = com.jess.arms.d.c.a(this, "member_id");
        // Account and password are read only in the registration case, since only that branch of
        // handleResult code 12 uses them.
        if (isRegister == 1) {
            userAccount = intent.getStringExtra("user_account");
            userPassword = intent.getStringExtra("user_pwd");
        }
        //第一次进来就加载一个图片
        updateAvatar(false);
        initAdapters();
        if (f_3 != null) f_3.loadSchoolCityAreas();
        // A preset school name is shown as given. No city is appended, unlike a picker choice.
        if (!TextUtils.isEmpty(schoolName)) {
            etSchool.setText(schoolName);
        }
        int photoSize = getResources().getDimensionPixelOffset(R.dimen.photo_img_size);
        photoPicker = ImagePicker.getInstance();
        PickerUtils.initImagePicker(photoPicker, false, true, 1, photoSize, photoSize);
        // Without the radio group the sex listener is not attached, so sex stays 1.
        if (rgSex == null) return;
        // Switching sex re-rolls the default avatar for that sex, unless a photo has already been
        // uploaded.
        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_boy:
                    updateAvatar(false);
                    sex = 1;
                    break;
                case R.id.rb_girl:
                    updateAvatar(true);
                    sex = 0;
                    break;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A transparent icon hides the back arrow when the screen was not opened from
        // registration.
        if (isRegister == 0) {
            toolbar.setNavigationIcon(android.R.color.transparent);
        }
    }

    /**
     * Both pickers share one item layout. Each click handler copies the chosen row into the form
     * and closes its dialog.
     */
    private void initAdapters() {
        schoolList = new ArrayList<>();
        schoolAdapter = new SchoolAdapter(R.layout.item_school_operator, schoolList);
        schoolAdapter.d(2);
        schoolAdapter.a((com.chad.library.a.a.b_2.b_3) (adapter, view, position) -> {
            SchoolCityAreaResult result = schoolList.get(position);
            String school = result.getSchoolname();
            String city = result.getSchoollocate();
            // The row text is school and city joined by a dash; for example, school A in city B
            // shows as "A-B".
            etSchool.setText(school + "-" + city);
            schoolId = result.getId();
            // schoolDialog is non-null here because the adapter is attached only inside
            // showSchoolDialog, which creates the dialog.
            schoolDialog.dismiss();
        });

        // A fixed list of years, newest first, from 2018 down to 2012.
        joinYearList = new ArrayList<>();
        joinYearList.add(new JoinYearInfo("2018年", 2018));
        joinYearList.add(new JoinYearInfo("2017年", 2017));
        joinYearList.add(new JoinYearInfo("2016年", 2016));
        joinYearList.add(new JoinYearInfo("2015年", 2015));
        joinYearList.add(new JoinYearInfo("2014年", 2014));
        joinYearList.add(new JoinYearInfo("2013年", 2013));
        joinYearList.add(new JoinYearInfo("2012年", 2012));
        joinYearAdapter = new JoinYearAdapter(R.layout.item_school_operator, joinYearList);
        joinYearAdapter.d(2);
        joinYearAdapter.a((com.chad.library.a.a.b_2.b_3) (adapter, view, position) -> {
            JoinYearInfo info = joinYearList.get(position);
            etDate.setText(info.getName());
            // The numeric value is what gets submitted; for example, the "2016年" row sets joinYear
            // to 2016.
            joinYear = info.getValue();
            joinYearDialog.dismiss();
        });
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards.
        if (loadingDialog == null) loadingDialog = DialogUtils.createLoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public boolean d_() {
        return true;
    }

    @Override
    public com.a.a.b_2 getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Code 1 fills the school list, 11 moves on to MainActivity, 12 handles a completed profile,
     * and 13 stores the uploaded avatar name. Other codes are ignored.
     */
    @Override
    public void handleResult(int what, Object data) {
        switch (what) {
            case 1:
                List<SchoolCityAreaResult> list = (List<SchoolCityAreaResult>) data;
                if (list != null) {
                    // The list is refilled in place because schoolAdapter holds this same object.
                    // A null result leaves the current entries alone.
                    if (schoolList.size() != 0) schoolList.clear();
                    schoolList.addAll(list);
                }
                break;

            case 11:
                // Posts 1 under the "login_tag" tag before opening MainActivity and closing this
                // screen.
                EventBus.getDefault().post(1, "login_tag");
                a_2.a(MainActivity.class);
                finish();
                break;

            case 12:
                com.jess.arms.d.c.a(this, "is_complete", 1);
                a_2.a(this, "您的信息已完善");
                if (isRegister == 1) {
                    SharedPreferences instance = getSharedPreferences("config", MODE_PRIVATE);
                    // Zero is the fallback for both coordinates.
                    float schoolLat = 0;
                    float schoolLng = 0;
                    // getFloat throws ClassCastException if a key was stored as another type.
                    // schoolLat is assigned only after both reads succeed, so a failure leaves
                    // both at 0.
                    try {
                        float lat = instance.getFloat("school_lat", 0);
                        schoolLng = instance.getFloat("school_lng", 0);
                        schoolLat = lat;
                    } catch (ClassCastException e) {
                        //坐标读取失败时使用默认值
                        schoolLng = 0;
                    }
                    // The password goes through a_2.b, and the numbers are sent as strings; for
                    // example, a latitude of 0 becomes "0.0".
                    f_3.login(userAccount, a_2.b(userPassword), "" + d.f(this), Build.VERSION.SDK_INT + "", "dxz2017-///", "ANDROID", Build.MODEL, "" + schoolLat, "" + schoolLng, true);
                } else {
                    a_2.a(MainActivity.class);
                    finish();
                }
                break;

            case 13:
                avatarName = (String) data;
                break;
        }
    }

    /**
     * Picks a type from 1 to 5, shows the matching boy or girl drawable, and records its name in
     * defaultAvatarName for submission. It does nothing once avatarName is set.
     */
    private void updateAvatar(boolean isGirl) {
        if(!TextUtils.isEmpty(avatarName)){
            return;
        }
        Random random = new Random();
        int type = random.nextInt(5) + 1;
        // Preset to the first boy image, so case 1 changes it only for a girl.
        int avatar = R.drawable.ic_boy1;
        switch (type) {
            case 1:
                defaultAvatarName = "ic_boy1";
                if (isGirl) {
                    avatar = R.drawable.ic_girl1;
                    defaultAvatarName = "ic_girl1";
                }
                break;
            case 2:
                avatar = R.drawable.ic_boy2;
                defaultAvatarName = "ic_boy2";
                if (isGirl) {
                    avatar = R.drawable.ic_girl2;
                    defaultAvatarName = "ic_girl2";
                }
                break;
            case 3:
                avatar = R.drawable.ic_boy3;
                defaultAvatarName = "ic_boy3";
                if (isGirl) {
                    avatar = R.drawable.ic_girl3;
                    defaultAvatarName = "ic_girl3";
                }
                break;
            case 4:
                avatar = R.drawable.ic_boy4;
                defaultAvatarName = "ic_boy4";
                if (isGirl) {
                    avatar = R.drawable.ic_girl4;
                    defaultAvatarName = "ic_girl4";
                }
                break;
            case 5:
                avatar = R.drawable.ic_boy5;
                defaultAvatarName = "ic_boy5";
                if (isGirl) {
                    avatar = R.drawable.ic_girl5;
                    defaultAvatarName = "ic_girl5";
                }
                break;
            case 6:
                avatar = R.drawable.ic_boy6;
                defaultAvatarName = "ic_boy6";
                if (isGirl) {
                    avatar = R.drawable.ic_girl6;
                    defaultAvatarName = "ic_girl6";
                }
                break;
        }
        ivPhoto.setImageResource(avatar);
    }

    /**
     * The request code passed here must match the one checked in onActivityResult.
     */
    private void startTargetActivity(int requestCode, Class<?> targetActivity) {
        Intent intent = new Intent();
        intent.setClass(this, targetActivity);
        startActivityForResult(intent, requestCode);
    }

    @OnClick({R.id.iv_photo, R.id.et_school, R.id.et_date, android.R.id.button1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // A new permission instance is created for each click. The picker opens with
                // request code 100 only if both camera and storage are granted.
                new com.a.a.b_2(this).c(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        startTargetActivity(100, ImageGridActivity.class);
                    } else {
                        a_2.a(this, "权限被拒绝");
                    }
                });
                break;

            case R.id.et_school:
                // The school picker does nothing until handleResult code 1 has filled the list.
                if (schoolList.size() == 0) return;
                // Each dialog is built on its first click and only re-shown after that.
                if (schoolDialog == null) {
                    showSchoolDialog();
                } else {
                    schoolDialog.show();
                }
                break;

            case R.id.et_date:
                if (joinYearDialog == null) {
                    showJoinYearDialog();
                } else {
                    joinYearDialog.show();
                }
                break;

            // Checks run in order (nickname, sex, school, year), and only the first failure is
            // reported.
            case android.R.id.button1:
                String nick = etNick.getText().toString();
                if (TextUtils.isEmpty(nick)) {
                    a_2.a(this, "请填写真实姓名或昵称");
                    return;
                }
                if (sex == -1) {
                    a_2.a(this, "请选择您的性别");
                    return;
                }
                if (schoolId == 0) {
                    a_2.a(this, "请选择您的学校");
                    return;
                }
                if (joinYear == 0) {
                    a_2.a(this, "请选择入学年份");
                    return;
                }
                // Sends the uploaded avatar name if there is one, otherwise the random default.
                // The three empty strings and the null are passed as fixed values.
                f_3.improveUserInfo(memberId, sex, TextUtils.isEmpty(avatarName) ? defaultAvatarName : avatarName, nick, "", "", "", schoolId + "", joinYear, null);
                // The event is recorded as soon as the request is issued, whatever its outcome.
                StatService.trackCustomKVEvent(this, "CompleteInfo", null);
                break;
        }
    }

    private void showSchoolDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_recycleview, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewSelect);
        DialogUtils.initRecyclerView(recyclerView, this);
        // Refreshes the adapter with the loaded schools before it is attached to the new list
        // view.
        schoolAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(schoolAdapter);
        schoolDialog = new BottomSheetDialog(this);
        schoolDialog.setContentView(view);
        schoolDialog.show();

    }

    private void showJoinYearDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_recycleview, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewSelect);
        DialogUtils.initRecyclerView(recyclerView, this);
        recyclerView.setAdapter(joinYearAdapter);
        joinYearDialog = new BottomSheetDialog(this);
        joinYearDialog.setContentView(view);
        joinYearDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the result code the picker returns with items for request 100.
        if (requestCode == 100 && resultCode == 1004) {
            ArrayList<ImageItem> result = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // An empty selection leaves the current avatar. Otherwise the raw file is previewed at
            // once while compression runs.
            if (result.size() == 0) return;
            String path = result.get(0).b;
            Glide.with(this).load(path).into(ivPhoto);
            compressImage(new File(path));
        }
    }

    /**
     * If compression fails, the original file is uploaded instead, so the previewed photo is what
     * gets submitted.
     */
    private void compressImage(File file) {
        // The first callback, a(), does nothing. a(File) uploads the compressed file, and
        // a(Throwable) uploads the file passed to this method, both as "jpg".
        top.zibin.luban.d.a(this).a(file).a(new top.zibin.luban.e() {
            @Override
            public void a() {

            }

            @Override
            public void a(File file) {
                // avatarName is filled only later, when handleResult receives code 13.
                f_3.uploadPhoto(file, "jpg");
            }

            @Override
            public void a(Throwable e) {
                f_3.uploadPhoto(file, "jpg");
            }
        }).a();
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event counts; auto-repeats are skipped.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (isRegister == 0) {
                long time = System.currentTimeMillis();
                // Back presses within 3000 ms exit. For example, a press at t=10000 shows the
                // hint, and a second at t=12000 calls a_2.b(); if the second comes at t=13500
                // instead, it shows the hint again.
                if (time - lastBackPressTime > 3000) {
                    a_2.a(CompleteInfomationActivity.this, "再按一次返回键退出");
                    lastBackPressTime = time;
                } else {
                    a_2.b();
                }
            } else {
                finish();
            }
        }
        // Every back key, repeats included, is reported as handled, so the default back behaviour
        // never runs here.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the permission helper created in the injection setup.
        rxPermissions = null;
    }
}
