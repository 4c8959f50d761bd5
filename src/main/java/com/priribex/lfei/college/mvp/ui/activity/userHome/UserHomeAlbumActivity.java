/*
 * Shows a member's album as a three-column grid of square thumbnails, with pull-to-refresh and a
 * full-screen viewer. initData picks the member id, sizes the cells and calls
 * UserHomePresenter.loadUserAlbum with 15. Results come back through showInterestResult with type
 * 3, which refills albrmImgList and redraws the grid. Tapping a thumbnail opens Transferee over
 * that same list; a long press in the viewer records saveImgUrl and shows a popup whose button
 * calls requestSaveImage. When showMessage receives "save", SaveImgTask writes the image off the
 * main thread, then toasts the path and asks the media scanner to index the file.
 */
package com.priribex.lfei.college.mvp.ui.activity.userHome;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.ImageSaveUtils;
import com.priribex.lfei.college.app.utils.transferee.glideLoader.GlideImageLoader2;
import com.priribex.lfei.college.app.utils.transferee.style.pager.PagerStyle;
import com.priribex.lfei.college.app.utils.transferee.style.indicator.IndicatorStyle;
import com.priribex.lfei.college.app.utils.transferee.transfer.Transferee;
import com.priribex.lfei.college.app.utils.transferee.transfer.TransfereeBuilder;
import com.priribex.lfei.college.di.component.UserHomeComponentImpl;
import com.priribex.lfei.college.di.module.UserHomeModule;
import com.priribex.lfei.college.mvp.contract.UserHomeContract;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmResult;
import com.priribex.lfei.college.mvp.presenter.UserHomePresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemGridDecoration;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 主页 相册
 */

public class UserHomeAlbumActivity extends BaseActivity<UserHomePresenter> implements UserHomeContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bound to the framework id android.R.id.empty; it is visible only while the album list is
     * empty.
     */
    @BindView(android.R.id.empty)
    TextView tvEmpty;

    private LoadPopupWindow loadPopupWindow;
    private RxPermissions rxPermissions;

    private CommonAdapter<String> adapter;
    /**
     * Side length in px of each square cell, computed once in initData and applied to every
     * thumbnail in convert.
     */
    private int widthResult;
    /**
     * Holds the most recent save popup; its click handlers dismiss through this field, and each
     * showSaveImgWindow call reassigns it.
     */
    private CustomPopupWindow popupWindow;
    Transferee transferee;

    private String memberId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created here so getRxPermission has a value; the field is null until this method runs.
        rxPermissions = new RxPermissions(this);

        // The component is built with this activity as the view, and inject(this) hands the
        // activity to it; the mPresenter calls in initData and the listeners depend on this having
        // run first.
        UserHomeComponentImpl
                .builder()
                .appComponent(appComponent)
                .userHomeModule(new UserHomeModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_home_album;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewUtils.setColorScheme(swipeRefreshLayout, this);

        transferee = Transferee.getDefault(this);

        //获取ID
        memberId = getIntent().getStringExtra("member_current");
        // A missing or empty "member_current" extra falls back to the string stored under
        // "member_id".
        if (memberId == null || memberId.equals("")){
            memberId = com.jess.arms.utils.DataHelper.getStringSF(this,"member_id");
        }

        int padingValue = com.jess.arms.utils.ArmsUtils.dip2px(this,30);
        int widthValue = com.jess.arms.utils.ArmsUtils.getScreenWidth(this);
        // Cell side is (screen width minus 30 dp in px) / 3; for example, a 1080 px screen where
        // 30 dp is 90 px gives (1080 - 90) / 3 = 330 px, with integer division dropping any
        // remainder.
        widthResult = (widthValue - padingValue)/3;

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new DividerItemGridDecoration(10,3));

        initImgAdapter();

        // The first load runs 200 ms later on this thread's looper and passes true; the refresh
        // path below passes false instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.loadUserAlbum(memberId+"", 15, true);
            }
        }, 200);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting defers the reload to a later turn of the looper rather than running it
                // inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.loadUserAlbum(memberId, 15, false);
                    }
                });

            }
        });
    }

    /**
     * Image URLs backing both the grid and the viewer; their order fixes the positions used by
     * clicks and long presses.
     */
    ArrayList<String> albrmImgList;
    private void initImgAdapter() {
        // The guard means repeated calls keep the first adapter and list.
        if (null == adapter){
            albrmImgList = new ArrayList<>();
            adapter = new CommonAdapter<String>(this, R.layout.item_speak_item, albrmImgList) {
                @Override
                protected void convert(ViewHolder holder, String albrmImgUrl, int position) {

                    ImageView ivIsiImg = holder.getView(R.id.iv_isi_img);
                    // The cast needs the image's parent in item_speak_item to be a LinearLayout;
                    // otherwise it throws ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ivIsiImg.getLayoutParams();
                    // Width and height are both set to widthResult, so every cell is square
                    // whatever the image's shape.
                    layoutParams.height = widthResult;
                    layoutParams.width = widthResult;
                    ivIsiImg.setLayoutParams(layoutParams);

                    holder.setImageLoader(R.id.iv_isi_img,albrmImgUrl);
                }
            };

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // 动态获取ImageView列表
                    List<ImageView> thumbImgList = new ArrayList<>();
                    // Thumbnail i is the first child of the row shown for adapter position i (null
                    // when that row is off screen), keeping thumbImgList index-aligned with albrmImgList.
                    for (int index = 0; index < albrmImgList.size(); index++) {
                        // 获取当前屏幕RecyclerView显示的内容:
                        LinearLayout itemView = (LinearLayout) recyclerView.getLayoutManager().findViewByPosition(index);
                        // getChildAt(0) assumes the ImageView is the first child of the row's
                        // root.
                        thumbImgList.add(itemView == null ? null : (ImageView) itemView.getChildAt(0));
                    }

                    // The viewer opens at the tapped position over the full URL list and gets the
                    // index-aligned thumbnail views.
                    TransfereeBuilder transfereeBuilder = TransfereeBuilder.builder()
                            .setSourceImageList(albrmImgList)
                            .setCurrentIndex(position)
                            .setThumbnailViews(thumbImgList)
                            .setIndicatorStyle(new IndicatorStyle())
                            .setPagerStyle(new PagerStyle())
                            .setImageLoader(GlideImageLoader2.with(getApplicationContext()))
                            .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                                @Override
                                public void onLongClick(ImageView imageView, int index) {
                                    //保存
                                    saveImgUrl = albrmImgList.get(index);

                                    showSaveImgWindow(imageView);
                                }
                            })
                            .build();

                    // apply and show reconfigure the single Transferee from initData for this tap.
                    transferee.apply(transfereeBuilder).show();

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses in the grid unhandled.
                    return false;
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }


    String saveImgUrl;
    /**
     * Builds a new popup on each call and centres it on the window that holds view.
     */
    public void showSaveImgWindow(View view){
        CustomPopupWindow.CustomPopupWindowListener listener = new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {

                // Tapping the popup root dismisses it without saving.
                contentView.findViewById(R.id.rl_psi_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                contentView.findViewById(R.id.btn_psi_saveImg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();

                        // The file is written only when showMessage receives "save", which starts
                        // SaveImgTask on saveImgUrl.
                        mPresenter.requestSaveImage();
                    }
                });
            }
        };
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(this).inflate(R.layout.popup_save_img, null))
                .isWrap(false)
                .isOutsideTouch(true) // 点击外部空白区域是否消散
                .isFocus(true) // 是否获取焦点
                .customListener(listener).build();


        popupWindow.showAtLocation(view,  Gravity.CENTER,0,0);

    }

    @Override
    public void showInterestResult(int type, Object object) {
        // Only type 3, the album list, is handled; any other type is ignored.
        switch (type){
            case 3:
                List<UserHomeAlbrmResult> albrmList = (List<UserHomeAlbrmResult>)object;
                swipeRefreshLayout.setRefreshing(false);

                // The list is replaced, not appended to, so the grid shows exactly the returned
                // items; an empty result leaves it empty and reveals tvEmpty.
                albrmImgList.clear();
                for (UserHomeAlbrmResult albrmResult :  albrmList){
                   albrmImgList.add(albrmResult.getZoim_imgurl());
                }
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(albrmImgList.size() == 0 ? View.VISIBLE : View.GONE);

                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }

    @Override
    public void showLoading() {
        // Created on first use and reused afterwards.
        if (loadPopupWindow == null) {
            loadPopupWindow = ViewUtils.createLoadPopup(this);
        }
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        // The guard covers a hideLoading call that comes before any showLoading.
        if (loadPopupWindow != null) {
            loadPopupWindow.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {

        // "save" is a signal, not text: it starts SaveImgTask when a URL was picked and is not
        // toasted, while every other string is shown as a toast.
        if (message.equals("save")){
            if (null != saveImgUrl && !saveImgUrl.equals("")){
                new SaveImgTask().execute(saveImgUrl);
            }
        }else {
            com.jess.arms.utils.ArmsUtils.makeText(this, message);
        }

    }


    /**
     * 广播通知图库扫描新下载的图片
     */
    public void scanFileAsync(String filePath) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The broadcast carries a file Uri built from the saved path, so the media scanner can
        // pick up the new image.
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        sendBroadcast(scanIntent);
    }

    /**
     * saveImage runs on a background thread, and onSaveFinished runs on the main thread because it
     * is called from onPostExecute.
     */
    private class SaveImgTask extends AsyncTask<String, Integer, String>{

        @Override
        protected String doInBackground(String... params) {
            return saveImage(params);
        }

        @Override
        protected void onPostExecute(String s) {
            onSaveFinished(s);
        }

        protected String saveImage(String... params) {
            // Only the first argument is read; execute is called with exactly one URL.
            String imageUri = params[0];
            return ImageSaveUtils.saveImage(imageUri);
        }


        protected void onSaveFinished(String s) {
            super.onPostExecute(s);

            // s is the path returned by ImageSaveUtils.saveImage, and it feeds both the toast and
            // the media scan.
            com.jess.arms.utils.ArmsUtils.makeText(UserHomeAlbumActivity.this, "图片已保存到" + s);

            scanFileAsync(s);
        }
    }

}
