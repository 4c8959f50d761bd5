/*
 * Screen for writing a review of one item. The item id, style id, order code, details id and item
 * name arrive as Intent extras, and the user types text and picks a star rating. A tap on the
 * android.R.id.button1 view checks both inputs before calling StorePresenter.createEvaluate. The
 * presenter reports back through displayServerData, and for type 22 the screen shows a toast,
 * returns RESULT_OK to its caller and finishes. showLoading and hideLoading use the
 * LoadPopupWindow that initData builds, so they fail with a null popup if called before initData.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 评论-----创建
 */
public class EvaluateCreateActivity extends BaseActivity<StorePresenter> implements StoreContract.View {

    private static final String GOODSEVALUATE = "goodsEvaluate";
    @BindView(R.id.et_aen_content)
    EditText etAenContent;
    @BindView(R.id.rb_aen_number)
    RatingBar rbAenNumber;
    @BindView(R.id.rl_aen_star)
    RelativeLayout rlAenStar;
    private LoadPopupWindow loadPopupWindow;
    private int myGoodsId;
    private int styleId;
    private String orderCode;
    private int myDetailsId;
    private String myGoodsName;
    public static final String GOODSID = "goodsId";
    public static final String STYLE_ID = "style_id";
    public static final String ORDER_CODE = "order_code";
    public static final String DETAILSID = "detailsId";
    public static final String GOODSNAME = "goodsName";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the store component around a StoreModule that has this activity as its view, then
        // injects into this activity.
        StoreComponentImpl.builder().appComponent(appComponent).storeModule(new StoreModule(this)).build().inject(this);
    }

    @Override
    public int initView( Bundle savedInstanceState) {
        return R.layout.activity_evaluate_create;
    }

    @Override
    public void initData( Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing int extra defaults to 0 and a missing string extra to null, so a missing name
        // leaves the text field with no hint.
        myGoodsId = intent.getIntExtra(GOODSID, 0);
        styleId = intent.getIntExtra(STYLE_ID,0);
        orderCode = intent.getStringExtra(ORDER_CODE);
        myDetailsId = intent.getIntExtra(DETAILSID, 0);
        myGoodsName = intent.getStringExtra(GOODSNAME);
        etAenContent.setHint(myGoodsName);
        initLoadPowindow();
    }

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
     * Only type 22 is handled. Any other type is ignored on this screen.
     */
    @Override
    public void displayServerData(int type, Object data) {
        switch (type){
            case 22:
                com.jess.arms.utils.ArmsUtils.makeText(this, "");
                setResult(RESULT_OK);
                finish();
                break;
        }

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
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick(android.R.id.button1)
    public void onViewClicked() {

        evaluateGood();
    }

    private void evaluateGood() {
        String content = etAenContent.getText().toString();
        // getRating returns a float and the cast truncates it, so 3.5 stars is sent as 3 and 0.5
        // becomes 0.
        int star = (int) rbAenNumber.getRating();
        // The text is checked first, then the rating. Each failing case only shows a toast and
        // sends nothing, so createEvaluate is reached only with some text and at least one whole
        // star.
        if (content.equals("")){
            com.jess.arms.utils.ArmsUtils.makeText(this, "");
        }else if (star==0){
            com.jess.arms.utils.ArmsUtils.makeText(this, "");
        }else {
            // The arguments go in this order: item id, text, stars, order code, style id. The
            // details id and item name read in initData are not sent.
            mPresenter.createEvaluate(myGoodsId,content,star,orderCode,styleId);
        }
    }
}
