/*
 * Runs the community feed: a pull-to-refresh list of moments whose header holds a location filter
 * and a list of active tags. onCreateView binds views, registers with the event bus and calls
 * initViews, which injects the presenter and wires the popup, adapters and refresh listener;
 * getData then requests moments, active tags and locations. The public methods
 * setRecyclerViewIndex, addRecyclerViewIndex, setPop, setActiveTags, onSuccess and postFailed put
 * loaded or posted results on screen. While the network request for the current uid is pending,
 * cached moments for that uid are read on a worker thread and shown through the handler. New posts
 * come back from the compose screen, go to the top of the list, and are sent once any images have
 * uploaded.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexPostNewsActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.TagMoreActivity;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexActiveTagAdapter;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexLocationAdapter;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexRecycler_Adapter;
import com.qualevel.crmapp.bean.DynamicSuccessBean;
import com.qualevel.crmapp.bean.IndexMomentBean;
import com.qualevel.crmapp.bean.LocationBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.dagger.component.index.DaggerIndexCommunityFragmentComponent;
import com.qualevel.crmapp.dagger.component.index.IndexCommunityFragmentComponent;
import com.qualevel.crmapp.dagger.module.index.IndexCommunityFragmentModule;
import com.qualevel.crmapp.db.hepler.MomentDataHelper;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.VThreadsJson;
import com.qualevel.crmapp.presenter.IndexCommunityFragmentPresenter;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.util.ImageUtil;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.view.RefreshFootView;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The OnItemLoad callbacks (on1 to on20) only flip read-depth flags in readMap.
 */
public class IndexCommunityFragment extends BaseFragment implements View.OnClickListener, IndexRecycler_Adapter.OnItemLoad {

    /**
     * Set only when the host activity is an IndexActivity; getData, the refresh listener and the
     * click handlers all call it.
     */
    @Inject
    IndexCommunityFragmentPresenter presenter;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    IndexRecycler_Adapter recyclerAdapter;
    /**
     * Header row of the moment list, holding the location label, the active-tag title and the tag
     * list.
     */
    View viewAdapterHeader;

    RecyclerView re_pop;
    PopupWindow popupWindow;
    IndexLocationAdapter locationAdapter;
    RecyclerView recyclerViewTag;
    IndexActiveTagAdapter activeTagRecyclerAdapter;
    TextView tvLocation;
    TextView tvActiveTag;
    RelativeLayout rlActiveTag;
    IndexCommunityFragmentComponent component;
    ImageUtil util;
    /**
     * Row created by the latest addItem; onActivityResult hands it to the upload callback or the
     * post request.
     */
    IndexMomentBean.RowsBean bean;
    /**
     * Written by the worker thread in startGetMoments and read on the handler's thread after
     * message 0x123.
     */
    IndexMomentBean oldBean;

    // Shows the moments cached in the local database once they have been loaded
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The code 0x123 must match the one sent in startGetMoments.
            if (msg.what == 0x123) {
                setRecyclerViewIndexForDB(oldBean);
            }
        }
    };

    /**
     * Image upload callback for the pending post item. When all URLs are back, it posts the moment
     * with the item's content; on failure it marks the item failed.
     */
    ImageUtil.OnPostImg onPostImg(final IndexMomentBean.RowsBean item) {
        return new ImageUtil.OnPostImg() {
            @Override
            public void getDownloadUrlList(List<String> downloadUrl) {
                presenter.postDynamic(downloadUrl, item);
            }

            // A single URL is ignored here; only the full list triggers the post.
            @Override
            public void getDownloadUrl(String s) {

            }

            @Override
            public void onFailed() {
                postFailed(item);
            }
        };
    }
    RefreshFootView refreshFootView;


    /**
     * One flag per read-depth key, set to true once the matching on* callback fires, until
     * resetReadMap clears it.
     */
    Map<String,Boolean> readMap=new HashMap<>();


    /**
     * Holds the ButterKnife binding; onDestroy releases it.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding and event-bus registration come before initViews, because initViews reads the
        // bound springView and recyclerView.
        unbinder = ButterKnife.bind(this, view);
        EventBusFactory.getBus().register(this);
        initViews();
        // Runs after initViews because getData uses recyclerAdapter and the injected presenter.
        getData(false);
        return view;
    }

    public void initViews() {
        // The component is built from the host IndexActivity's app component; under any other
        // host, presenter stays null.
        if (getActivity() != null && getActivity() instanceof IndexActivity) {
            component = DaggerIndexCommunityFragmentComponent.builder()
                    .appComponent(((IndexActivity) getActivity()).getAppComponent())
                    .indexCommunityFragmentModule(new IndexCommunityFragmentModule(this))
                    .build();
            component.inject(this);
        }
        // Must run before the lookup of re_pop below, which reads the popup's content view.
        initLocationPop();

        resetReadMap();
        springView.setType(SpringView.Type.FOLLOW);
        refreshFootView = new RefreshFootView(getContext());
        springView.setHeader(new RefreshHeaderView(getContext()));

        springView.setFooter(refreshFootView);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getData(false);
            }

            @Override
            public void onLoadmore() {
                // Load-more passes the createTime of the last row as the paging cursor. On an
                // empty list get(-1) throws, so the catch stops the spinner instead of sending a
                // request.
                try {
                    presenter
                            .getMoment(uid,
                                    recyclerAdapter.getList().get(recyclerAdapter.getList().size() - 1).getCreateTime());
                } catch (Exception e) {
                    GetCommonObjectUtils.onFinishFreshAndLoad(springView);
                }

            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        re_pop = (RecyclerView) popupWindow.getContentView().findViewById(R.id.re_pop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        re_pop.setLayoutManager(layoutManager);
        locationAdapter = new IndexLocationAdapter(getContext());
        re_pop.setAdapter(locationAdapter);

        // Header views are looked up in this inflated layout, not in the fragment's root.
        viewAdapterHeader =  LayoutInflater.from(context).inflate(R.layout.include_index_community, null);
        recyclerAdapter= new IndexRecycler_Adapter(this);
        recyclerAdapter.setOnItemLoad( this);
        recyclerAdapter.addHeaderView(viewAdapterHeader);

        recyclerViewTag = (RecyclerView) viewAdapterHeader.findViewById(R.id.recyclerView_tag);
        tvLocation = (TextView) viewAdapterHeader.findViewById(R.id.tv_location);
        tvActiveTag = (TextView) viewAdapterHeader.findViewById(R.id.tv_active_tag);
        rlActiveTag =  (RelativeLayout) viewAdapterHeader.findViewById(R.id.rl_active_tag);
        recyclerViewTag.setHasFixedSize(true);
        recyclerViewTag.setNestedScrollingEnabled(false);

        // uid starts as "1" and is shown with the all-world label; onHiddenChanged sets it back to
        // "1" when the atlas id changes.
        uid="1";
        // A string snapshot of the global atlas id; onHiddenChanged compares against it to detect
        // a switch.
        lastAtlasId=""+ getGlobalParams().getAtlasId();
        tvLocation.setText(getString(R.string.all_world));
        locationAdapter.setClick(new IndexLocationAdapter.OnItemClick() {
            @Override
            public void onClick( String uid,int index,String location) {
                // The stored uid is what later refreshes and load-mores use; the request asks for
                // the first page (cursor 0).
                IndexCommunityFragment.this.uid = uid ;
                presenter.getMoment(uid,0);
                tvLocation.setText(location);
                popupWindow.dismiss();
            }
        });

        LinearLayoutManager layoutManagerMoment= new LinearLayoutManager(context);
        layoutManagerMoment.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManagerMoment);
        recyclerView.setAdapter(recyclerAdapter);

        LinearLayoutManager layoutManagerTag= new LinearLayoutManager(context);
        layoutManagerTag.setOrientation(RecyclerView.VERTICAL);
        recyclerViewTag.setLayoutManager(layoutManagerTag);
        activeTagRecyclerAdapter = new IndexActiveTagAdapter(this);
        recyclerViewTag.setAdapter(activeTagRecyclerAdapter);

        util = new ImageUtil(getContext());

        setClickedListener();
    }

    private String uid;
    private String lastAtlasId;

    /**
     * flag is forwarded only to the moment request, as its third argument.
     */
    private void getData(boolean flag) {
        startGetMoments(flag);
        startGetActiveTags();
        presenter.getLocation();
    }

    private void setClickedListener() {
        tvLocation.setOnClickListener(this);
        tvActiveTag.setOnClickListener(this);
    }

    private void initLocationPop() {
        // Built once; with the background drawable, outside touchable and focusable set, a touch
        // outside the popup or the back key closes it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.pop_index_location, null));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }
    }

    /**
     * The list goes to the adapter as given, even when null. The label shows the name of the last
     * entry, or is emptied when there are none.
     */
    public void setPop(List<LocationBean> rowsBeanList) {
        locationAdapter.setList(rowsBeanList);
        if (rowsBeanList==null||rowsBeanList.size()==0){
            tvLocation.setText("");
        }else{
            tvLocation.setText(rowsBeanList.get(rowsBeanList.size()-1).getName());
        }
    }

    public void startGetActiveTags() {
        presenter.getActiveTags(0);
    }

    public void startGetMoments(final boolean b) {
        new Thread() {
            @Override
            public void run() {
                // The cache is read only while the adapter is empty, so a reload does not
                // overwrite rows already on screen with cached ones.
                if (recyclerAdapter.getList() == null || recyclerAdapter.getList().size() == 0) {
                    oldBean = MomentDataHelper.getIndexData(uid);
                    handler.sendEmptyMessage(0x123);
                }
                // The network request is sent whether or not the cache was read.
                presenter.getMoment(uid, 0, b);
            }
        }.start();
    }

    public void setRecyclerViewIndexForDB(IndexMomentBean bean) {
        // A null result means nothing was cached for this uid, and the list is left unchanged.
        if (bean != null) {
            recyclerAdapter.setNewData(bean.getRows());
        }
    }

    public void setRecyclerViewIndex(final IndexMomentBean bean) {
        // The footer is replaced by a new RefreshFootView on every full load.
        refreshFootView = new RefreshFootView(getContext());
        springView.setFooter(refreshFootView);
        new Thread() {
            @Override
            public void run() {
                // Stores the whole page as JSON under the current uid; startGetMoments reads this
                // cache on the next empty-list load.
                MomentDataHelper.update(new Gson().toJson(bean), uid);
            }
        }.start();
        // Must run before setNewData, since it compares the new page against the top row still on
        // screen.
        showUpdateCount(bean);
        recyclerAdapter.setNewData(bean.getRows());
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    public void addRecyclerViewIndex(final IndexMomentBean bean) {
        // A null or empty page only stops the load-more spinner.
        if (bean == null || bean.getRows() == null || bean.getRows().isEmpty()) {
            GetCommonObjectUtils.onFinishFreshAndLoad(springView);
        } else {
            // Appends to the adapter's list in place, then redraws it.
            recyclerAdapter.getList().addAll(bean.getRows());
            recyclerAdapter.notifyDataSetChanged();
            GetCommonObjectUtils.onFinishFreshAndLoad(springView);
        }
    }

    /**
     * Counts the rows above the old top row. Example: old top id "a" and new ids [x, y, a, ...]
     * give index 2 and a toast with 2. If "a" is first, nothing is shown. If "a" is absent, or the
     * list was empty, the whole page size is shown.
     */
    private void showUpdateCount(IndexMomentBean bean) {
        if (bean == null || bean.getRows() == null || bean.getRows().size() == 0) {
            return;
        }
        recyclerAdapter.getData();
        if (recyclerAdapter.getData().size() == 0) {
            showUpdateToast(getString(R.string.update_dynamic, bean.getRows().size()));
        } else {
            String topId = recyclerAdapter.getList().get(0).getId();
            for (IndexMomentBean.RowsBean item : bean.getRows()) {
                if (topId != null && topId.equals(item.getId())) {
                    // indexOf finds this row's position in the new page, which is the number of
                    // newer rows.
                    int index = bean.getRows().indexOf(item);
                    if (index == 0) {
                        return;
                    }
                    showUpdateToast(getString(R.string.update_dynamic, index));
                    return;
                }
            }
            showUpdateToast(getString(R.string.update_dynamic, bean.getRows().size()));
        }
    }

    private void showUpdateToast(String s) {
        Toast toast = new Toast(getContext());
        // The root of toast_index_yellow must be a TextView, or this cast throws.
        TextView tvToast = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.toast_index_yellow, null);
        toast.setView(tvToast);
        tvToast.setText(s);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public void setActiveTags(List<VThreadsJson> list) {
        // The header's tag section is hidden on a null or empty list and shown again when tags
        // arrive.
        if(list != null && list.size() > 0) {
            rlActiveTag.setVisibility(View.VISIBLE);
            recyclerViewTag.setVisibility(View.VISIBLE);
            activeTagRecyclerAdapter.setNewData(list);
        }else {
            rlActiveTag.setVisibility(View.GONE);
            recyclerViewTag.setVisibility(View.GONE);
        }
    }

    /**
     * Inserts the post at the top with post=true until onSuccess. The item is kept in bean and
     * handed to the upload callback and the post request, so that postFailed and onSuccess update
     * that post's item. Author data comes from shared preferences and the global profile.
     */
    public void addItem(String content, List<String> imgs) {
        bean = new IndexMomentBean.RowsBean();
        bean.setImgs(imgs);
        bean.setContent(content);
        bean.setPost(true);
        bean.setCreateTime(System.currentTimeMillis());
        IndexMomentBean.RowsBean.UserBean userBean = new IndexMomentBean.RowsBean.UserBean();
        userBean.setNick(SpUtil.getString(getContext(), "ATLAS_NICK", ""));
        userBean.setAvatar(SpUtil.getString(getContext(), "ATLAS_ICON", ""));
        userBean.setCompany(getGlobalParams().getPersonInfoJson().getCompany());
        userBean.setRelate("OWN");
        bean.setUser(userBean);
        // Shown before any upload starts, so the user sees the post at once with its posting flag
        // set.
        recyclerAdapter.getList().add(0,bean);
        recyclerAdapter.notifyDataSetChanged();
    }

    public void postFailed(IndexMomentBean.RowsBean item) {
        // The row stays in the list with its failed flag set; it is not removed.
        item.setFailed(true);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the local id and time with the server values, clears the posting flag and shows it.
     */
    public void onSuccess(IndexMomentBean.RowsBean item, DynamicSuccessBean dynamicSuccessBean) {
        // The row is the same instance already in the adapter's list, so changing it in place and
        // notifying redraws it.
        item.setId(dynamicSuccessBean.getId());
        item.setPost(false);
        item.setCreateTime(dynamicSuccessBean.getCreateTime());
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_location:

                // The popup opens as a dropdown below the location label.
                popupWindow.showAsDropDown(tvLocation);
                break;
            case R.id.tv_active_tag:
                // setMTA is given an event key before the tag screen opens.
                setMTA("sy_community_more");
                Intent intent = new Intent(context, TagMoreActivity.class);
                context.startActivity(intent);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.iv_send)
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_send:
                setMTA("sy_community_post");
                // Users who are not logged in get the login dialog instead of the compose screen.
                if (!getGlobalParams().isLogin()) {
                    showAskLoginDialog(getHoldingActivity());
                    return;
                }
                Intent intent = new Intent(getContext(), IndexPostNewsActivity.class);
                // The request code 819 is matched in onActivityResult.
                startActivityForResult(intent, 819);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // After this, springView and recyclerView are null, and event-bus callbacks stop.
        unbinder.unbind();
        EventBusFactory.getBus().unregister(this);
        super.onDestroy();

    }
    /**
     * All seven keys must be present: each on* method unboxes readMap.get, which throws if its key
     * is missing. initViews calls this before any callback can fire.
     */
    private void resetReadMap(){
        readMap.clear();
        readMap.put("sy_read_1",false);
        readMap.put("sy_read_3",false);
        readMap.put("sy_read_5",false);
        readMap.put("sy_read_7",false);
        readMap.put("sy_read_10",false);
        readMap.put("sy_read_15",false);
        readMap.put("sy_read_20",false);
    }

    @Override
    public void on1() {
        // Only the first call changes the flag; repeat calls leave it true. on3 to on20 follow the
        // same pattern.
        if (!readMap.get("sy_read_1")){
            readMap.put("sy_read_1",true);
        }

    }

    @Override
    public void on3() {
        if (!readMap.get("sy_read_3")){
            readMap.put("sy_read_3",true);
        }

    }

    @Override
    public void on5() {
        if (!readMap.get("sy_read_5")){
            readMap.put("sy_read_5",true);
        }

    }

    @Override
    public void on7() {
        if (!readMap.get("sy_read_7")){
            readMap.put("sy_read_7",true);
        }

    }

    @Override
    public void on10() {
        if (!readMap.get("sy_read_10")){
            readMap.put("sy_read_10",true);
        }

    }

    @Override
    public void on15() {
        if (!readMap.get("sy_read_15")){
            readMap.put("sy_read_15",true);
        }

    }

    @Override
    public void on20() {
        if (!readMap.get("sy_read_20")){
            readMap.put("sy_read_20",true);
        }

    }

    /**
     * Called from onRefresh when this tab is reselected.
     */
    public void clickToTop(){
        recyclerView.smoothScrollToPosition(-100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Event.IndexTabChanged event) {
        // Acts only for tab position 1 while this fragment is visible. callFresh starts the pull
        // refresh, whose listener calls getData(false).
        if (event.getTabPos()==1&&!isHidden()){
            clickToTop();
            if (event.isRefresh()){
                springView.callFresh();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The uid null check skips the reload when uid has not been set yet. A change of atlas id
        // resets the filter and reloads all three lists.
        if (!hidden&&uid!=null){
            String currentAtlasId=""+GlobalParams.getInstance().getAtlasId();
            if (!lastAtlasId.equals(currentAtlasId)){
                lastAtlasId=currentAtlasId;
                uid="1";
                getData(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The compose screen returns 819 as its result code, with the image paths in "imgs" and
        // the text in "content". addItem runs first, so bean is the new row when the post or
        // upload starts.
        if (resultCode == 819 && requestCode == 819) {
            ArrayList<String> imgs = data.getStringArrayListExtra("imgs");
            String content = data.getStringExtra("content");
            addItem(content, imgs);
            // With no images the post goes out at once, possibly with a null list; otherwise the
            // upload callback posts once the URLs are back.
            if (imgs == null || imgs.size() == 0) {
                presenter.postDynamic(imgs, bean);
            } else {
                util.uploadPhotoToServer(imgs, onPostImg(bean));
            }
        }else if(resultCode == 820 && requestCode == 820){
            presenter.getMoment(uid,0);
        }
    }
}
