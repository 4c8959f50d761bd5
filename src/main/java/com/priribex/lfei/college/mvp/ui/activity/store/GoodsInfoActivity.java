/*
 * Shows one store goods item: it reads the goods id from the launching Intent, shows three tabs of
 * web content for it in a WebView, and shortly after start asks StorePresenter for the goods
 * details and the cart count. The presenter answers through displayServerData with an integer
 * result code, which fills in the name, price, banner images, collect icon and cart badge, and
 * makes the first specification the default choice. Taps on the page toggle collection, open the
 * cart, evaluations or sharing, or open a bottom popup where the user picks a specification and a
 * count. The chosen specification's id, name, price and logo sit in fields shared by the popup
 * handlers, displayServerData and skipSubmitOrder, so buying or adding to cart uses the last
 * choice made.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsCartResult;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsInfoResult;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateListActivity;
import com.priribex.lfei.college.mvp.ui.common.GlideImageLoaderBanner;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ShareUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

public class GoodsInfoActivity extends BaseActivity<StorePresenter> implements StoreContract.View {
    /**
     * Read from the GOODS_ID extra, 0 when the extra is absent; it goes into every presenter call,
     * web path and order built here.
     */
    private int goodsId;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    /**
     * Built in initData before loadGoodsData first calls showLoading; showLoading and hideLoading
     * only show and dismiss it.
     */
    private LoadPopupWindow loadPopupWindow;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.wvWap)
    WebView wvWap;

    @BindView(R.id.banner_agi)
    Banner bannerAgi;
    @BindView(R.id.tv_agi_collect)
    TextView tvAgiCollect;
    @BindView(R.id.tv_agi_cart)
    TextView tvAgiCart;
    @BindView(R.id.tv_agi_addCart)
    TextView tvAgiAddCart;
    @BindView(R.id.tv_agi_buyNow)
    TextView tvAgiBuyNow;
    @BindView(R.id.tv_agi_redMark)
    TextView tvAgiRedMark;
    @BindView(R.id.tv_agi_name)
    TextView tvAgiName;
    @BindView(R.id.tv_igi_price)
    TextView tvIgiPrice;
    @BindView(R.id.tv_agi_inventory)
    TextView tvAgiInventory;
    @BindView(R.id.tv_agi_apecification)
    TextView tvAgiApecification;
    @BindView(R.id.tv_agi_evaluate)
    TextView tvAgiEvaluate;
    @BindView(R.id.tv_agi_evalute_hint)
    TextView tvAgiEvaluteHint;
    @BindView(R.id.tv_agi_specification_hint)
    TextView tvAgiSpecificationHint;
    @BindView(R.id.rl_agi_handler)
    RelativeLayout rlAgiHandler;
    @BindView(R.id.ivHeaderEntry)
    ImageView ivEntry;
    /**
     * A new popup is made on each initPopupwindow call; closePopup and result code 8 dismiss
     * whichever one was made last.
     */
    private PopupWindow popupWindow;
    private LayoutInflater mInflater;
    /**
     * Stays null until the first goods response arrives; initPopupwindow returns early while it is
     * null, so the specification popup cannot open before then.
     */
    private TagAdapter<GoodsInfoResult.SpecsBean> adapter;
    private TagFlowLayout flowLayout;
    /**
     * Positions in this list are the tag positions in the flow layout, because the adapter is
     * built over this same list.
     */
    private List<GoodsInfoResult.SpecsBean> specificationInfos;

    /**
     * In milliseconds; a collect tap within this time of the last accepted tap is ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1500;
    private long lastClickTime = 0;
    public static final String GOODS_ID = "good_id";
    public static final String GOODS_PARAM = "goods_param";
    /**
     * Index 0 is the default, which matches the first specification that displayServerData
     * selects.
     */
    private int mySelectIndex = 0;
    private float mySelectPrice = 0;
    /**
     * 1 means collected and any other value means not collected; it decides whether a tap removes
     * or adds the collection.
     */
    private int isCollect = 0;
    private int goodsCount = 1;
    /**
     * The gosp_id of the chosen specification, sent as the spec id with cart adds and orders.
     */
    private int styleId;
    private String myGoodsName = "";
    private String goodsLogo = "";
    private String mySelectName = "";

    /**
     * Popup size: full screen width and 60 percent of screen height, set by calWidthAndHeight.
     */
    private int mWidth;
    private int mHeight;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Handed to the presenter through getRxPermissions; the share button starts with
        // mPresenter.requestPermissions.
        this.rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // Injection fills mPresenter, so it must run before any presenter call.
        StoreComponentImpl.builder().appComponent(appComponent).storeModule(new StoreModule(this)).build().inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The load popup must exist before loadGoodsData calls showLoading, and goodsId must be
        // read before initWebview, whose first URL ends with it.
        initLoadPowindow();
        this.goodsId = getIntent().getIntExtra(GoodsInfoActivity.GOODS_ID, 0);
        initWebview();
        initTablayout();
        ivEntry.setImageResource(R.mipmap.ic_share);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each of the three tab positions picks one path and the goods id is appended; for
                // example position 1 with id 42 builds a URL ending in
                // /ShopGood/specification?id=42.
                int position = tab.getPosition();
                StringBuilder builder = new StringBuilder();
                builder.append("");
                switch (position) {
                    case 0:
                        builder.append("/ShopGood/productabstract?id=");
                        break;
                    case 1:
                        builder.append("/ShopGood/specification?id=");
                        break;
                    case 2:
                        builder.append("/ShopGood/aftersaleservice?id=");
                        break;
                }
                builder.append(goodsId);
                wvWap.loadUrl(builder.toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs loadGoodsData 200 ms later on this thread's looper instead of inside initData.
        new Handler().postDelayed(() -> loadGoodsData(), 200);
    }

    /**
     * Shows the loading popup, then sends both requests; their answers reach displayServerData.
     */
    void loadGoodsData() {
        showLoading();
        mPresenter.getGoodsInfo(goodsId);
        mPresenter.getShopCartCount();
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

    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Codes not listed here are ignored.
     */
    @Override
    public void displayServerData(int result, Object data) {
        switch (result) {
            case 2:
                // Code 2 carries a GoodsInfoResult. The first specification becomes the default:
                // with specs A at 9.9 and B at 12, styleId, name, price and logo all come from A
                // and the spec row shows A and its stock. With an empty list the selection fields
                // keep their earlier values.
                GoodsInfoResult infoResult = (GoodsInfoResult) data;
                List<GoodsInfoResult.SpecsBean> specsBeans = infoResult.getSpecs();
                specificationInfos = specsBeans;
                if (specificationInfos.size() > 0) {
                    GoodsInfoResult.SpecsBean specsBean = specificationInfos.get(0);
                    styleId = specsBean.getGosp_id();
                    mySelectName = specsBean.getSpecname();
                    mySelectPrice = specsBean.getPrice();
                    goodsLogo = specsBean.getLogo();
                    tvAgiApecification.setText(mySelectName);
                    tvAgiInventory.setText(specsBean.getStock() + "");
                }
                // Makes the adapter on the first response only; creating it is what lets the
                // specification popup open.
                initAdapter();
                isCollect = infoResult.getIscollect();
                // Only 1 switches the icon to collected; otherwise the icon is left as it is.
                if (isCollect == 1) {
                    changeCollectTv(true);
                }
                myGoodsName = infoResult.getName();
                tvAgiName.setText(infoResult.getName());
                // This is the goods price from the response; the popup shows the chosen
                // specification's price instead.
                tvIgiPrice.setText(infoResult.getPrice() + "");
                tvAgiEvaluate.setText(infoResult.getPingcount() + "");
                List<GoodsInfoResult.ImagesBean> imagesBeans = infoResult.getImages();
                List<String> images = new ArrayList<>();
                for (GoodsInfoResult.ImagesBean bean : imagesBeans) {
                    images.add(bean.getImageurl());
                }
                // The banner is started only when at least one image URL came back.
                if (images.size() != 0) {
                    initBanner(images);
                }
                break;
            case 6:
                // Codes 6 and 7 change isCollect and the icon together, so the next tap goes the
                // other way.
                isCollect = 1;
                changeCollectTv(true);
                break;
            case 7:
                isCollect = 0;
                changeCollectTv(false);
                break;
            case 8:
                // After a cart add, the popup is closed and the cart count is asked for again so
                // the badge is refreshed.
                com.jess.arms.utils.ArmsUtils.makeText(this, "");
                popupWindow.dismiss();
                mPresenter.getShopCartCount();
                break;
            case 16:
                String localData = (String) data;
                // Code 16 carries a String that goes straight into the badge.
                tvAgiRedMark.setText(localData);
                break;
            case 29:
                // Code 29 shares the goods name, a web link ending in the goods id, and the chosen
                // specification name.
                ShareUtils.getInstance().share(this, myGoodsName, "http://wap.store.example/ShopGood/GoodInfo?id=" + goodsId, mySelectName);
                break;
        }
    }

    private void initBanner(List<String> list) {
        // Glide loads each image URL; the pages turn with a depth effect every 2000 ms and the
        // indicator is centred.
        bannerAgi.setImageLoader(new GlideImageLoaderBanner())
                .setBannerAnimation(Transformer.DepthPage)
                .isAutoPlay(true)
                .setViewPagerIsScroll(true)
                .setImages(list)
                .setDelayTime(2000)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(GoodsInfoActivity::onBannerClick)
                .start();
    }

    static void onBannerClick(int position) {

    }

    private void changeCollectTv(boolean isCollected) {
        Drawable navigation;
        if (isCollected) {
            navigation = getResources().getDrawable(R.mipmap.ic_favorite_click);
        } else {
            navigation = getResources().getDrawable(R.mipmap.ic_favorite_normal);
        }
        // setCompoundDrawables draws nothing without bounds, so the icon's own size is set first;
        // it is placed above the text.
        navigation.setBounds(0, 0, navigation.getMinimumWidth(), navigation.getMinimumHeight());
        tvAgiCollect.setCompoundDrawables(null, navigation, null, null);
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @OnClick({R.id.tv_agi_collect, R.id.tv_agi_cart, R.id.tv_agi_addCart, R.id.tv_agi_buyNow, R.id.rl_agi_specification, R.id.rl_agi_evaluate, R.id.ivHeaderEntry})
    public void onViewClicked(View view) {
        // Both the add-to-cart button and the specification row open the same popup, while the
        // buy-now button skips the popup and orders one of the current choice.
        switch (view.getId()) {
            case R.id.tv_agi_collect:
                // lastClickTime starts at 0, so the first tap passes. After a tap accepted at t=0,
                // a tap at 1000 is ignored (1000 is not above 1500) and one at 1600 passes. Only
                // accepted taps move the timestamp.
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    if (isCollect == 1) {
                        mPresenter.removeCollectGoods(goodsId);
                    } else {
                        mPresenter.collectGoods2(goodsId);
                    }
                }
                break;
            case R.id.tv_agi_cart:
                com.jess.arms.utils.ArmsUtils.startActivity(ShopCartActivity.class);
                break;
            case R.id.tv_agi_addCart:
                initPopupwindow();
                break;
            case R.id.tv_agi_buyNow:
                skipSubmitOrder(1);
                break;
            case R.id.rl_agi_specification:
                initPopupwindow();
                break;
            case R.id.rl_agi_evaluate:
                Intent intent = new Intent();
                intent.putExtra("goodsId", goodsId);
                intent.setClass(this, EvaluateListActivity.class);
                com.jess.arms.utils.ArmsUtils.startActivity(intent);
                break;
            case R.id.ivHeaderEntry:
                // The share itself is done when displayServerData receives code 29.
                mPresenter.requestPermissions();
                break;
        }
    }

    /**
     * Wraps the current choice into a single line with cart id 0, sends it as a parcelable list
     * under "order_list", and sets the buy_now flag to 1.
     */
    private void skipSubmitOrder(int goodsCount) {
        GoodsCartResult.GoodlistBean node = new GoodsCartResult.GoodlistBean();
        node.setCardcount(goodsCount);
        node.setCartid(0);
        node.setGoodid(goodsId);
        node.setGoodname(myGoodsName);
        node.setSpecid(styleId);
        node.setSpecname(mySelectName);
        node.setPrice(mySelectPrice);
        node.setGoodlogo(goodsLogo);
        ArrayList<GoodsCartResult.GoodlistBean> temp = new ArrayList<>();
        temp.add(node);
        Intent intent = new Intent();
        intent.setClass(this, OrderSubmitActivity.class);
        intent.putParcelableArrayListExtra("order_list", temp);
        // The total is a float product, for example 12.5 times 2 gives 25.0.
        intent.putExtra("order_money", mySelectPrice * goodsCount);
        intent.putExtra("buy_now", 1);
        startActivity(intent);
    }

    private void initAdapter() {
        if (adapter == null) {
            mInflater = LayoutInflater.from(this);
            // getView only runs after initPopupwindow has given flowLayout its value and set this
            // adapter, so flowLayout is not null there. The tag view returned is the name TextView
            // from the item layout.
            adapter = new TagAdapter<GoodsInfoResult.SpecsBean>(specificationInfos) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsInfoResult.SpecsBean specsBean) {
                    View view = mInflater.inflate(R.layout.item_specification, flowLayout, false);
                    TextView tvSpecificationName = (TextView) view.findViewById(R.id.tv_is_name);
                    tvSpecificationName.setText(specsBean.getSpecname());
                    return tvSpecificationName;
                }
            };
        }
    }

    private void initTablayout() {
        // These positions must match the cases in the tab listener's switch.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.goodsIntro_hint), 0);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.goodsStyle_hint), 1);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.goodsService_hint), 2);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    private void initWebview() {
        WebSettings settings = wvWap.getSettings();
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);  //将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true);
        StringBuilder builder = new StringBuilder();
        // The token is added directly to the default user agent, with no separator.
        builder.append(settings.getUserAgentString())
                .append("DAXUEZHANG");
        settings.setUserAgentString(builder.toString());
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);//支持缩放
        settings.setSupportMultipleWindows(true);
        // Pages are always fetched from the network and never read from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvWap.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        wvWap.setWebChromeClient(new GoodsWebChromeClient());
        wvWap.setWebViewClient(new GoodsWebViewClient());
        StringBuilder urlBuilder = new StringBuilder();
        // Adding the first tab selects it before the listener is attached, so no tab event fires
        // for tab 0; this call loads its content instead.
        urlBuilder.append("")
                .append("/ShopGood/productabstract?id=")
                .append(goodsId);
        wvWap.loadUrl(urlBuilder.toString());
    }

    private final class GoodsWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    /**
     * 设置WebChromeClient子类
     */
    private final class GoodsWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    private void calWidthAndHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        // For example, a 1080 by 1920 screen gives a 1080 by 1152 popup.
        mHeight = (int) (dm.heightPixels * 0.6);
    }

    private void initPopupwindow() {
        // The specifications come with the goods; until they have loaded there is nothing to choose.
        if (adapter == null) return;
        calWidthAndHeight(this);
        // A fresh view is inflated on each call, so the count always starts from the layout's
        // value.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_bottom_menu_goods, null, false);
        flowLayout = view.findViewById(R.id.id_flowlayout);
        TextView tvPrice = view.findViewById(R.id.tv_pbm_price);
        ImageView ivPhoto = view.findViewById(R.id.iv_pbm_photo);
        EditText etCount = view.findViewById(R.id.et_pbmg_count);
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the exact text "0" is replaced with 1. An empty field passes through, and
                // the handlers below read empty as 1.
                if (s.toString().equals("0")) {
                    etCount.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The photo shows the logo of the current specification.
        Glide.with(this).load(goodsLogo).into(ivPhoto);
        flowLayout.setAdapter(adapter);
        HashSet<Integer> selectSet = new HashSet<>();
        // Preselects the last chosen tag, so reopening the popup shows that choice.
        selectSet.add(mySelectIndex);
        adapter.setSelectedList(selectSet);
        tvPrice.setText(mySelectPrice + "");
        view.findViewById(R.id.iv_pbmg_plus).setOnClickListener(v -> increaseCount(etCount, v));
        view.findViewById(R.id.iv_pbmg_minus).setOnClickListener(v -> decreaseCount(etCount, v));
        view.findViewById(R.id.btn_pbmg_buyNow).setOnClickListener(v -> buyNowFromPopup(this, etCount, v));
        view.findViewById(R.id.btn_pbmg_addCart).setOnClickListener(v -> addToCartFromPopup(this, etCount, v));
        // A tag tap changes the shared selection fields through selectSpecification.
        flowLayout.setOnTagClickListener((tagView, position, parent) -> selectSpecification(this, tvPrice, ivPhoto, tagView, position, parent));
        view.findViewById(R.id.ic_pbm_close).setOnClickListener(v -> closePopup(this, v));
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(mWidth);
        popupWindow.setHeight(mHeight);
        // Focus lets the count field take input. Outside touches do not close the popup, and the
        // window is dimmed until onDismiss sets the alpha back to 1.
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    static void increaseCount(EditText etCount, View view) {
        // Empty is read as 1, so one tap on an empty field gives 2; "3" gives "4".
        int count = etCount.length() == 0 ? 1 : Integer.parseInt(etCount.getText().toString());
        count++;
        etCount.setText(count + "");
    }

    static void decreaseCount(EditText etCount, View view) {
        // The count never goes below 1: "1" stays, "2" becomes "1", and an empty field is read as
        // 1 so nothing changes.
        int count = etCount.length() == 0 ? 1 : Integer.parseInt(etCount.getText().toString());
        if (count == 1) {
            return;
        }
        count--;
        etCount.setText(count + "");
    }

    static void buyNowFromPopup(GoodsInfoActivity activity, EditText etCount, View view) {
        // Uses the count from the popup; the popup stays open when the order screen starts.
        activity.goodsCount = etCount.length() == 0 ? 1 : Integer.parseInt(etCount.getText().toString());
        activity.skipSubmitOrder(activity.goodsCount);
    }

    static void addToCartFromPopup(GoodsInfoActivity activity, EditText etCount, View view) {
        activity.goodsCount = etCount.length() == 0 ? 1 : Integer.parseInt(etCount.getText().toString());
        // Sends an "add" request with the chosen spec id; result code 8 then closes the popup.
        activity.mPresenter.addGoodsToCart(activity.goodsId, activity.goodsCount, activity.styleId, "add");
    }

    /**
     * The position indexes specificationInfos because the adapter uses the same list. Besides the
     * popup price and photo, this updates the spec row on the main page, and it returns true to
     * mark the tap as handled.
     */
    static boolean selectSpecification(GoodsInfoActivity activity, TextView tvPrice, ImageView ivPhoto, View view, int position, FlowLayout parent) {
        GoodsInfoResult.SpecsBean selectedSpecification = activity.specificationInfos.get(position);
        float myPrice = selectedSpecification.getPrice();
        tvPrice.setText(myPrice + "");
        activity.mySelectName = selectedSpecification.getSpecname();
        activity.mySelectPrice = myPrice;
        activity.mySelectIndex = position;
        activity.styleId = selectedSpecification.getGosp_id();
        activity.tvAgiApecification.setText(activity.mySelectName);
        activity.goodsLogo = selectedSpecification.getLogo();
        Glide.with(activity).load(activity.goodsLogo).into(ivPhoto);
        return true;
    }

    static void closePopup(GoodsInfoActivity activity, View view) {
        activity.popupWindow.dismiss();
    }

    public void backgroundAlpha(float alpha) {
        // Setting the alpha on the window attributes dims or restores the whole activity window
        // behind the popup.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of its parent before destroy, and the field is set to null so
        // this block runs only once.
        if (wvWap != null) {
            ViewGroup viewGroup = (ViewGroup) wvWap.getParent();
            viewGroup.removeView(wvWap);
            wvWap.destroy();
            wvWap = null;
        }
    }
}
