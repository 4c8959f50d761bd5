/*
 * Shows recent contacts in a pull-to-refresh RecyclerView and acts as the view side for
 * ZyingPresenter. setupFragmentComponent creates the permission helper and injects the presenter,
 * and initView inflates the layout. initData wires the list, the IM kit and refresh, then starts
 * the first load after a short delay. Results come back through displayServerData: code 1 replaces
 * the list contents and code 12 opens the QR scanner. The scanner's answer returns in
 * onActivityResult, which opens a user's home page or a group's info page depending on the scanned
 * text, while header controls open the like, visitor, group and friends screens.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.entity.zying.RecentContactsResult;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupListActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.LikeActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.VisitorActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.group.TribeInfoActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class ZyingFragment extends BaseFragment<ZyingPresenter> implements ZyingContract.View {
    /**
     * These four views are assigned by ZyingFragment_ViewBinding and are null before binding and
     * again after its unbind, which is why the view fields are not private.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(android.R.id.empty)
    TextView tvEmpty;
    @BindView(R.id.fl_fh_loading)
    FrameLayout flLoading;

    /**
     * Created once in initAdapter around contactsResultList, so displayServerData only has to
     * change that list and notify.
     */
    private CommonAdapter<RecentContactsResult> adapter;
    private String mParam1;
    private String mParam2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * List the adapter is built with. displayServerData clears and refills this same object, and
     * item clicks read from it by position.
     */
    private List<RecentContactsResult> contactsResultList;
    /**
     * IM kit looked up in initData from the stored member_id value; item clicks use it to build
     * the chat screen intent.
     */
    private YWIMKit mIMKit;
    /**
     * Request code for the scanner activity; onActivityResult handles only results carrying this
     * code.
     */
    public static final int REQUEST_CODE = 1001;
    /**
     * Assigned in setupFragmentComponent before injection, so getRxpermission returns null until
     * that call.
     */
    private RxPermissions rxPermissions;
    private String memberId;

    /**
     * Both strings travel in the arguments bundle, which onCreate reads back; unlike constructor
     * parameters, arguments are restored when the system re-creates the fragment.
     */
    public static ZyingFragment newInstance(String param1, String param2) {
        ZyingFragment fragment = new ZyingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as with a plain constructor call, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public RxPermissions getRxpermission() {
        return rxPermissions;
    }

    /**
     * Dispatches presenter results by code: 1 carries a List of RecentContactsResult, 12 starts
     * the scanner, and any other code is ignored.
     */
    @Override
    public void displayServerData(int what, Object object) {
        switch (what) {
            case 1:
                //历史聊天消息记录
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (contactsResultList.size() != 0) {
                    contactsResultList.clear();
                }

                // Unchecked cast: for code 1 the payload must be a List of RecentContactsResult,
                // or addAll fails.
                List<RecentContactsResult> recentContactsResults = (List<RecentContactsResult>) object;
                contactsResultList.addAll(recentContactsResults);
                adapter.notifyDataSetChanged();
                // The empty text depends on the refilled list: a result of 0 contacts makes it
                // visible, while 3 contacts hide it.
                tvEmpty.setVisibility(contactsResultList.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 12:
                //扫描
                Intent scanIntent = new Intent(getActivity(), CaptureActivity.class);
                // The scanner's answer returns to onActivityResult under REQUEST_CODE 1001.
                startActivityForResult(scanIntent, REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: rxPermissions exists before the component is built with this fragment passed
     * to ZyingModule and injected. From then on, getRxpermission returns the helper rather than
     * null.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        //初始化动态请求权限源
        rxPermissions = new RxPermissions(getActivity());
        //初始化依赖
        ZyingDaggerComponent
                .builder()
                .appComponent(appComponent)
                .zyingModule(new ZyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false inflates without attaching to container, leaving the attach to the
        // fragment machinery.
        return inflater.inflate(R.layout.fragment_zying, container, false);
    }

    /**
     * initAdapter must run before any result arrives, because displayServerData and item clicks
     * use contactsResultList and adapter, which are null until it has run.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化View
        ViewUtils.setupLinearList(recyclerView, getActivity(), LinearLayoutManager.VERTICAL);
        ViewUtils.setColorScheme(swipeRefreshLayout, getActivity());
        //初始化Adapter
        initAdapter();
        // The same member_id value keys the IM kit, and that kit later builds chat intents for
        // item clicks.
        memberId = com.jess.arms.utils.DataHelper.getStringSF(getActivity(), "member_id");
        mIMKit = (YWIMKit) YWAPI.getIMKitInstance(memberId, "YOUR_IM_APP_KEY");
        //设置监听器
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.loadRecentContacts());
        //初始化数据
        Handler handler = new Handler();
        // The first load runs 400 ms later on a Handler tied to the calling thread's looper: it
        // shows the loading overlay, then asks the presenter for recent contacts. Pull-to-refresh
        // calls the same load without the overlay.
        handler.postDelayed(() -> {
            showLoading();
            mPresenter.loadRecentContacts();
        }, 400);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The list and the adapter are created together, once per fragment instance; each new
        // view of the fragment is handed the adapter.
        if (adapter == null) {
            contactsResultList = new ArrayList<>();
            // convert fills one row with name, message and time, plus a circular avatar loaded
            // from the member's URL, which is also written to the debug log.
            adapter = new CommonAdapter<RecentContactsResult>(getActivity(), R.layout.item_zying_content, contactsResultList) {
                @Override
                protected void convert(ViewHolder holder, RecentContactsResult recentContactsResult, int position) {
                    String url = recentContactsResult.getMemb_url();
                    timber.log.Timber.d(url);

                    holder.setText(R.id.tv_ifr_name, recentContactsResult.getMemb_nickname())
                            .setText(R.id.tv_ifr_content, recentContactsResult.getMessage())
                            .setText(R.id.tv_ifr_time, recentContactsResult.getMessage_time())
                            .setImageLoaderCircle(R.id.civ_ifr_photo, url);

                }
            };
            // A tap opens the chat screen for the tapped contact's member id through mIMKit; long
            // presses return false, so they are not consumed.
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes the same list the adapter shows, so it matches the tapped
                    // row as long as list changes are followed by notifyDataSetChanged, as
                    // displayServerData does.
                    RecentContactsResult contactsResult = contactsResultList.get(position);
                    Intent intent = mIMKit.getChattingActivityIntent(contactsResult.getMemb_memberid(), "YOUR_IM_APP_KEY");
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pisition) {
                    return false;
                }
            });
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The null checks cover calls arriving before binding or after unbind, when
        // ZyingFragment_ViewBinding has cleared flLoading.
        if (flLoading != null) {
            flLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (flLoading != null) {
            flLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Handles the five header controls bound by ZyingFragment_ViewBinding. The scan control goes
     * through the presenter's permission request instead of opening the scanner directly, and any
     * other id falls to default and does nothing.
     */
    @OnClick({R.id.tv_fz_scan, R.id.fl_fz_like, R.id.fl_fz_visitor, R.id.fl_fz_group, R.id.fl_fz_contacts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fz_scan:
                //扫描二维码
                Handler handler = new Handler();
                // post enqueues requestPermissions, so it runs after the current click handling
                // has returned.
                handler.post(() -> {
                    mPresenter.requestPermissions();
                });
                break;
            case R.id.fl_fz_like:
                com.jess.arms.utils.ArmsUtils.startActivity(LikeActivity.class);
                break;
            case R.id.fl_fz_visitor:
                com.jess.arms.utils.ArmsUtils.startActivity(VisitorActivity.class);
                break;
            case R.id.fl_fz_group:
                com.jess.arms.utils.ArmsUtils.startActivity(GroupListActivity.class);
                break;
            case R.id.fl_fz_contacts:
                com.jess.arms.utils.ArmsUtils.startActivity(FriendsActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE that carries an intent is read; cancelled
        // scans and other request codes do nothing beyond the superclass call.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // result_type 1 carries the decoded text in result_string, and type 2 only shows a
                // failure message; any other value, or a missing bundle, does nothing.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    if (result.equals("")) {
                        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), "二维码内容是空哦");
                    } else {
                        //解析成功，打开相应的页面
                        if (result.contains("memberid=")) {
                            //跳转到用户中心
                            String userHome = result.substring(result.indexOf("memberid=") + 9);
                            // The member id is everything after the 9-character key memberid= up
                            // to the end of the text, e.g. 'app?memberid=42' gives '42'. Text
                            // containing both keys takes this branch, because memberid= is checked
                            // first.
                            showUserCenter(userHome);
                        } else if (result.contains("tribeID=")) {
                            //跳转到群信息页面
                            String groupCode = result.substring(result.indexOf("tribeID=") + 8);
                            // The group code is everything after the 8-character key tribeID= up
                            // to the end, e.g. 'g?tribeID=77' gives '77', and it is sent to
                            // TribeInfoActivity as tribe_id.
                            Intent intentTribeInfo = new Intent();
                            intentTribeInfo.putExtra("tribe_id", groupCode);
                            intentTribeInfo.setClass(getActivity(), TribeInfoActivity.class);
                            startActivity(intentTribeInfo);
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(getActivity(), "无效的二维码哦");
                        }
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    //二维码解析失败
                    com.jess.arms.utils.ArmsUtils.makeText(getActivity(), "解析二维码失败");
                }
            }
        }
    }

    /**
     * 跳转到用户主页
     */
    private void showUserCenter(String member) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), UserHomeActivity.class);
        // UserHomeActivity receives the scanned id under the key member_current.
        intent.putExtra("member_current", member);
        startActivity(intent);
    }
}
