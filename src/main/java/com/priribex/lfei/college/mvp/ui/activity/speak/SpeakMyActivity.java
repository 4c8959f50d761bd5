/*
 * Shows one member's posts by hosting a SpeakFragment. initData picks a member id from the
 * launching Intent, or from shared preferences when the Intent has none, and adds the fragment to
 * R.id.content with that id in its arguments. Of the SpeakContract.View callbacks, showMessage
 * shows the message through ArmsUtils.makeText.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.SpeakComponentImpl;
import com.priribex.lfei.college.di.module.SpeakModule;
import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;
import com.priribex.lfei.college.mvp.ui.activity.speak.fragment.SpeakFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 个人主页
 */
public class SpeakMyActivity extends BaseActivity<SpeakPresenter> implements SpeakContract.View{

    /**
     * Shared-preference key used to read the fallback member id.
     */
    public static final String MEMBER_ID = "member_id";
    /**
     * Starts empty and is replaced in initData.
     */
    private String memberId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app-wide component and a SpeakModule bound to this view,
        // then injects this activity's fields.
        SpeakComponentImpl
                .builder()
                .appComponent(appComponent)
                .speakModule(new SpeakModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_speak_my;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null when the Intent carries no "member_current" extra.
        memberId = getIntent().getStringExtra("member_current");
        // A null or empty extra falls back to the stored value: with no extra and a stored "42",
        // memberId becomes "42".
        if (memberId == null || memberId.equals(""))
            memberId = com.jess.arms.utils.DataHelper.getStringSF(this,MEMBER_ID);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SpeakFragment speak = new SpeakFragment();
        // The fragment receives type "others", the int 1 under "speak_show_str", and the resolved
        // member id.
        Bundle bundle = new Bundle();
        bundle.putString("speak_type","others");
        bundle.putInt("speak_show_str",1);
        bundle.putString("speak_member",memberId);
        speak.setArguments(bundle);
        transaction.add(R.id.content,speak);
        // Commits even after the activity state has been saved, where commit would throw
        // IllegalStateException, so the fragment added here can be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void speakList(List<SpeakResult> results) {

    }

    @Override
    public void showInterestResult(int position, Object result) {

    }

    @Override
    public RxPermissions getRxPermission() {
        return null;
    }
}
