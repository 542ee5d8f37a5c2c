/*
 * Shows one visit booking. onCreate binds views, then takes the booking from the intent, either as
 * a serialized "data" bean that is drawn at once or as a bare "id". It then always asks the server
 * for that id and redraws on success. setDetail is the single path that fills the views and
 * records both the id and the bean. The navigation row, shown only for confirmed bookings, opens a
 * map screen with the booking's address and city.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMapActivity;
import com.qualevel.crmapp.bean.MyVisitBookBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;

public class MyVisitBookDetailActivity extends BaseStatusActivity {
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;
    @BindView(R.id.v_line)
    View vLine;


    private Unbinder unbinder;
    /**
     * Taken from the intent's "id" extra (default 0) or from the bean in setDetail. getData sends
     * it as the request key.
     */
    private long id;
    /**
     * The booking drawn most recently. The navigation click reads its address and city.
     */
    private MyVisitBookBean.VisitBookBean bean;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_visit_book_detail);
        // Binding has to come before initViews and setDetail, because both write to the bound
        // fields. initData has to come before getData so the id is known.
        unbinder = ButterKnife.bind(this);
        initViews();
        initData();
        getData();
    }

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and listeners that Butter Knife set in onCreate.
        unbinder.unbind();
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    private void initViews() {
        textViewTitle.setText(getString(R.string.book_detail_title));
    }

    private void initData() {
        // Without a "data" bean the id alone is kept and the screen stays empty until getData
        // answers.
        if (getIntent().getSerializableExtra("data") == null) {
            id = getIntent().getLongExtra("id", 0);
        } else {
            setDetail((MyVisitBookBean.VisitBookBean) getIntent().getSerializableExtra("data"));
        }

    }

    /**
     * Stores the bean even when it is null, then stops, so a null leaves the views as they were.
     */
    private void setDetail(MyVisitBookBean.VisitBookBean bean) {
        this.bean = bean;
        if (this.bean == null) return;
        id = this.bean.getId();
        // A state outside the four cases leaves the status views untouched. The navigation row and
        // line are made visible only for CONFIRM and are never hidden again here.
        switch (this.bean.getState()) {
            case "OPEN":
                tvStatus.setText(getString(R.string.book_status_wait_confirm));
                tvStatus.setTextColor(getResources().getColor(R.color.price_normal));
                tvContent.setText(getString(R.string.book_status_wait_confirm_content));
                break;
            case "CONFIRM":
                tvStatus.setText(getString(R.string.book_status_confirm));
                tvStatus.setTextColor(getResources().getColor(R.color.color_378f40));
                llNavigation.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
                break;
            case "COMPLETE":
                tvStatus.setText(getString(R.string.book_status_complete));
                tvStatus.setTextColor(getResources().getColor(R.color.color_6a6e74));
                break;
            case "CANCEL":
                tvStatus.setText(getString(R.string.book_status_canceled));
                tvStatus.setTextColor(getResources().getColor(R.color.price_normal));
                break;
        }
        tvName.setText(this.bean.getName());
        tvPhone.setText(this.bean.getMobile());
        tvTime.setText(DateUtil.formatTime(this.bean.getAppointmentTime(), "yyyy.MM.dd"));
        // Joins city and unit with a middle dot, for example "CityA" and "UnitB" give
        // "CityA·UnitB".
        tvCentre.setText(this.bean.getCityName() + "·" + this.bean.getUnitName());
        tvRemark.setText(this.bean.getPurpose());
    }

    private void getData() {
        // Runs even when the intent carried a bean, so the shown details are replaced by the
        // server's copy.
        BizDataRequest.requestMyVisitBook(this, id, new BizDataRequest.OnResponseRequestMyVisitBook() {
            @Override
            public void onSuccess(MyVisitBookBean.VisitBookBean data) {
                setDetail(data);
            }

            @Override
            public void onError(DcnException e) {
                // On failure only a toast appears; whatever was drawn before stays on screen.
                Toast.makeText(MyVisitBookDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.ll_navigation})
    void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_navigation:
                // Passes the address and city of the current bean as the "address" and "city"
                // extras.
                startActivity(new Intent(this, ActivityMapActivity.class).putExtra("address", bean.getAddress()).putExtra("city", bean.getCityName()));
                break;
        }

    }
}
