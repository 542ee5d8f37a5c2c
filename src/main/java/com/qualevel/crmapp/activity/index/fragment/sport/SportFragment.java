/*
 * Drives the sport tab: a SpringView-wrapped list of fitness cards whose header holds a banner,
 * booking shortcuts, the current store's address and phone, and a horizontal coach strip. On
 * creation the presenter is injected and a biz check is requested, and the public methods
 * initSports, setStore, setCoachList, setBanner, setList and addList take loaded results and
 * update the views. The strings uid, uid_ and uid_2 together with isNear decide which unit data is
 * loaded for and when onRestart must reload, so several methods read and reset them. Paging runs
 * through page, onLoadmore, addList and loadMoreFailed.
 */
package com.qualevel.crmapp.activity.index.fragment.sport;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.CommunicationActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMapActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachDetailNewActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachNewActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.activity.index.fragment.sport.adapter.FitnessCardNewAdapter;
import com.qualevel.crmapp.activity.index.fragment.sport.adapter.SportCoachListAdapter;
import com.qualevel.crmapp.bean.FitnessCardBean;
import com.qualevel.crmapp.bean.FitnessStoreBean;
import com.qualevel.crmapp.bean.LivingBizBean;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.commonactivity.WebActivity;
import com.qualevel.crmapp.dagger.component.sport.DaggerSportFragmentComponent;
import com.qualevel.crmapp.dagger.component.sport.SportFragmentComponent;
import com.qualevel.crmapp.dagger.module.sport.SportFragmentModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.fitness.AppointmentClassActivity;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.presenter.SportFragmentPresenter;
import com.qualevel.crmapp.util.ActionUriUtils;
import com.qualevel.crmapp.util.CityCentreUtils;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.util.UserNotificationUtil;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomUnderPicView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SportFragment extends BaseFragment implements  View.OnClickListener {

    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.iv_homepage_plus)
    ImageView ivHomepagePlus;
    @BindView(R.id.include_title)
    RelativeLayout includeTitle;

    @BindView(R.id.tv_msg_sum)
    TextView tvMsgNum;
    /**
     * List adapter for the fitness cards; it also holds the header view, so the banner, shortcuts
     * and coach strip scroll with the list.
     */
    FitnessCardNewAdapter recyclerAdapter;
    /**
     * Footer of springView; addList marks it finished when a page comes back empty.
     */
    RefreshFootViewLine refreshFootViewLine;

    Unbinder unbinder;
    View viewRecyclerHeader;

    TextView tvFitnessCoach, tvFitnessBook;//预约私教，预约团课

    TextView tvFitnessExperience, tvFitnessGolf;//体验预约

    ImageView ivLocation;
    TextView tvAddress, tvPhone, tvMore;
    TextView tvCoachTitle;
    RecyclerView recyclerViewCoachList;
    SportCoachListAdapter coachListAdapter;
    /**
     * 以下为选择中心
     */
    private String cityName = "";
    /**
     * Unit id as a string, parsed with Long.parseLong for every presenter request; it holds either
     * the global atlas id or, after a switch to the parent unit, that unit's id.
     */
    private String uid;
    boolean isInitSuccess = false;
    private int page = 0;
    /**
     * Cleared by the first non-empty banner and never set back to true in this class.
     */
    public boolean isFirstTop = true;
    @Inject
    SportFragmentPresenter presenter;
    SportFragmentComponent component;
    ViewPagerIndicatorOnBottomUnderPicView viewpager;
    /**
     * Atlas id the data was last loaded for; onRestart compares it with the current global atlas
     * id to spot a changed centre.
     */
    private String uid_;
    /**
     * Non-empty only between the parent-unit assignment and the reset at the end of
     * checkInitSuccess, which is how onRestart and initSports tell that switch apart from a normal
     * load.
     */
    private String uid_2;
    /**
     * Parent unit name kept for the isNear path of onRestart, which shows it instead of the global
     * atlas name.
     */
    private String unitCentre;

    /**
     * Venue fields filled by initSports and sent as extras when group class booking opens; unitId
     * and unitName are set only when the venue's parent is a different unit.
     */
    boolean isSports = false;
    long unitId = 0;
    String unitName = "";
    long sportId = 0;
    String sportName = "";
    String sportStoreCode = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view comes from BaseFragment, and ButterKnife binds the annotated fields to it
        // before any of them are used below.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        // The presenter is injected only when hosted by IndexActivity; getInitData right after
        // calls the presenter, so injection has to come first.
        if (getActivity() != null && getActivity() instanceof IndexActivity) {
            component = DaggerSportFragmentComponent.builder()
                    .appComponent(((IndexActivity) getActivity()).getAppComponent())
                    .sportFragmentModule(new SportFragmentModule(this))
                    .build();
            component.inject(this);
        }
        // Registered here and unregistered in onDestroyView, so unread-count events reach this
        // fragment only while its view exists.
        EventBusFactory.getBus().register(this);
        // getInitData runs before initViews; it only touches tvCentre, which ButterKnife has
        // already bound, while uid and the header views are set up in initViews.
        getInitData();
        initViews();//初始化view
        return v;
    }


    public void getInitData() {
        setCenterName();
        presenter.checkBiz(presenter.bizSP);
    }

    public void initViews() {
        uid = getGlobalParams().getAtlasId() + "";
        uid_ = uid;
        uid_2 = "";

        refreshFootViewLine = new RefreshFootViewLine(context);
        springView.setFooter(refreshFootViewLine);
        springView.setType(SpringView.Type.FOLLOW);

        springView.setListener(new SpringView.OnFreshListener() {
            // Pull-to-refresh does nothing; only loading more is handled.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request; loadMoreFailed steps it back if the
                // request fails.
                page++;
                presenter.getFitnessVip(Long.parseLong(uid), page);
            }
        });


        setUnReadMsgNum(UserNotificationUtil.getInstance().getUnreadSum());
        tvTitle.setText(getString(R.string.text_index_sport));
        llLocation.setVisibility(View.VISIBLE);
        includeTitle.setVisibility(View.GONE);
        springView.setVisibility(View.VISIBLE);
        ivHomepagePlus.setVisibility(View.GONE);


        // Inflated without a parent and handed to the adapter as its header, so every header view
        // below is found inside it, not in the fragment root.
        viewRecyclerHeader = LayoutInflater.from(context).inflate(R.layout.include_index_sport, null);
        recyclerAdapter = new FitnessCardNewAdapter(context);
        recyclerAdapter.addHeaderView(viewRecyclerHeader);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(recyclerAdapter);


        tvFitnessCoach = (TextView) viewRecyclerHeader.findViewById(R.id.tv_fitness_coach);
        tvFitnessBook = (TextView) viewRecyclerHeader.findViewById(R.id.tv_fitness_class);

        tvFitnessExperience = (TextView) viewRecyclerHeader.findViewById(R.id.tv_fitness_experience);
        tvFitnessGolf = (TextView) viewRecyclerHeader.findViewById(R.id.tv_fitness_golf);
        tvMore = (TextView) viewRecyclerHeader.findViewById(R.id.tv_more);
        recyclerViewCoachList = (RecyclerView) viewRecyclerHeader.findViewById(R.id.recyclerView_coach_list);


        viewpager = (ViewPagerIndicatorOnBottomUnderPicView) viewRecyclerHeader.findViewById(R.id.viewpager);
        viewpager.setTypeFrom(1);
        tvAddress = (TextView) viewRecyclerHeader.findViewById(R.id.tv_address);
        tvPhone = (TextView) viewRecyclerHeader.findViewById(R.id.tv_phone);
        tvCoachTitle = (TextView) viewRecyclerHeader.findViewById(R.id.tv_coach_title);
        ivLocation = (ImageView) viewRecyclerHeader.findViewById(R.id.iv_location);

        coachListAdapter = new SportCoachListAdapter(this);
        LinearLayoutManager coachLinearLayoutManager = new LinearLayoutManager(context);
        coachLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewCoachList.setLayoutManager(coachLinearLayoutManager);
        recyclerViewCoachList.setAdapter(coachListAdapter);

        coachListAdapter.setOnItemClicked(new SportCoachListAdapter.OnItemClicked() {
            @Override
            public void onClicked(PersonalCoachBean.RowsBean rowsBean) {
                // Passes the current city and the address text shown in the header along with the
                // tapped coach.
                PersonalCoachDetailNewActivity.newInstance(getContext(), rowsBean, SportFragment.this.cityName, SportFragment.this.tvAddress.getText().toString());
            }
        });
        setOnClick();
    }

    /**
     * Requests store, banner and the current page of fitness cards for uid; page is not reset
     * here, onRestart sets it to 0 before calling.
     */
    public void getData() {
        presenter.getStore(Long.parseLong(uid));
        presenter.getBannerRequestResource(uid);
        presenter.getFitnessVip(Long.parseLong(uid), page);
    }

    public void setOnClick() {
        tvFitnessCoach.setOnClickListener(this);
        tvFitnessBook.setOnClickListener(this);
        tvFitnessExperience.setOnClickListener(this);
        tvFitnessGolf.setOnClickListener(this);
        ivLocation.setOnClickListener(this);
        tvMore.setOnClickListener(this);
    }


    public void setBanner(ResourceJson resourceJson) {

        // A null or empty result leaves the current banner and its timer untouched.
        if (resourceJson == null || resourceJson.rows == null || resourceJson.rows.size() == 0) {
            return;
        } else {
            // Only the first row's media are shown.
            viewpager.updateViews((ArrayList<ResourceJson.ResourceMedia>) resourceJson.rows.get(0).resourceMedias);
            viewpager.cancel();
            viewpager.startTimer();
            if (isFirstTop) {
                isFirstTop = false;
            }
        }
    }


    @Override
    public void onDestroyView() {
        EventBusFactory.getBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_v3;
    }

    @Override
    protected void initFragmentViews(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {

    }


    @Override
    protected int setTopBar() {
        return R.layout.include_title_index;
    }


    @OnClick({R.id.iv_homepage, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_homepage:
                // Opening the chat needs a login; otherwise the login prompt is shown.
                if (!getGlobalParams().isLogin()) {
                    showAskLoginDialog(getContext());
                } else {
                    setMTA("xx_fitness_xx");
                    startActivity(new Intent(getContext(), CommunicationActivity.class));
                }
                break;
            case R.id.ll_location:
                skipToActivity(CityCenterActivity.class);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fitness_coach://预约私教
                setMTA("fitness_fitness_pt");
                Intent intent = new Intent(getHoldingActivity(), PersonalCoachNewActivity.class);
                // uid goes out as the unitId extra, so the coach list opens for the unit currently
                // loaded, which may be the parent unit.
                intent.putExtra("unitId", uid);
                intent.putExtra("cityName", cityName);
                intent.putExtra("address", tvAddress.getText().toString());
                startActivity(intent);
                break;
            // Same target and extras as tv_fitness_coach, but without the tracking call.
            case R.id.tv_more: //预约私教
                Intent intent1 = new Intent(getHoldingActivity(), PersonalCoachNewActivity.class);
                intent1.putExtra("unitId", uid);
                intent1.putExtra("cityName", cityName);
                intent1.putExtra("address", tvAddress.getText().toString());
                startActivity(intent1);
                break;
            // These extras come from initSports; before it has run they are false, 0 and empty
            // strings.
            case R.id.tv_fitness_class://预约团课
                setMTA("fitness_fitness_course");
                Intent classintent = new Intent(getHoldingActivity(), AppointmentClassActivity.class);
                classintent.putExtra("isSport", isSports);
                classintent.putExtra("sportId", sportId);
                classintent.putExtra("sportName", sportName);
                classintent.putExtra("storeCode", sportStoreCode);
                startActivity(classintent);
                break;
            case R.id.tv_fitness_experience://体验预约
                setMTA("fitness_fitness_fft");
                Intent experienceintent = new Intent(getHoldingActivity(), WebActivity.class);
                experienceintent.putExtra(ActionUriUtils.content, getGlobalParams().getBusinesseName(getGlobalParams().getFitnessCode()));
                experienceintent.putExtra(ActionUriUtils.url, "http://m.coworking.example/appointment?type=fitness&city=guangzhou");
                getActivity().startActivity(experienceintent);
                break;
            case R.id.iv_location:
                setMTA("fitness_fitness_navigation");
                // With no store loaded there is no address for the map, so the tap is ignored.
                if (fitnessStoreBean == null) return;
                context.startActivity(new Intent(context, ActivityMapActivity.class).
                        putExtra("address", fitnessStoreBean.getAddress()).putExtra("city", cityName));

                break;
        }
    }

    public void setCoachList(List<PersonalCoachBean.RowsBean> list) {
        // A null or empty list leaves the title, the strip and any earlier coaches as they were.
        if (list != null && list.size() != 0) {
            tvCoachTitle.setVisibility(View.VISIBLE);
            recyclerViewCoachList.setVisibility(View.VISIBLE);
            coachListAdapter.setNewData(list);
        }
    }

    private FitnessStoreBean fitnessStoreBean;

    public void setStore(FitnessStoreBean fitnessStoreBean) {
        this.fitnessStoreBean = fitnessStoreBean;
        // With no store the header is blanked and coaches are requested with an empty store code.
        if (this.fitnessStoreBean == null) {
            tvAddress.setText("");
            tvPhone.setText("");
            presenter.getCoachList("");
        } else {
            tvAddress.setText(fitnessStoreBean.getAddress());
            tvPhone.setText(fitnessStoreBean.getPhone());
            presenter.getCoachList(fitnessStoreBean.getCode());
        }
    }

    //先设置场馆运动场馆的信息
    public void initSports(LivingBizBean livingBizBean) {
        // Decides whether the venue belongs to the loaded unit. Example: global atlas id 5 and
        // parent id 5 set isSports; parent id 12 with uid "5" sets isSports false, unitId 12 and
        // its name, and checkInitSuccess then switches to unit 12. A null biz or parent skips all
        // of this but still continues to checkInitSuccess.
        if (livingBizBean == null || livingBizBean.getParentUnit() == null) {
        } else {//如果运动的场馆是主场馆，直接显示主场馆的view
            if (GlobalParams.getInstance().getAtlasId() == livingBizBean.getParentUnit().getId()) {
                isSports = true;
            } else if (uid.equals(uid_2)) {//如果是附近有场馆，则不需要切换场馆，但是初始化运动场馆的view
                isSports = true;
            } else {
                isSports = false;
                unitId = livingBizBean.getParentUnit().getId();
                unitName = livingBizBean.getParentUnit().getName();
            }
            // Venue id, name and store code are kept in every case where a parent exists,
            // including the switch case.
            sportId = livingBizBean.getId();
            sportName = livingBizBean.getName();
            sportStoreCode = livingBizBean.getStoreCode();
        }
        checkInitSuccess();
    }

    /**
     * In the non-sport case uid and uid_2 are pointed at the parent unit and onRestart reloads for
     * it. For example, atlas id 5 and parent 12 give uid "12" while uid_ stays "5". A null biz
     * leaves unitId 0, so data loads for the global atlas id. uid_2 is cleared at the end either way, so
     * later onRestart calls reload only when the atlas id changes.
     */
    private void checkInitSuccess() {
        // statusLayout belongs to BaseFragment; the content is shown whichever branch follows.
        statusLayout.showContent();
        if (!isSports && unitId != 0) {
            // With a null unitName, uid and uid_2 stay unchanged, so the onRestart call below
            // reloads only if the global atlas id changed.
            if (unitName != null) {
                unitCentre = unitName;
                uid = uid_2 = unitId + "";
            }
            CityCenterJson.CityBean cityBean = CityCentreUtils.getCity(unitId);
            cityName = cityBean != null ? cityBean.getName() : "";
            isNear = true;
            // When uid was switched above, onRestart sees uid equal to uid_2, keeps the parent id,
            // shows unitCentre because isNear is set, and loads through getData instead of
            // rechecking the biz.
            onRestart();
        } else {
            // Own venue or no parent unit: load directly for uid and show the global centre name
            // and city.
            getData();
            setCenterName();
            CityCenterJson.CityBean cityBean = CityCentreUtils.getCity(getGlobalParams().getAtlasId());
            cityName = cityBean != null ? cityBean.getName() : "";
        }
        uid_2 = "";
    }

    public void setList(FitnessCardBean fitnessCardBean) {
        // Replaces the whole list; a null bean keeps the current cards.
        if (fitnessCardBean != null)
            recyclerAdapter.setNewData(fitnessCardBean.getRows());
    }

    private boolean isNear = false;

    public void addList(FitnessCardBean fitnessCardBean) {
        // An empty or missing page marks the footer finished, but the loading animation is still
        // ended below.
        if (fitnessCardBean.getRows() == null || fitnessCardBean.getRows().isEmpty()) {
            refreshFootViewLine.setLoadingFinish();
        }
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
        // Rows are appended to the adapter's list in place, then one full refresh is issued.
        if (fitnessCardBean.getRows() != null)
            recyclerAdapter.getData().addAll(fitnessCardBean.getRows());
        recyclerAdapter.notifyDataSetChanged();

    }

    public void loadMoreFailed() {
        // Steps back the page that onLoadmore advanced so the next pull retries it: page 2 failing
        // goes back to 1 and the next load-more asks for 2 again. The guard keeps page from going
        // below 0.
        if (page > 0) page--;
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    /**
     * Reloads when the global atlas id differs from uid_, or during the parent-unit switch where
     * uid equals uid_2; otherwise nothing changes.
     */
    public void onRestart() {
        String uid_local = GlobalParams.getInstance().getAtlasId() + "";
        if (!uid_.equals(uid_local) || uid.equals(uid_2)) {
            // A non-empty uid_2 means the parent switch is in progress, so uid keeps the parent
            // id; otherwise, for example, global id "7" with uid_ "5" makes both uid and uid_ "7".
            if (uid_2.isEmpty()) {
                uid = uid_local;
                uid_ = uid_local;
            }
            // Venue state and paging are reset so the reload starts from page 0 with no venue
            // chosen.
            isInitSuccess = false;
            page = 0;
            isSports = false;
            unitId = 0;
            unitName = "";


            setCenterName();

            // isNear is set only by the switch in checkInitSuccess; this path shows the parent
            // name over the one just set, loads without another biz check, and clears the flag so
            // the next call takes the normal path.
            if (isNear) {
                calcAndSetCenterName(unitCentre);
                isNear = false;
                getData();
            } else {
                getInitData();
            }
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view reruns the change check, which picks up a centre switched while
        // hidden.
        if (!hidden) onRestart();
    }


    /**
     * Delivered on the main thread because the handler updates a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageUnReadMsgNum(Event.IMAccountUnreadSumRefresh event) {
        long num = event.getNum();
        setUnReadMsgNum(num);
    }

    private void setUnReadMsgNum(long num) {
        if (num == 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else {
            tvMsgNum.setVisibility(View.VISIBLE);
            // Counts above 99 show as "99"; for example 150 shows "99", while 0 hides the badge.
            tvMsgNum.setText(num > 99 ? "99" : (num + ""));
        }
    }

    //健身切换场馆之后 设置首页的场馆名称
    public void setCenterName() {
        calcAndSetCenterName(getGlobalParams().getAtlasName());
    }

    private void calcAndSetCenterName(String atlasName) {
        // The name goes to StringUtils with a limit of 12 and a "..." suffix before display; both
        // the global atlas name and unitCentre pass through here.
        String show = StringUtils.getSubStringOfChineseOrEng(atlasName, 12, "...");
        tvCentre.setText(show);
    }
}
