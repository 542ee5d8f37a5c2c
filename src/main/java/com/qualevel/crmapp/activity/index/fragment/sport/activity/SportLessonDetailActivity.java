/*
 * Shows one sport lesson as a header with its image, description and nearest schedule, followed by
 * a list of other schedules for the same lesson, and lets a logged-in user book either kind.
 * onCreate reads the lesson id, store and date from the intent, builds the header and adapter,
 * then getData fetches the detail, which setViewData renders and lessonModels keeps. A booking
 * from the header button or an adapter row goes through checkLessonInfo, which asks the server
 * whether the schedule is still reservable; showPayBottomDialog then opens a popup whose button
 * places the order and moves on to OrderConfirmActivity.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.sport.adapter.SportClassDetailOtherLessonAdapter;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.model.SportLessonBookingInfoModel;
import com.qualevel.crmapp.model.SportLessonDetailModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.FormatCouponInfo;
import com.qualevel.crmapp.view.ProductIntroduceView;
import com.qualevel.crmapp.view.popupwindow.CourseDetailPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.liaoinstan.springview.widget.SpringView;

import tangxiaolv.com.library.EffectiveShapeView;

public class SportLessonDetailActivity extends BaseStatusActivity implements SportClassDetailOtherLessonAdapter.OnLessonBookingListener {

    @BindView(R.id.springview)
    SpringView springView;//刷新的root view
    @BindView(R.id.recyclerView)
    RecyclerView rvOtherLessons;

    /**
     * Null until the first detail response arrives; the header booking button does nothing before
     * then, and showPayBottomDialog reads the lesson name and image from it.
     */
    private SportLessonDetailModel lessonModels;
    SportClassDetailOtherLessonAdapter lessonAdapter;

    /**
     * Set to null in initData when the intent has no lessonDate extra; setViewData checks for both
     * null and empty.
     */
    private String lessonDate = "";
    private long lessonId = 0;
    private String storeCode = "";

    //header view
    View viewHeader;
    EffectiveShapeView mIvShape;
    ProductIntroduceView vIntroduce;
    LinearLayout llLessonTopInfo;
    TextView tvLessonNull, tvOtherLessonNull;
    View vOtherCouser;

    ScrollView svMain;
    View llCourseOderItem;
    TextView tvPlace, tvCoach, tvPrice, tvTime, tvPeople;
    View ivCoin;
    Button btnBooking;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.include_recycler);

        initData();

        initViews();

        getData();

    }

    private void initData() {
        lessonDate = getIntent().getStringExtra("lessonDate");
        lessonId = getIntent().getLongExtra("lessonId", 0);
        storeCode = getIntent().getStringExtra("storeCode");
        // The store code falls back to an empty string, so getData never sends null for it.
        if (storeCode == null){
            storeCode = "";
        }
    }

    private void initViews(){
        // The detail layout is inflated on its own and added as the adapter's header, so the
        // lesson info scrolls together with the other schedules in one RecyclerView.
        viewHeader = LayoutInflater.from(this).inflate(R.layout.activity_sport_lesson_detail, null);

        mIvShape = (EffectiveShapeView) viewHeader.findViewById(R.id.iv_shape);
        vIntroduce = (ProductIntroduceView) viewHeader.findViewById(R.id.v_produt_inroduce);
        llLessonTopInfo = (LinearLayout) viewHeader.findViewById(R.id.ll_lesson_top_info);
        tvLessonNull = (TextView) viewHeader.findViewById(R.id.tv_lesson_null);
        tvOtherLessonNull = (TextView) viewHeader.findViewById(R.id.tv_other_lesson_null);
        vOtherCouser = viewHeader.findViewById(R.id.ll_other_couser);

        svMain = (ScrollView) viewHeader.findViewById(R.id.sv_main);
        llCourseOderItem = viewHeader.findViewById(R.id.ll_course_order_item);
        tvPlace = (TextView) viewHeader.findViewById(R.id.tv_place);
        tvCoach = (TextView) viewHeader.findViewById(R.id.tv_coach);
        tvPrice = (TextView) viewHeader.findViewById(R.id.tv_price);
        tvTime = (TextView) viewHeader.findViewById(R.id.tv_time);
        tvPeople = (TextView) viewHeader.findViewById(R.id.tv_people);
        ivCoin = viewHeader.findViewById(R.id.iv_coin);
        btnBooking = (Button) viewHeader.findViewById(R.id.btn_booking);

        // Books the top schedule of the loaded detail; taps made before the first response are
        // ignored.
        btnBooking.setOnClickListener(view -> {

            if (lessonModels != null){

                checkLessonInfo(lessonModels.getTopSchedule());
            }

        });

        setTitle(getString(R.string.t20));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOtherLessons.setLayoutManager(linearLayoutManager);

        lessonAdapter = new SportClassDetailOtherLessonAdapter(this);
        lessonAdapter.setOnLessonBookingListener(this);
        lessonAdapter.addHeaderView(viewHeader);

        rvOtherLessons.setAdapter(lessonAdapter);
    }


    private void getData() {

        // Sends the mobile number from the global person info. A failed request leaves the screen
        // as it was.
        BizDataRequest.requestSportClassDetail(this, lessonId, getGlobalParams().getPersonInfoJson().mobile, storeCode, lessonDate, new BizDataRequest.OnResponseSportClassDetail() {
            @Override
            public void onSuccess(SportLessonDetailModel model) {
                setViewData(model);
                lessonModels = model;
            }

            @Override
            public void onError(DcnException e) {

            }
        });

    }

    /**
     * 设置页面数据
     */
    public void setViewData(SportLessonDetailModel model) {

        Glide.with(this).load(model.getImage()).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.bg_sport_null)).into(mIvShape);

        vIntroduce.updateVies(null, getString(R.string.sport_lesson_info), model.getDescription());


        /*今日课程*/
        if (model.getTopSchedule() == null) {
            llLessonTopInfo.setVisibility(View.GONE);
            tvLessonNull.setVisibility(View.VISIBLE);
            // An empty lessonDate, as sent from the all-lessons list, picks the no-recent-lessons
            // text; a real date picks the no-lesson-today text.
            if (lessonDate != null && !lessonDate.isEmpty()){
                tvLessonNull.setText(getString(R.string.sport_lesson_null_today));
            }else {
                tvLessonNull.setText(getString(R.string.sport_lesson_null_recent));
            }

        } else {
            llLessonTopInfo.setVisibility(View.VISIBLE);
            tvLessonNull.setVisibility(View.GONE);
            tvPlace.setText(model.getTopSchedule().getPlace());
            tvCoach.setText(model.getTopSchedule().getCoachNickname());
            tvCoach.setText(String.format("%s %s", model.getTopSchedule().getCoachNickname(), getString(R.string.sport_lesson_coach)));
            // Shows the formatted start time followed by the part of timeStr after its first
            // hyphen; for "09:00-10:00" that is "10:00". With no hyphen, indexOf gives -1, so the
            // whole timeStr is used.
            tvTime.setText(String.format("%s - %s", DateUtil.formatTime(DateUtil.dataOne(model.getTopSchedule().getTime()), "yyyy.MM.dd HH:mm"), model.getTopSchedule().getTimeStr().substring(model.getTopSchedule().getTimeStr().indexOf("-") + 1)));
            // The button is reset to its bookable look and text first, because a reload reuses the
            // same button after a fully booked or member-only state; the checks below then
            // override it.
            FormatCouponInfo.setViewToTransparent(btnBooking, false);
            btnBooking.setText(R.string.sportclass_book_now);
            // The coin icon and the member-only state are chosen by comparing this formatted text
            // with two string resources, so changing the formatter's output or those resources
            // changes them too.
            tvPrice.setText(FormatCouponInfo.getFitContractOrAllowancePrice(model.getTopSchedule().getPrice(), 2, model.getTopSchedule().isFreeForMember(), ""));

            //根据不同情况，展示金币情况
            if (getString(R.string.s66).equals(tvPrice.getText().toString())) {
                ivCoin.setVisibility(View.GONE);
            } else if (getString(R.string.sport_lesson_only_member).equals(tvPrice.getText().toString())) {
                ivCoin.setVisibility(View.GONE);

                //只有会员可预约，设置按钮不可点击
                FormatCouponInfo.setViewToTransparent(btnBooking, true);
            } else {
                ivCoin.setVisibility(View.VISIBLE);
            }

            // Example: total 20 and remain 5 give "15/20"; a negative value in either field shows
            // the unlimited text instead.
            if (model.getTopSchedule().getTotal() >= 0 && model.getTopSchedule().getRemain() >= 0) { //表示sportLesson上的人数配置了
                tvPeople.setText(String.format("%d/%d", (model.getTopSchedule().getTotal() - model.getTopSchedule().getRemain()), model.getTopSchedule().getTotal()));
                // 小于0 表示没配置人数
            } else {
                tvPeople.setText(getString(R.string.sms_people_unlimited_detail));//人不限
            }

            //剩余名额为0，表示约满
            if (model.getTopSchedule().getRemain() == 0){
                FormatCouponInfo.setViewToTransparent(btnBooking, true);
                btnBooking.setText(getString(R.string.sport_lesson_fully_booked)); //约满
            }

        }

        /*相同运动其他课程*/

        if (model.getOtherSchedules() == null || model.getOtherSchedules().size() == 0){
            tvOtherLessonNull.setText(getString(R.string.sport_lesson_other_null_recent));
            tvOtherLessonNull.setVisibility(View.VISIBLE);

            lessonAdapter.getData().clear();
            lessonAdapter.notifyDataSetChanged();
        }else {
            tvOtherLessonNull.setVisibility(View.GONE);
        }
        lessonAdapter.setNewData(model.getOtherSchedules());
    }

    @Override
    public void onBooking(SportLessonDetailModel.Lesson lesson) {
        checkLessonInfo(lesson);
    }

    /**
     * When not logged in, only the login prompt is shown and no request is made. When logged in,
     * the server check either opens the payment popup with the price it returns, or reloads the
     * whole screen through getData if the schedule is no longer reservable. A failed check does
     * nothing.
     */
    private void checkLessonInfo(SportLessonDetailModel.Lesson lesson){
        if (getGlobalParams().isLogin()){
            BizDataRequest.requestSportLessonCheckInfo(this, lesson.getId(), new BizDataRequest.OnResponseSportLessonCheckInfo() {
                @Override
                public void onSuccess(SportLessonBookingInfoModel model) {
                    if (model.isReservable()) {

                        // The server price overwrites the one from the detail response, so the
                        // popup shows the current amount.
                        lesson.setPrice(model.getPrice());
                        showPayBottomDialog(lesson);

                    }else {
                        getData(); //不可预约，刷新当前数据
                    }
                }

                @Override
                public void onError(DcnException e) {

                }
            });
        }else {
            showAskLoginDialog();
        }

    }

    /**
     * 显示运动课程底部弹窗
     */
    private void showPayBottomDialog(SportLessonDetailModel.Lesson lesson) {
        // The popup takes the lesson name and thumbnail from the loaded detail, copied onto the
        // schedule object it is given.
        lesson.setLessonName(lessonModels.getLessonName());
        lesson.setThumbnail(lessonModels.getImage());

        CourseDetailPopup courseDetailPopup = new CourseDetailPopup(SportLessonDetailActivity.this, lesson, lesson.isFreeForMember());
        courseDetailPopup.setBottomOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the booking tap under this event name before the order request is sent.
                setMTA("fitness_coursedetails_book");

                BizDataRequest.requestBookingSportLesson(getContext(), lesson.getId(), getGlobalParams().getPersonInfoJson().mobile, new BizDataRequest.OnResponseOpenOrderJson() {
                    @Override
                    public void onSuccess(ResponseOpenOrderJson response) {
                        Intent intent = new Intent(getContext(), OrderConfirmActivity.class);
                        intent.putExtra("type", "fitness");
                        intent.putExtra("confirmOrder", response);
                        intent.putExtra("currencyType", "");
                        // The order response is passed on under confirmOrder with type fitness.
                        // The popup stays open if the booking request fails and closes only after
                        // the confirm screen has been started.
                        startActivityForResult(intent, 999);

                        courseDetailPopup.dismiss();
                    }

                    @Override
                    public void onError(DcnException e) {

                    }
                });
            }
        });

        courseDetailPopup.setPopupWindowFullScreen(true);
        courseDetailPopup.showPopupWindow();

    }

}
