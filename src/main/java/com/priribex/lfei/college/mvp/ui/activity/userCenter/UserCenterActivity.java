/*
 * Shows and edits the signed-in member's profile, album thumbnails and avatar. initData reads the
 * member id from shared preferences and posts two presenter loads. Results come back through
 * displayServerData as an integer flag plus a payload, and each flag fills views, opens a picker
 * or refreshes the album. Every picker and edit writes into the one shared infoResult object,
 * which editUserInfo sends whole to the presenter. An avatar change runs from a permission request
 * to the image grid, then through compression and upload, and ends in showMessage, whose "img+"
 * message triggers updateUserPhoto2.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoResult;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.activity.login.EnjoyActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakMyActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeAlbumActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.LikeActivity;
import com.priribex.lfei.college.mvp.ui.common.GlideImageLoader;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserCenterActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {

    @BindView(R.id.civ_auc_photo)
    ImageView civAucPhoto;
    @BindView(R.id.tv_auc_name)
    TextView tvAucName;
    @BindView(R.id.tv_auc_remark)
    TextView tvAucRemark;
    @BindView(R.id.tv_auc_age)
    TextView tvAucAge;
    @BindView(R.id.tv_auc_zanCount)
    TextView tvAucZanCount;
    @BindView(R.id.tv_auc_friendCount)
    TextView tvAucFriendCount;
    @BindView(R.id.tv_auc_speakCount)
    TextView tvAucSpeakCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_auh_sex)
    TextView tvAuhSex;
    @BindView(R.id.tv_auh_school)
    TextView tvAuhSchool;
    @BindView(R.id.tv_auh_hometown)
    TextView tvAuhHometown;
    @BindView(R.id.tv_auh_enjoy)
    TextView tvAuhEnjoy;
    @BindView(R.id.tv_auc_sign)
    TextView tvAucSign;
    @BindView(R.id.ll_auc_moreInfo)
    LinearLayout llUcaInfo;
    @BindView(R.id.rl_auc_zan)
    FrameLayout rlAucZan;
    @BindView(R.id.rl_auc_friend)
    FrameLayout rlAucFriend;
    @BindView(R.id.rl_auc_speak)
    FrameLayout rlAucSpeak;
    @BindView(R.id.et_auc_alipayName)
    EditText etAlipayName;
    @BindView(R.id.et_auc_alipayAccount)
    EditText etAlipayAccount;
    @BindView(R.id.et_auh_name)
    EditText etName;
    @BindView(R.id.et_auh_remark)
    EditText etRemark;

    @BindView(android.R.id.button1)
    Button button1;
    @BindView(R.id.ll_auc_school)
    LinearLayout llAucSchool;
    @BindView(R.id.ll_auc_hometown)
    LinearLayout llAucHometown;
    @BindView(R.id.ll_auc_enjoy)
    LinearLayout llAucEnjoy;
    @BindView(R.id.et_auc_major)
    EditText etAuhMajor;


    /**
     * Created in setupActivityComponent and returned unchanged by getRxPermission.
     */
    private RxPermissions rxPermissions;

    /**
     * The adapter wraps albrmImgList itself, so case 22 only has to append URLs to the list and
     * notify.
     */
    private CommonAdapter<String> adapter;
    private List<String> albrmImgList;

    private ImagePicker imagePicker;
    /**
     * Request code for the image grid; onActivityResult switches on it to tell this result from
     * the ENJOY_FLAG one.
     */
    private static final int IMAGE_PICKER = 100;
    private static final int ENJOY_FLAG = 111;

    /**
     * Read from the "member_id" shared-preference entry in initData and passed to
     * loadUserHomeAlbum.
     */
    private String memberId;

    /**
     * The single profile object shared by all edits: flag 14 or the refresh event sets it, and the
     * pickers, onActivityResult and editUserInfo change it. It stays null until one of those two
     * sets it.
     */
    private UserInfoResult infoResult;


    /**
     * Maps school names to ids: its keys are shown in the school picker, and the chosen key's
     * value becomes the school id.
     */
    private HashMap<String, Integer> areaHashMap;
    /**
     * Set to 18 or 19 before the shared option picker is shown, so its listener knows which
     * argument of loadSchoolCityArea to fill.
     */
    private int userHandlerFlag;//用于区分操作类型


    /**
     * The three area ids from the address picker stay as strings here and are parsed to int only
     * when they are copied into infoResult.
     */
    private String provinceId = "";
    private String cityId = "";
    private String countryId = "";

    //图片宽度
    private int widthResult;
    /**
     * Holds the uploaded avatar URL taken from the "img+" message in showMessage.
     */
    private String userPhotoUrl = "";

    private LoadPopupWindow loadPopupWindow;
    //兴趣爱好列表
    private ArrayList<EnjoyParam> enjoyParams;
    /**
     * Intent extra keys that onActivityResult reads from the interest chooser's result.
     */
    public final static String ENJOY_PARAMS = "enjoy_params";
    public final static String ENJOY_STRS = "enjoy_strs";//选择的标签字符串

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Built here so getRxPermission already has an instance when the presenter is injected.
        rxPermissions = new RxPermissions(this);
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initPicker();

        // 43dp converted to pixels; convert sets every album thumbnail to this value for both
        // width and height.
        widthResult = ArmsUtils.dip2px(this, 43.0F);

        ViewUtils.setupHorizontalList(recyclerView, this, 10);
        initImgAdapter();

        initLoadPowindow();

        memberId = DataHelper.getStringSF(this, "member_id");

        // The Handler is created on the main thread, so the post defers both loads to a later turn
        // of its message queue, after initData returns.
        new Handler().post(() -> loadInitialData(this));
    }

    /**
     * 加载用户信息和相册
     */
    static void loadInitialData(UserCenterActivity activity) {
        // Profile data and album images are requested with memberId and 5; displayServerData
        // handles them under flags 14 and 22.
        activity.mPresenter.loadUserAllInfo();
        activity.mPresenter.loadUserHomeAlbum(activity.memberId, 5);
    }

    /**
     * 初始化图片选择
     */
    private void initPicker() {
        // Configures single-image selection with a camera entry and a rectangular crop: the crop
        // box is 800x800 and the saved output is 1000x1000.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪风格
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }


    private void initImgAdapter() {
        // The null guard keeps a second call from building another adapter and list.
        if (adapter == null) {
            albrmImgList = new ArrayList<>();
            adapter = new CommonAdapter<String>(this, R.layout.item_user_home_album, albrmImgList) {
                @Override
                protected void convert(final ViewHolder holder, String info, int position) {
                    ImageView iv_isi_img = holder.getView(R.id.iv_isi_img);
                    ViewGroup.LayoutParams layoutParams1 = iv_isi_img.getLayoutParams();
                    // The cast requires the item layout's image view to sit inside a LinearLayout;
                    // any other parent throws ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutParams1;
                    layoutParams.height = widthResult;
                    layoutParams.width = widthResult;
                    iv_isi_img.setLayoutParams(layoutParams);

                    // Each list item is an image URL string.
                    holder.setImageLoader(R.id.iv_isi_img, info);
                }
            };

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Every thumbnail opens the same album screen, whatever its position.
                    ArmsUtils.startActivity(UserHomeAlbumActivity.class);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showLoading() {
        // loadPopupWindow is built in initData, so the presenter must not call showLoading or
        // hideLoading before that.
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any message containing "img+" is treated as an uploaded avatar. The first four
        // characters are dropped, so "img+/p/a.jpg" gives "/p/a.jpg". That URL is stored on
        // infoResult and sent with updateUserPhoto2, and every other message is shown as a toast.
        if (message.contains("img+")) {
            userPhotoUrl = message.substring(4);
            infoResult.setMemb_url(userPhotoUrl);
            mPresenter.updateUserPhoto2(userPhotoUrl);
        } else {
            ArmsUtils.makeText(this, message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull throws on a null intent before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public RxPermissions getRxPermission() {
        return this.rxPermissions;
    }

    /**
     * Starts cls for a result with SExlog as the request code, and onActivityResult switches on
     * that code.
     */
    private void skipActivityForResult(int SExlog, Class<?> cls) {
        Intent it = new Intent();
        it.setClass(this, cls);
        startActivityForResult(it, SExlog);
    }

    /**
     * Passes the current enjoyParams as "enjoy_select" so the chooser receives the present
     * selection. The value is null until flag 14 has rebuilt the list.
     */
    private void skipActivityForResultEnjoy(int SExlog, Class<?> cls) {
        Intent it = new Intent();
        it.setClass(this, cls);
        it.putExtra("enjoy_select",enjoyParams);
        startActivityForResult(it, SExlog);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void displayServerData(int flag, Object o) {
        // Each flag chooses an action, and the payload o is cast to the type that case expects.
        switch (flag) {
            case 7://打开图片选择
                skipActivityForResult(IMAGE_PICKER, ImageGridActivity.class);
                break;
            case 14://用户信息
                infoResult = (UserInfoResult) o;
                String memb_url = infoResult.getMemb_url();
                // The avatar is cached on disk, circle-cropped, and replaced by the gray logo if
                // loading fails.
                Glide.with(this).load(memb_url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_logo_gray).circleCrop()).into(civAucPhoto);
                tvAucName.setText(infoResult.getMemb_realname());
                etName.setText(infoResult.getMemb_nickname());
                tvAucAge.setText(infoResult.getMemb_birthday());

                tvAucRemark.setText(infoResult.getMemb_signature());
                etRemark.setText(infoResult.getMemb_signature());

                // The + "" turns each count into text; passing a bare int to setText would be read
                // as a string resource id.
                tvAucZanCount.setText(infoResult.getLove_count() + "");
                tvAucFriendCount.setText(infoResult.getFriend_count() + "");
                tvAucSpeakCount.setText(infoResult.getZone_count() + "");

                // Only 1 switches the header to the boy background and shows "男"; every other
                // value shows "女" and leaves the background as it was.
                int memb_sex = infoResult.getMemb_sex();
                if (memb_sex == 1) {
                    llUcaInfo.setBackgroundResource(R.mipmap.ic_user_center_boy_bg);
                }
                tvAuhSex.setText(memb_sex == 1 ? "男" : "女");
                tvAuhSchool.setText(infoResult.getSchoolname());
                StringBuilder stringBuilder;
                stringBuilder = new StringBuilder();
                // A null name is appended as empty text.
                stringBuilder.append(infoResult.getProvince_name() == null ? "" : infoResult.getProvince_name())
                        .append(infoResult.getCity_name() == null ? "" : infoResult.getCity_name())
                        .append(infoResult.getCountry_name() == null ? "" : infoResult.getCountry_name());
                // eggs joins the label names, each followed by a space, so labels A and B give "A
                // B ". The same loop rebuilds enjoyParams for the interest chooser.
                StringBuilder eggs = new StringBuilder();
                List<UserInfoResult.LabelDataBean> label_data = infoResult.getLabel_data();
                enjoyParams = new ArrayList<>();
                if(label_data!=null) {
                    for (UserInfoResult.LabelDataBean labelDataBean : label_data) {
                        eggs.append(labelDataBean.getMela_lablename()).append(" ");
                        EnjoyParam enjoyParam = new EnjoyParam();
                        enjoyParam.setDilaId(labelDataBean.getMela_lableid());
                        enjoyParam.setDilaName(labelDataBean.getMela_lablename());
                        enjoyParams.add(enjoyParam);
                    }
                }

                // Province, city and county names are joined with no separator.
                tvAuhHometown.setText(stringBuilder.toString());
                tvAuhEnjoy.setText(eggs.toString());
                etAuhMajor.setText(infoResult.getMeex_major());

                // Null payment values become "" so the equals checks below cannot throw.
                String meex_alipayname = infoResult.getMeex_alipayname();
                if (meex_alipayname == null) {
                    meex_alipayname = "";
                }
                String meex_alipayaccount = infoResult.getMeex_alipayaccount();
                if (meex_alipayaccount == null) {
                    meex_alipayaccount = "";
                }
                etAlipayName.setText(meex_alipayname);
                etAlipayAccount.setText(meex_alipayaccount);
                // A field that already has a value is disabled, so a stored name or account cannot
                // be edited on this screen.
                if (!meex_alipayname.equals("")) {
                    etAlipayName.setEnabled(false);
                }
                if (!meex_alipayaccount.equals("")) {
                    etAlipayAccount.setEnabled(false);
                }
                break;
            case 15://信息修改
                ArmsUtils.makeText(this, "您的信息已修改");
                //更新界面
                tvAucName.setText(etName.getText().toString());
                tvAucRemark.setText(etRemark.getText().toString());

                String name = etAlipayName.getText().toString();
                String account = etAlipayAccount.getText().toString();
                // Payment fields that were just filled are locked in the same way as on load.
                if (!name.equals("")) {
                    etAlipayName.setEnabled(false);
                }
                if (!account.equals("")) {
                    etAlipayAccount.setEnabled(false);
                }
                break;
            case 16:
                initAddressWheelview((ArrayList<Province>) o);
                break;
            case 18:
                // The flag is recorded before the picker opens, because the listener reads it only
                // when the user picks an item.
                userHandlerFlag = 18;
                initOptionWheelViewMy((ArrayList<String>) o);
                break;
            case 19:
                userHandlerFlag = 19;
                initOptionWheelViewMy((ArrayList<String>) o);
                break;
            case 20:
                areaHashMap = (HashMap<String, Integer>) o;
                // The picker lists the map's keys in HashMap iteration order, which is not sorted.
                String[] strings = areaHashMap.keySet().toArray(new String[]{});
                initOptionWheelViewArgus(strings);
                break;
            case 22:
                // URLs are appended without clearing the list, so each delivery adds to what is
                // already shown.
                List<UserHomeAlbrmResult> homeAlrmImg = (List<UserHomeAlbrmResult>) o;
                for (UserHomeAlbrmResult userHomeAlbrmResult : homeAlrmImg) {
                    albrmImgList.add(userHomeAlbrmResult.getZoim_imgurl());
                }
                adapter.notifyDataSetChanged();
                break;
            case 23://头像更新
                ArmsUtils.makeText(this, "您的头像已更新");
                // Posts the value 1 on the simple EventBus under the tag "user_center_about" for
                // subscribers of that tag.
                EventBus.getDefault().post(1, "user_center_about");
                break;
        }
    }

    private void initSexWheelView() {
        String[] strings = {"男", "女"};
        OptionPicker optionPicker = new OptionPicker(this, strings);
        optionPicker.setOffset(4);
        // The picker opens with the second item, "女", selected.
        optionPicker.setSelectedIndex(1);
        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvAuhSex.setText(item);
                if (infoResult != null) {
                    // index + 1 maps the first item to 1, which matches the memb_sex == 1 check
                    // under flag 14; the second item maps to 2.
                    infoResult.setMemb_sex(index + 1);
                }
            }
        });
        optionPicker.show();
    }

    /**
     * 接收更新后的用户信息
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "user_center_refresh")
    public void onEventhandler(UserInfoResult infoResult){
        // Replaces the shared object, so later edits and saves use the posted instance. Only the
        // real name and major views are refreshed here.
        this.infoResult = infoResult;
        tvAucName.setText(infoResult.getMemb_realname());
        etAuhMajor.setText(infoResult.getMeex_major());
    }


    /**
     * Opens with a fixed province, city and county preselected; a pick goes to
     * applyAddressSelection.
     */
    public void initAddressWheelview(ArrayList<Province> provinces) {
        AddressPicker picker = new AddressPicker(this, provinces);
        picker.setSelectedItem("河南省", "郑州市", "金水区");
        picker.setOnAddressPickListener((province, city, county) -> applyAddressSelection(this, province, city, county));
        picker.show();
    }

     /**
      * Static and given the activity explicitly; it shows the joined names and keeps the area ids
      * in the string fields.
      */
     static void applyAddressSelection(UserCenterActivity activity, Province province, City city, County county) {
         StringBuilder stringBuilder = new StringBuilder();
         stringBuilder.append(province.getAreaName()).append(city.getAreaName()).append(county.getAreaName());

         activity.provinceId = province.getAreaId();
         activity.cityId = city.getAreaId();
         activity.countryId = county.getAreaId();

         activity.tvAuhHometown.setText(stringBuilder.toString());

         // Integer.parseInt throws NumberFormatException if the area id is not numeric. Nothing
         // is stored while infoResult is null.
         if (activity.infoResult != null) {
             activity.infoResult.setMemb_provinceid(Integer.parseInt(activity.provinceId));
             activity.infoResult.setMemb_cityid(Integer.parseInt(activity.cityId));
             activity.infoResult.setMemb_countryid(Integer.parseInt(activity.countryId));
         }


     }

    /**
     * One handler serves every listed view and branches on the view id.
     */
    @OnClick({android.R.id.button1, R.id.recyclerView, R.id.ll_auc_moreInfo, R.id.civ_auc_photo, R.id.rl_auc_zan, R.id.rl_auc_friend, R.id.rl_auc_speak, R.id.ll_auc_enjoy,R.id.ll_auh_album, R.id.ll_auc_sex,R.id.ll_auc_hometown,R.id.ll_auc_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case android.R.id.button1:
                editUserInfo();
                break;
            case R.id.recyclerView:
                ArmsUtils.startActivity(UserHomeAlbumActivity.class);
                break;
            case R.id.ll_auc_moreInfo:
                //跳转详细
                Intent intent1 = new Intent();
                intent1.setClass(this, MoreActivity.class);
                // infoResult is passed as it stands, which is null if the profile has not loaded
                // yet.
                intent1.putExtra("userinfo_param",infoResult);
                startActivity(intent1);
                break;
            case R.id.civ_auc_photo://换头像
                //打开图片剪裁界面
                mPresenter.requestPermission();
                break;
            case R.id.rl_auc_zan:
                ArmsUtils.startActivity(LikeActivity.class);
                break;
            case R.id.rl_auc_friend:
                ArmsUtils.startActivity(FriendsActivity.class);
                break;
            case R.id.rl_auc_speak:
                ArmsUtils.startActivity(SpeakMyActivity.class);
                break;
            case R.id.ll_auh_album:
                ArmsUtils.startActivity(UserHomeAlbumActivity.class);
                break;

            case R.id.ll_auc_sex:
                initSexWheelView();
                break;
            case R.id.ll_auc_enjoy:
                skipActivityForResultEnjoy(ENJOY_FLAG, EnjoyActivity.class);
                break;
            case R.id.ll_auc_hometown:
                // The province list for this comes back under flag 16 and opens the address
                // picker.
                mPresenter.loadAddressData(this);
                break;
            case R.id.ll_auc_school:
                // School selection starts with all three arguments empty; picks under flags 18 and
                // 19 call it again with one argument filled.
                mPresenter.loadSchoolCityArea("", "", "");
                break;
        }
    }


    /**
     * Shared by flags 18 and 19. The listener reads userHandlerFlag when an item is picked, so the
     * flag of the latest delivery decides which argument is filled.
     */
    private void initOptionWheelViewMy(List<String> userInfoResult) {
        OptionPicker optionPicker = new OptionPicker(this, userInfoResult);
        optionPicker.setOffset(4);
        optionPicker.setSelectedIndex(1);
        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                switch (userHandlerFlag) {
                    case 18://省
                        mPresenter.loadSchoolCityArea(item, "", "");
                        break;
                    case 19://市
                        mPresenter.loadSchoolCityArea("", item, "");
                        break;
                    case 20://区
                        mPresenter.loadSchoolCityArea("", "", item);
                        break;
                }
            }
        });
        optionPicker.show();
    }

    private void initOptionWheelViewArgus(String[] strings) {
        OptionPicker optionPicker = new OptionPicker(this, strings);
        optionPicker.setOffset(4);
        optionPicker.setSelectedIndex(1);
        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvAuhSchool.setText(item);
                // The school id is looked up by the chosen name, which is a key of areaHashMap
                // because the options came from its key set.
                infoResult.setMemb_schoolid(areaHashMap.get(item));
            }
        });
        optionPicker.show();
    }


    /**
     * 修改信息
     */
    private void editUserInfo() {
        // Nothing is saved or checked before a profile object exists.
        if (infoResult != null) {

            // The major is written before the nickname check, so with an empty nickname it changes
            // on infoResult but nothing is sent.
            infoResult.setMeex_major(etAuhMajor.getText().toString());

            String name = etName.getText().toString();
            String remark = etRemark.getText().toString();

            // Only an exactly empty nickname is refused; whitespace passes.
            if (name.equals("")) {
                ArmsUtils.makeText(this, "昵称不能为空！");
            } else {
                String alipayName = etAlipayName.getText().toString();
                String alipayAccount = etAlipayAccount.getText().toString();
                infoResult.setMemb_nickname(name);
                infoResult.setMemb_signature(remark);
                infoResult.setMeex_alipayname(alipayName);
                infoResult.setMeex_alipayaccount(alipayAccount);

                // Sends the whole object, including earlier picker changes to sex, area ids,
                // school and labels.
                mPresenter.editUserInfo2(infoResult);
            }
        }
    }


    private void compressWithLs(File file) {
        // The compressed file is uploaded as "jpg" and its URL returns through showMessage. On a
        // compression error nothing is uploaded and a message asks the user to try again.
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        mPresenter.uploadPhoto2(file, "jpg");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.makeText(UserCenterActivity.this, "头像处理失败，请重试");
                    }
                }).launch();
    }


    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case IMAGE_PICKER://头像修改
                // Only result code 1004 is handled; any other result from the image grid is
                // ignored.
                if (resultCode == 1004) {
                    // An empty selection returns without touching the avatar.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images.size() == 0) {
                        return;
                    }
                    String path = images.get(0).path;
                    // The picked image is shown at once, before compression and upload finish.
                    Glide.with(this).load(path).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_logo_gray).circleCrop()).into(civAucPhoto);
                    compressWithLs(new File(path));
                }
                break;
            case ENJOY_FLAG://兴趣爱好修改
                if (resultCode == Activity.RESULT_OK) {
                    //更新标签
                    enjoyParams = data.getParcelableArrayListExtra(ENJOY_PARAMS);
                    String eggs = data.getStringExtra(ENJOY_STRS);

                    tvAuhEnjoy.setText(eggs);
                    //更新到对象中去
                    List<UserInfoResult.LabelDataBean> label_data2 = new ArrayList<>();
                    for (EnjoyParam enjoyParam : enjoyParams) {
                        UserInfoResult.LabelDataBean labelDataBean = new UserInfoResult.LabelDataBean();

                        labelDataBean.setMela_lableid(enjoyParam.getDilaId());
                        labelDataBean.setMela_lablename(enjoyParam.getDilaName());

                        label_data2.add(labelDataBean);
                    }

                    // The labels change only on the shared object; they reach the presenter when
                    // editUserInfo sends it.
                    infoResult.setLabel_data(label_data2);
                }
                break;
        }

    }
}
