/*
 * Shows a booking of a co-working or shared workspace product in the shared appointment layout,
 * with that layout's editing parts hidden. newInstance passes the booking id as the extra
 * "bookId". onCreate binds the views and sets them up, then fetches the booking. The callback
 * fills the texts and the picture carousel. onDestroy releases the bindings.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.MyBookBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.view.HeadZoomScrollView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;

import java.util.ArrayList;
import java.util.List;

public class BookWPWorkActivity extends BaseStatusActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_appointment_date)
    TextView tvAppointmentDate;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_verification_name)
    TextView tvVerficationName;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.ll_card_changed)
    LinearLayout llCardChanged;
    @BindView(R.id.iv_appointment_down_arrow)
    ImageView ivAppointmentDownArrow;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.viewpager)
    ViewPagerIndicatorOnBottomView_ viewpager;
    @BindView(R.id.sv_main)
    HeadZoomScrollView svMain;
    Unbinder unbinder;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wpwork_appointment);
        // initViews must run after binding because it touches bound views. getData comes last so
        // the callback finds them ready.
        unbinder = ButterKnife.bind(this);

        initViews();
        getData();
    }

    /**
     * The id is sent as a long extra; getBookDetail reads it with 0 as the default.
     */
    public static void newInstance(Activity from, long bookId) {
        Intent intent = new Intent(from, BookWPWorkActivity.class);
        intent.putExtra("bookId", bookId);
        from.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding nulls every bound field. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected int setTopBar() {
        // The title bar layout returned here contains textViewTitle, which initViews fills.
        return R.layout.include_titlebar_normal;
    }

    private void initViews() {
        textViewTitle.setText(getString(R.string.mine_book_title_wp_work));

        try {

            // The cast throws ClassCastException when svMain's parent is not a RelativeLayout, and
            // the next line throws NullPointerException if there are no params. Both are caught
            // and printed, so the screen still opens with its original margins.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) svMain.getLayoutParams();

            params.setMargins(0, 0, 0, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The card switch, arrow, divider line and submit button belong to the booking form and
        // are not needed when only viewing.
        llCardChanged.setVisibility(View.GONE);
        ivAppointmentDownArrow.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
        llCardChanged.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
    }

    private void getData() {
        getBookDetail();
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    private void getBookDetail() {

        BizDataRequest.requestMyBook(this, getIntent().getLongExtra("bookId", 0), new BizDataRequest.OnResponseRequestMyBook() {

            @Override
            public void onSuccess(MyBookBean data) {
                setDetail(data);
            }

            // Errors are ignored, so the views keep their layout defaults.
            @Override
            public void onError(DcnException exception) {

            }
        });

    }

    private void setDetail(MyBookBean data) {

        // Null name, address and product name show as empty text instead of passing null to the
        // view.
        tvName.setText(data.getRefName() == null ? "" : data.getRefName());

        tvAddress.setText(data.getAddress() == null ? "" : data.getAddress());

        // Only the date of the start time is shown here. The time range appears in the
        // verification row.
        tvAppointmentDate.setText(DateUtil.formatTime(data.getStartTime(), "yyyy.MM.dd"));

        tvVipType.setText(data.getProductInfoName() == null ? "" : data.getProductInfoName());

        String verificationName = "", verification = "";

        // CO_WORKING shows a range "start - end" in year-month-day form, and SHARED_EXCLUSIVE
        // shows the use count. Any other or null type leaves both verification texts empty.
        if (data.getProductInfoType() != null) {

            if ("CO_WORKING".equals(data.getProductInfoType())) {

                verificationName = getString(R.string.verification_time);
                verification = DateUtil.formatTime(data.getStartTime(), "yyyy-MM-dd") + " - " +
                        DateUtil.formatTime(data.getEndTime(), "yyyy-MM-dd");

            } else if ("SHARED_EXCLUSIVE".equals(data.getProductInfoType())) {
                verificationName = getString(R.string.use_times);
                verification = String.valueOf(data.getUseTimes());
            }

        }

        tvVerficationName.setText(verificationName);
        tvVerification.setText(verification);

        tvPrompt.setText(data.getNotice() == null ? "" : data.getNotice());


        // URLs are collected in the order the medias list gives them, and the carousel shows them
        // in that order.
        List<String> picPath = new ArrayList<>();

        for (MyBookBean.media media : data.getMedias()){
            picPath.add(media.getUrl());
        }

        // After the new pictures are set, the carousel timer is cancelled and started again.
        viewpager.updateViews(picPath);
        viewpager.cancel();
        viewpager.startTimer();
    }
}
