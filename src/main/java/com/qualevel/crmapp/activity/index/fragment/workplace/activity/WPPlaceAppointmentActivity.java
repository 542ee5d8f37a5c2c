/*
 * Shows one rental venue's details: name, address, price, photo carousel, facility and service
 * grids, environment photos, travel guide and description. getData reads the venue id and a
 * serialized row from the intent, fills the screen from that row and then asks the presenter for
 * the detail by id. setDetail is public and may be called again with new data. The buttons dial
 * the venue phone, open a map with address and city, start booking for unitId after a login check,
 * and open a photo viewer over imageList.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMapActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPContractPicAdapter;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPContractServiceAdapter;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPPlaceFieldUseAdapter;
import com.qualevel.crmapp.bean.WPPlaceBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.commonactivity.PhotoViewActivity;
import com.qualevel.crmapp.dagger.component.workplace.DaggerWPPlaceAppointmentActivityComponent;
import com.qualevel.crmapp.dagger.module.workplace.WPPlaceAppointmentActivityModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.listeners.OnRVItemClickedListener;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.DetailMediaJson;
import com.qualevel.crmapp.presenter.WPPlaceAppointmentActivityPresenter;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.SpacesItemDecoration;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.ExpandableTextView;
import com.qualevel.crmapp.view.RoundImageView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 场地租赁详情.
 */
public class WPPlaceAppointmentActivity extends BaseStatusActivity implements OnRVItemClickedListener{

    Unbinder unbinder;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.etv_content)
    ExpandableTextView etvContent;
    WPPlaceFieldUseAdapter fieldUseAdapter;
    @BindView(R.id.recyclerView_field_use)
    RecyclerView recyclerViewFieldUse;
    @BindView(R.id.iv_pic)
    RoundImageView ivPic;
    @BindView(R.id.etv_how_to_arrive)
    ExpandableTextView etvHowToArrive;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.recyclerView_service)
    RecyclerView recyclerViewService;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    WPContractPicAdapter picAdapter;
    WPContractServiceAdapter serviceAdapter;
    @BindView(R.id.tv_nav)
    TextView tvNav;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.viewpager)
    ViewPagerIndicatorOnBottomView_ viewpager;

    @Inject
    WPPlaceAppointmentActivityPresenter presenter;

    /**
     * Venue id from the intent extra "id", defaulting to 0; it is used only for the detail
     * request.
     */
    private int id;
    private WPPlaceBean.RowsBean bean;
    /**
     * Set from the row in getData and in each setDetail call; it is matched against center ids and
     * sent as uid when booking.
     */
    private long unitId;
    /**
     * City name of the matching center, passed to the map screen.
     */
    private String city;
    /**
     * Environment photos for the viewer, rebuilt whenever setDetail sees environment media; its
     * order matches the photo list, so a list position indexes it directly.
     */
    private ArrayList<DetailMediaJson> imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpplace_appointment);
        unbinder = ButterKnife.bind(this);
        EventBusFactory.getBus().register(this);
        initViews();
        getData();
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBusFactory.getBus().unregister(this);
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    private void initViews() {
        DaggerWPPlaceAppointmentActivityComponent.builder()
                .wPPlaceAppointmentActivityModule(new WPPlaceAppointmentActivityModule(this))
                .build()
                .inject(this);
        // The travel guide collapses to six lines.
        etvHowToArrive.setMaxLine(6);

        // Facilities use a five-column grid with 16dp spacing.
        recyclerViewFieldUse.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerViewFieldUse.addItemDecoration(new SpacesItemDecoration(getContext(), DisplayUtil.dipToPix(this, 16), true));
        fieldUseAdapter = new WPPlaceFieldUseAdapter(this);
        recyclerViewFieldUse.setAdapter(fieldUseAdapter);

        // The service grid has four columns and cannot scroll vertically, so it lays out fully
        // inside the page's own scrolling.
        GridLayoutManager serviceLayoutManager = new GridLayoutManager(this, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewService.setLayoutManager(serviceLayoutManager);
        recyclerViewService.addItemDecoration(new SpacesItemDecoration(getContext(), DisplayUtil.dipToPix(this, 16), true));
        serviceAdapter = new WPContractServiceAdapter(this);
        recyclerViewService.setAdapter(serviceAdapter);

        picAdapter = new WPContractPicAdapter(this);
        picAdapter.setOnRvItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewPic.setLayoutManager(manager);
        recyclerViewPic.setAdapter(picAdapter);

        // With nested scrolling off, the outer page scrolls these lists as part of itself; the
        // service list also does not take focus.
        recyclerViewFieldUse.setHasFixedSize(true);
        recyclerViewFieldUse.setNestedScrollingEnabled(false);
        recyclerViewPic.setHasFixedSize(true);
        recyclerViewPic.setNestedScrollingEnabled(false);
        recyclerViewService.setHasFixedSize(true);
        recyclerViewService.setNestedScrollingEnabled(false);
        recyclerViewService.setFocusable(false);
    }

    private void getData() {
        // setCentre reads unitId, so it runs once unitId is taken from the bean. If no center
        // matches, city stays null and tv_nav sends a null "city" extra.
        id = getIntent().getIntExtra("id", 0);
        bean = (WPPlaceBean.RowsBean) getIntent().getSerializableExtra("data");
        if (bean == null) {
            return;
        }
        unitId = bean.getUnitId();
        setCentre();
        // These run after setCentre and overwrite the name and address it set, so the row's values
        // show and setCentre's lasting effect here is city.
        tvName.setText(bean.getPlaceName());
        tvAddress.setText(bean.getAddress());
        setDetail(bean);
        // The screen is already filled from the row before this detail request goes out.
        presenter.getWPPlaceDetail(id);
    }

    /**
     * Refills the screen from a row. Null facilities, services or carousel media keep what was
     * shown before; absent environment photos are hidden, and null texts are blanked.
     */
    public void setDetail(WPPlaceBean.RowsBean bean) {
        unitId = bean.getUnitId();
        // The pattern groups thousands with commas and keeps two decimals before replace0 is
        // applied.
        tvPrice.setText(StringUtils.replace0(StringUtils.format(bean.getPrice(), "###,###,##0.00")));
        if (bean.getVenueRentalFacilities() != null) {
            fieldUseAdapter.setNewData(bean.getVenueRentalFacilities());
        }
        List<String> mediaList = new ArrayList<>();
        if (bean.getMedias() != null && bean.getMedias().size() > 0) {
            for (int i = 0; i < bean.getMedias().size(); i++) {
                mediaList.add(bean.getMedias().get(i).getUrl());
            }
            // Pager failures are printed and ignored so the rest of the detail still fills; cancel
            // comes before startTimer on every call.
            try {
                viewpager.updateViews(mediaList);
                viewpager.cancel();
                viewpager.startTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<String> picList = new ArrayList<>();
        if (bean.getEnvironmentMedias() != null && bean.getEnvironmentMedias().size() > 0) {
            imageList = new ArrayList<>();
            tvPic.setVisibility(View.VISIBLE);
            // One photo shows as a single image, opened by iv_pic at position 0; INVISIBLE on the
            // list keeps its layout space.
            if (bean.getEnvironmentMedias().size() == 1) {
                DetailMediaJson detailMediaJson = new DetailMediaJson();
                detailMediaJson.sortValue = 0;
                detailMediaJson.id = bean.getEnvironmentMedias().get(0).getId();
                detailMediaJson.title = bean.getEnvironmentMedias().get(0).getTitle();
                detailMediaJson.url = bean.getEnvironmentMedias().get(0).getUrl();
                imageList.add(detailMediaJson);
                Glide.with(this).load(detailMediaJson.url).apply(new RequestOptions().centerCrop().placeholder(R.drawable.product)).into(ivPic);
                ivPic.setVisibility(View.VISIBLE);
                recyclerViewPic.setVisibility(View.INVISIBLE);
            } else {
                // With several photos, picList feeds the horizontal list and imageList gets the
                // same entries with sortValue equal to the index, e.g. the third photo has
                // sortValue 2 and list position 2.
                for (int i = 0; i < bean.getEnvironmentMedias().size(); i++) {
                    picList.add(bean.getEnvironmentMedias().get(i).getUrl());
                    DetailMediaJson detailMediaJson = new DetailMediaJson();
                    detailMediaJson.sortValue = i;
                    detailMediaJson.id = bean.getEnvironmentMedias().get(i).getId();
                    detailMediaJson.title = bean.getEnvironmentMedias().get(i).getTitle();
                    detailMediaJson.url = bean.getEnvironmentMedias().get(i).getUrl();
                    imageList.add(detailMediaJson);
                }
                picAdapter.setList(picList);
                ivPic.setVisibility(View.INVISIBLE);
                recyclerViewPic.setVisibility(View.VISIBLE);
            }
        } else {
            tvPic.setVisibility(View.GONE);
            ivPic.setVisibility(View.GONE);
            recyclerViewPic.setVisibility(View.GONE);
        }
        // Null texts become empty strings, so a repeated call never leaves an older text in place.
        etvHowToArrive.setText(bean.getTrafficGuidelines() != null ? bean.getTrafficGuidelines() : "");
        etvContent.setText(bean.getBrief() != null ? bean.getBrief() : "");
        if (bean.getSupportingFacilities() != null) {
            serviceAdapter.setNewData(bean.getSupportingFacilities());
        }
    }

    @OnClick({R.id.iv_pic, R.id.tv_appointment, R.id.tv_nav, R.id.tv_phone})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // ACTION_DIAL opens the dialer with the number filled in and places no call; a
                // null bean or empty phone does nothing.
                if (bean != null && !StringUtils.isEmpty(bean.getPhone()))
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone())));
                break;
            case R.id.tv_nav:
                if (bean != null)
                    startActivity(new Intent(this, ActivityMapActivity.class).putExtra("address", bean.getAddress()).putExtra("city", city));
                break;
            case R.id.tv_appointment:
                // Booking requires a login: otherwise showAskLoginDialog runs, and when logged in
                // the booking screen gets unitId as uid with from set to PLACE.
                if (!getGlobalParams().isLogin()) {
                    showAskLoginDialog();
                } else
                    startActivity(new Intent(getContext(), WPBookViewActivity.class).putExtra("uid", unitId).putExtra("from", "PLACE"));
                break;
            case R.id.iv_pic:
               // The single image is always imageList entry 0.
               showPicViewActivity(0);
                break;
        }
    }

    /**
     * Scans every center in every city without stopping, so when several centers share unitId the
     * last one sets city; with no match, city keeps its earlier value.
     */
    private void setCentre() {
        List<CityCenterJson> cents = getGlobalParams().getCenterListJsons();
        for (CityCenterJson cent : cents) {
            for (CityCenterJson.CentersBean bean : cent.getCenters()) {
                if (bean.getId() == unitId) {
                    tvAddress.setText(bean.getAddress());
                    tvName.setText(bean.getName());
                    city = cent.getCity().getName();
                }
            }
        }

    }

    @Override
    public void onClick(int position) {
        showPicViewActivity(position);
    }

    private void showPicViewActivity(int position){
        // With no environment photos the viewer does not open; otherwise it starts at position and
        // receives the full list.
        if(imageList != null && imageList.size() != 0){
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("currentPosition",position);
            intent.putExtra("title",getString(R.string.live_environment));
            intent.putExtra("imagesList",imageList);
            startActivity(intent);
        }
    }

    /**
     * Closes the screen on BackToIndex, delivered on the main thread while registered between
     * onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BackToIndex(Event.BackToIndex event) {
        finish();
    }
}
