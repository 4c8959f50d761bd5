/*
 * Lets the user compose a post of text, up to nine photos and a place, then publishes it through
 * SpeakPresenter as either an interest entry (create type 1) or a speak entry. The photo grid is
 * backed by myDataList, which mirrors selectImgs plus a trailing empty-path tile that opens the
 * picker. A location fix comes from the application's LocationService: a message containing
 * "location" in showMessage starts it, the first fix is stored, and handler shows the address on
 * the main thread. Publishing either sends directly, or compresses every photo, uploads the files,
 * and publishes from the "img+" message that showMessage receives.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.CustomerApplication;
import com.priribex.lfei.college.app.baidu.LocationService;
import com.priribex.lfei.college.di.component.SpeakComponentImpl;
import com.priribex.lfei.college.di.module.SpeakModule;
import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.entity.speak.AddressInfo;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;
import com.priribex.lfei.college.mvp.ui.common.GlideImageLoader;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemGridDecoration;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SpeakCreateActivity extends BaseActivity<SpeakPresenter> implements SpeakContract.View {

    /**
     * Read from the "interestId" extra, 0 when absent, and passed only to publishInterest.
     */
    private int interestId;
    ImagePicker imagePicker;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tvHeadEntry)
    TextView tvHeadEntry;
    @BindView(R.id.et_asc_content)
    EditText etAscContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_asc_address)
    TextView tvAscAddress;
    /**
     * Rows of the grid: every selected image followed, while fewer than maxImgCount are chosen, by
     * one item whose path is empty that acts as the add button.
     */
    List<ImageItem> myDataList;
    /**
     * The images actually chosen; myDataList is rebuilt from this list by initAdapterData, and the
     * preview screen receives it directly.
     */
    List<ImageItem> selectImgs;
    RxPermissions rxPermissions;

    private LocationService locationService;
    /**
     * Zero means no position is known; the publish calls then send an empty string for that
     * coordinate.
     */
    private double lat,lng;
    private String currentAddress;
    /**
     * Only the first fix is used: the listener clears this flag, so later callbacks change nothing
     * until the activity is created again.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    private CommonAdapter<ImageItem> adapter;
    private LoadPopupWindow loadPopupWindow;
    /**
     * Image string taken from an "img+" message; it stays null until such a message arrives.
     */
    private String selectImgStrs;
    /**
     * Read from the CREATE_TYPE extra: 1 publishes an interest entry, any other value (default 0)
     * publishes a speak entry.
     */
    private int createType;

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }

    @Override
    public void speakList(List<SpeakResult> data) {

    }

    @Override
    public void showInterestResult(int action, Object data) {


    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        rxPermissions = new RxPermissions(this);
        SpeakComponentImpl.builder()
                .appComponent(appComponent)
                .speakModule(new SpeakModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_speak_create;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        createType=intent.getIntExtra(CREATE_TYPE,0);
        interestId = intent.getIntExtra("interestId", 0);
        tvHeadEntry.setText("");
        int paddRight = com.jess.arms.utils.ArmsUtils.dip2px(this, 101.0F);
        int sysHei    = com.jess.arms.utils.ArmsUtils.getScreenWidth(this);
        selectImgs=new ArrayList<>();

        if(createType ==1 ) toolbarTitle.setText("");

        // Four square tiles share the screen width minus 101dp; on a 1080px screen at density 3,
        // (1080 - 303) / 4 = 194px per tile after integer division. sysHei holds the screen width
        // here.
        widthResult  = ( sysHei - paddRight ) /4 ;

        initLoadWindow();
        initPicker();
        // Four columns, matching the division by 4 used for widthResult.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        recyclerView.addItemDecoration(new DividerItemGridDecoration(
                com.jess.arms.utils.ArmsUtils.dip2px(this, 7)
                ,4));
        recyclerView.setHasFixedSize(true);
        initImgAdapter();
        initBaidu();
        // Posted to the main looper so the request runs after initData and the rest of setup have
        // returned.
        new Handler().post(() -> mPresenter.requestLocation());
    }

    /**
     * Side length in pixels of each grid tile, written in initData before the adapter binds any
     * row.
     */
    private int widthResult;

    private void initBaidu() {
        // Shared instance from the application; onStart, onStop, handler and showMessage all
        // start, stop or configure this same service.
        locationService = ((CustomerApplication)getApplication()).locationService;

    }

    private void initLoadWindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();

    }

    private void initPicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(true);
        // Starts at the full nine; the click on the add tile lowers it to the number of slots
        // still free.
        imagePicker.setSelectLimit(maxImgCount); //选中数量限制
        imagePicker.setCrop(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
    }

    private void initImgAdapter() {
        // The adapter and myDataList are created only once, but the add tile below is appended on
        // every call.
        if (adapter == null){
            myDataList = new ArrayList<>();
            adapter = new CommonAdapter<ImageItem>(this,R.layout.item_speak_item,myDataList) {
                @Override
                protected void convert(ViewHolder holder, ImageItem imageItem, int position) {
                    ImageView imgView = (ImageView) holder.getView(R.id.iv_isi_img);
                    LinearLayout.LayoutParams para;
                    para = (LinearLayout.LayoutParams) imgView.getLayoutParams();

                    para.height = widthResult;
                    para.width = widthResult;

                    imgView.setLayoutParams(para);

                    String path = imageItem.path;
                    // An empty path marks the add tile, which shows the select icon instead of
                    // loading a picture.
                    if(path.equals("")){
                        imgView.setImageResource(R.mipmap.ic_img_select);
                    } else {
                        Glide.with(SpeakCreateActivity.this)
                                .load(path)
                                .into(imgView);
                    }

                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Positions line up with selectImgs because the add tile is always last, so
                    // position is also the index passed to the preview screen.
                    ImageItem imgItem = myDataList.get(position);
                    String path = imgItem.path;
                    if(path != null &&  !path.equals("") ){
                        Intent intent = new Intent(SpeakCreateActivity.this, ImagePreviewDelActivity.class);
                        intent.putExtra("extra_image_items", (ArrayList<ImageItem>) selectImgs);
                        intent.putExtra("selected_image_position", position);
                        intent.putExtra("extra_from_items",true);
                        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                    } else {
                        // Tapping the add tile needs the camera permission before the picker
                        // opens, since the picker shows a camera entry.
                        rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                            if (granted) {
                                // Only the free slots can be picked: with 3 images already chosen
                                // the limit becomes 9 - 3 = 6.
                                imagePicker.setSelectLimit(maxImgCount - selectImgs.size());
                                skipActivityForResult(IMAGE_PICKER, ImageGridActivity.class);
                            } else {
                                com.jess.arms.utils.ArmsUtils.makeText(SpeakCreateActivity.this, "");
                            }
                        });
                    }

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

        recyclerView.setAdapter(adapter);

        // Initial grid is this single add tile.
        ImageItem item = new ImageItem();
        item.path = "";
        myDataList.add(item);
    }

    @Override
    public void showLoading() {
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    /**
     * Takes the first non-null fix, keeps its latitude, longitude and place description, then
     * hands the display work to handler.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            if(isFirstLoc){
                isFirstLoc = false;
                lat = location.getLatitude();
                lng = location.getLongitude();
                currentAddress = location.getLocationDescribe();

                Message msg = new Message();
                msg.what = SHOW_ADDRESS;
                handler.sendMessage(msg);
            }

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }

    };

    /**
     * Created on the main thread, so handleMessage runs there and may touch tvAscAddress even when
     * the fix arrives on another thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_ADDRESS) {
                tvAscAddress.setText(currentAddress);
                // Location is stopped once the first address is shown, as no later fix is used.
                locationService.stop();
            }
        }
    };


    @Override
    public void onStart() {
        super.onStart();
        // Listener is registered on every start and removed in onStop, so each visible period has
        // exactly one registration.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        //注册监听
        locationService.registerListener(mListener);
    }

    @Override
    public void onStop() {
        // Unregistering before stopping means no fix reaches mListener while the activity is
        // hidden.
        locationService.unregisterListener(mListener);
        locationService.stop();
        super.onStop();
    }

    @Override
    public void showMessage(String message) {
        // Upload result: the first four characters, the length of "img+", are dropped, so
        // "img+abc" gives "abc", and the literal text "null" becomes an empty string before
        // publishing.
        if(message.contains("img+")){
            selectImgStrs = message.substring(4);
            if(selectImgStrs.equals("null")) selectImgStrs="";
            String content = etAscContent.getText().toString();
            String address = tvAscAddress.getText().toString();

            if(createType == 1) {
                // Coordinates are sent as text: 0 becomes "", any other value its decimal form,
                // for example 116.4 gives "116.4".
                mPresenter.publishInterest(content,address,selectImgStrs,lng==0?"":lng+"",lat==0?"":lat+"",interestId);
            } else {
                mPresenter.publishSpeak(content,address,selectImgStrs,lng==0?"":lng+"",lat==0?"":lat+"");
            }
        } else if(message.contains("location")){
            // Starts location updates; the first fix then reaches mListener.
            locationService.start();
        } else if(message.contains("")){
            hideLoading();
            com.jess.arms.utils.ArmsUtils.makeText( this, message.substring(3));

            // Only speak posts notify listeners on the "speak_list_about" tag, with a message
            // whose what is 9.
            if(createType != 1){
                Message msg =new Message();
                msg.what = 9;
                EventBus.getDefault().post(msg,"speak_list_about");
            }
            // Caller gets RESULT_OK before the screen closes.
            setResult(RESULT_OK);
            finish();
        } else {
            hideLoading();
            com.jess.arms.utils.ArmsUtils.makeText(this,message);
        }

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Starts clzz with an explicit intent and routes its answer to onActivityResult under the
     * given request code.
     */
    final void skipActivityForResult(int code,Class clzz){
        Intent intent=new Intent();
        intent.setClass(this,clzz);
        startActivityForResult(intent, code);
    }

    @OnClick({R.id.tv_asc_address, R.id.tvHeadEntry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvHeadEntry:
                handlerCreater();
                break;
            case R.id.tv_asc_address:
                // 102 is the value of ADDRESS_SELECT, so the chosen place is handled by that case
                // in onActivityResult.
                skipActivityForResult(102,AddressSelectActivity.class);
                break;
        }
    }

    /**
     * Shows the loading window, then either publishes at once when no images are selected or
     * starts compression of every selected image.
     */
    private void handlerCreater() {
        String content = etAscContent.getText().toString();
        loadPopupWindow.show();
        if (selectImgs.size() == 0) {
            String address = tvAscAddress.getText().toString();
            if(createType == 1) {
                mPresenter.publishInterest(content,address,selectImgStrs,lng==0?"":lng+"",lat==0?"":lat+"",interestId);
            } else {
                mPresenter.publishSpeak(content,address,selectImgStrs,lng==0?"":lng+"",lat==0?"":lat+"");
            }
        } else {
            // compress every selected image, the upload starts once all are done
            new Handler().post(() -> {
                // The list is renewed before the loop so counts from an earlier attempt do not
                // trigger the upload early.
                compressFileList = new ArrayList<>();
                for (ImageItem item : selectImgs) {
                    compressWithRx(new File(item.path));
                }
                timber.log.Timber.d("seize--"+compressFileList.size()+"-->"+selectImgs.size());
            });
        }
    }

    private int compressCount;
    private List<File> compressFileList;

    /**
     * Compresses one file on the io scheduler with Luban and collects the result on the main
     * thread. Because every file runs on its own stream, compressFileList fills in completion
     * order, which may differ from selection order.
     */
    private void compressWithRx(File file) {
        Flowable.just(file)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<File, File>() {
                    @Override
                    public File apply(@io.reactivex.annotations.NonNull File file) throws Exception {
                        // Luban's get is a blocking call, which is why it runs inside map after
                        // the switch to the io scheduler.
                        return top.zibin.luban.Luban.with(SpeakCreateActivity.this).load(file).get();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull File file) throws Exception {
                        compressFileList.add(file);
                        // Upload starts only when the last of the selected images has finished;
                        // with 3 images it fires on the third result.
                        if(compressFileList.size() ==  selectImgs.size()){
                            mPresenter.uploadImages(compressFileList);
                        }
                        timber.log.Timber.d("seize--"+compressFileList.size()+"-->"+selectImgs.size());
                        timber.log.Timber.d(file.getAbsolutePath());
                        timber.log.Timber.d(",.,.,.,.,.___"+file.length()/1024+"");
                    }
                }, throwable -> loadPopupWindow.dismiss());
    }

    public static final int IMAGE_PICKER = 100;
    public static final int ADDRESS_SELECT = 102;
    /**
     * Maximum number of images; controls both the picker limit and whether the add tile is shown.
     */
    int maxImgCount = 9; //允许选择图片最大数
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final String CREATE_TYPE = "create_type";
    public static final String  ADDRESS_PARAM = "address_param";
    private static final int SHOW_ADDRESS = 1;
    private boolean isAlreadyCompress = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other result code, for example a cancelled screen, are ignored.
        if (resultCode == 1004 || resultCode == 1005 || resultCode == RESULT_OK) {
            switch (requestCode){
                case IMAGE_PICKER:
                    // Picker results are only appended for result code 1004; new picks are added
                    // after the images already chosen.
                    if (resultCode == 1004) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        selectImgs.addAll(images);
                        initAdapterData();
                    }
                    break;
                case REQUEST_CODE_PREVIEW:
                    // Preview returns the full remaining list, so it replaces the selection rather
                    // than adding to it; a null list leaves it unchanged.
                    ArrayList<ImageItem> activityImgList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    if(activityImgList!=null){
                        selectImgs.clear();
                        selectImgs.addAll(activityImgList);
                        initAdapterData();
                    }
                    break;
                case ADDRESS_SELECT:
                    // A chosen place overrides both the displayed address and the located
                    // coordinates used when publishing.
                    AddressInfo addressInfo = data.getParcelableExtra(ADDRESS_PARAM);
                    tvAscAddress.setText(addressInfo.getName());
                    lat =  addressInfo.getLat();
                    lng = addressInfo.getLng();
                    break;
            }

        }
    }

    /**
     * Rebuilds the grid from selectImgs: 3 images give 4 tiles including the add tile, while 9
     * images give exactly 9 tiles and no add tile.
     */
    private void initAdapterData() {
        myDataList.clear();
        myDataList.addAll(selectImgs);
        if(selectImgs.size()<maxImgCount){
            ImageItem item = new ImageItem();
            item.path = "";
            myDataList.add(item);
        }
        adapter.notifyDataSetChanged();
    }

}
