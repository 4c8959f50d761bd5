/*
 * Screen for writing a message: the user picks a school area and a target role, types the content,
 * and sends it through the presenter. Tapping the area field asks the presenter for the area list.
 * The answer comes back to displayServerData as type 11, which builds a label-to-id map and opens
 * the picker. The role picker is built here without a request. Sending checks content, area and
 * role in that order. A type 9 answer shows a toast, sets RESULT_OK and closes the screen.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.sendMsg.SendMsgSchoolResult;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布消息。
 */

public class SendMsgActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_asm_schoolArea)
    TextView tvAsmSchoolArea;
    @BindView(R.id.tv_asm_target)
    TextView tvAsmTarget;
    @BindView(R.id.et_asm_content)
    EditText etAsmContent;

    /**
     * Created in initData, so showLoading and hideLoading rely on initData having run first.
     */
    private LoadPopupWindow loadPopupWindow;

    /**
     * Maps each picker label to its area id. The map is rebuilt on every area-list answer, so
     * lookups match the list the picker shows. Two areas with the same label share one entry, and
     * the later id wins.
     */
    private HashMap<String, Integer> areaHashMap;

    /**
     * Both ids stay 0 until a picker choice sets them, and postSendMsg treats 0 as not chosen.
     */
    private int mySchoolAreaId; //发送的校区
    private int roleId; //发送的对象


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the contract's view and fills mPresenter, which every click
        // handler below uses.
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_msg;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

       initLoadPowindow();
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow
                .builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @Override
    public void displayServerData(int serverDataType, Object data) {
        switch (serverDataType) {
            case 9: // message published
                com.jess.arms.utils.ArmsUtils.makeText(this,"发布成功");
                // SendMsgListActivity reloads its first page only when it gets this result code.
                setResult(Activity.RESULT_OK);
                SendMsgActivity.this.finish();
                break;
            case 11: // school areas loaded
                List<SendMsgSchoolResult> list= (List<SendMsgSchoolResult>) data;
                areaHashMap=new HashMap<>();
                for (SendMsgSchoolResult schoolResult: list){
                    StringBuilder builder = new StringBuilder();
                    // Builds the label as name followed by the location in parentheses, for
                    // example "A(B)". The picker shows this label, and the pick listener looks it
                    // up again in the map.
                    builder.append(schoolResult.getSchoolname()).append("(").append(schoolResult.getSchoollocate()).append(")");
                    areaHashMap.put(builder.toString(),schoolResult.getId());
                }
                // The picker lists the labels in the map's iteration order, not the server's
                // order.
                initOptionSchoolArea(areaHashMap.keySet().toArray(new String[]{}));
                break;
        }
    }

    /**
     * Shows the area labels. On a pick it writes the label into the field and turns it back into
     * an id through areaHashMap.
     */
    private void initOptionSchoolArea(String[] areas) {

        OptionPicker picker = new OptionPicker(this,areas);
        picker.setOffset(4);
        picker.setSelectedIndex(1);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvAsmSchoolArea.setText(item);
                mySchoolAreaId = areaHashMap.get(item);
            }
        });
        picker.show();
    }

    /**
     * Offers three fixed role labels. roleId is the picked index plus one, so the first label
     * gives 1 and the third gives 3, and 0 still means none chosen.
     */
    private void initOptionTarget() {

        List<String> list=new ArrayList<>();
        list.add("普通会员");
        list.add("队员");
        list.add("队长");

        OptionPicker picker = new OptionPicker(this,list);
        picker.setOffset(4);
        picker.setSelectedIndex(1);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvAsmTarget.setText(item);
                roleId=index+1;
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
    public RxPermissions getRxPermission() {
        return null;
    }

    /**
     * A single handler for the area field, the target field and the send button, chosen by view
     * id. Each area tap fetches the list again before the picker opens.
     */
    @OnClick({R.id.tv_asm_schoolArea, R.id.tv_asm_target, android.R.id.button1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_asm_schoolArea:
                mPresenter.loadSendSchoolList();
                break;
            case R.id.tv_asm_target:
                initOptionTarget();
                break;
            case android.R.id.button1:
                postSendMsg();
                break;
        }
    }

    /**
     * Stops at the first missing input and shows a toast. Only when all three are set does it call
     * sendMsg2 with the role id as a string, the area id and the raw text.
     */
    private void postSendMsg(){
        String content = etAsmContent.getText().toString();
        if (content.equals("")){
            com.jess.arms.utils.ArmsUtils.makeText(this,"请填写发送内容");
            return;
        }
        if (mySchoolAreaId==0){
            com.jess.arms.utils.ArmsUtils.makeText(this,"请填写发送校区");
            return;
        }
        if (roleId==0){
            com.jess.arms.utils.ArmsUtils.makeText(this,"请填写发送对象");
            return;
        }
        mPresenter.sendMsg2(roleId+"",mySchoolAreaId,content);

    }
}
