/*
 * Shows the message centre, with a push row and a notice row that open their list screens and each
 * carry a red dot. setupActivityComponent injects the presenter with this activity as the contract
 * view. initData builds the loading popup and posts a delayed runnable. requestUnreadCount asks
 * the presenter for unread counts, and displayServerData case 4 reveals the matching dots.
 */
package com.priribex.lfei.college.mvp.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.MessageComponentImpl;
import com.priribex.lfei.college.di.module.MessageModule;
import com.priribex.lfei.college.mvp.contract.MessageContract;
import com.priribex.lfei.college.mvp.model.entity.message.MessageNoCountResult;
import com.priribex.lfei.college.mvp.presenter.MessagePresenter;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * @ClassName     MessageActivity
 * @Description   消息中心
 *
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.tv_am_message_push)
    TextView tvAmMessagePush;
    @BindView(R.id.tv_am_message_notice)
    TextView tvAmMessageNotice;

    @BindView(R.id.tv_am_redDot)
    TextView tvAmRedDot;
    @BindView(R.id.tv_am_redDot_push)
    TextView tvAmRedDotPush;
    private LoadPopupWindow loadPopupWindow;

    /**
     * The presenter that requestUnreadCount later uses as mPresenter comes from this injection,
     * with this activity passed to MessageModule as the view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // showLoading and hideLoading use the popup without a null check, so it has to exist
        // before either is called.
        initLoadPowindow();

        //请求未读取的消息数量
        new Handler().postDelayed(MessageActivityInitRunnable.create(this), 200L);
    }

    /**
     * Package-private static bridge that starts the unread-count request on the given activity's
     * presenter; case 4 of displayServerData expects the matching MessageNoCountResult.
     */
    static void requestUnreadCount(MessageActivity activity) {
        activity.mPresenter.requestUnreadCount();
    }

    private void initLoadPowindow(){
        // One popup is built here with isWrap(false) and reused for every show and dismiss.
        loadPopupWindow = LoadPopupWindow.builder().contextThemeWrapper(this).isWrap(false).builder();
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
        // A null message fails at this check before any toast is attempted.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Both rows share this handler; the view id picks the list screen, and any other id does
     * nothing.
     */
    @OnClick({R.id.rl_am_push,R.id.rl_am_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_am_push:
                com.jess.arms.utils.ArmsUtils.startActivity(PushListActivity.class);
                break;
            case R.id.rl_am_notice:
                com.jess.arms.utils.ArmsUtils.startActivity(NoticeListActivity.class);
                break;
        }
    }

    @Override
    public void displayServerData(int type, Object data) {
        // Only type 4 is handled, and data must then be a MessageNoCountResult or the cast throws.
        // Each dot is made visible when its count is positive and left as it was otherwise; for
        // example tuicount 3 and syscount 0 shows only the push dot.
        switch (type){
            case 4:
                MessageNoCountResult noCountResult = (MessageNoCountResult) data;
                if(noCountResult.getTuicount()>0)tvAmRedDotPush.setVisibility(View.VISIBLE);
                if(noCountResult.getSyscount()>0)tvAmRedDot.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
