/*
 * Shows the details of one meeting-room booking. newInstance starts the screen with the booking id
 * as a long extra "bookId". onCreate inflates the layout, binds the views and then requests the
 * booking. The response callback writes the fields into the bound views. An error response is
 * ignored.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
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
import com.bumptech.glide.Glide;

public class BookWPMeetingActivity extends BaseStatusActivity {

    Unbinder unbinder;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_device_detail)
    TextView tvDeviceDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_startdate)
    TextView tvStartDate;
    @BindView(R.id.tv_enddate)
    TextView tvEndDate;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_added_value)
    TextView tvAddedValue;
    @BindView(R.id.tv_require)
    TextView tvRequire;

    @Override
    protected int setTopBar() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_book_wpmeeting);
        // Binding has to follow setContentView, because the generated binding looks each view up
        // in the window and throws when a required id is not there yet.
        unbinder = ButterKnife.bind(this);

        initViews();
        // The request runs only after binding, so the success callback can write into non-null
        // view fields.
        getData();
    }

    /**
     * The id travels as a long extra; getBookDetail reads it back with 0 as the default when the
     * extra is absent.
     */
    public static void newInstance(Activity from, long bookId) {
        Intent intent = new Intent(from, BookWPMeetingActivity.class);
        intent.putExtra("bookId", bookId);
        from.startActivity(intent);
    }

    private void initViews() {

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

            // Failures are dropped, so the views keep whatever the layout shows by default.
            @Override
            public void onError(DcnException exception) {

            }
        });

    }

    private void setDetail(MyBookBean data) {

        // A null or empty name or title falls back to string s4, while description and remark fall
        // back to an empty string.
        tvName.setText(data.getRefName() != null && !data.getRefName().isEmpty() ? data.getRefName() : getString(R.string.s4));
        tvDeviceDetail.setText(data.getDescript() == null ? "" : data.getDescript());
        tvTitle.setText(data.getTitle() != null && !data.getTitle().isEmpty() ? data.getTitle() : getString(R.string.s4));
        // Start and end use the same pattern: year.month.day, then hour:minute on a 24-hour clock.
        tvStartDate.setText(DateUtil.formatTime(data.getStartTime(), "yyyy.MM.dd HH:mm"));
        tvEndDate.setText(DateUtil.formatTime(data.getEndTime(), "yyyy.MM.dd HH:mm"));
        tvPeople.setText(String.valueOf(data.getPeopleNum()));
        tvRequire.setText(data.getRemark() == null ? "" : data.getRemark());

        // When the list is null, tvAddedValue keeps its previous text; an empty list sets it to an
        // empty string.
        if (data.getAddedvalues() != null) {
            StringBuilder sb = new StringBuilder();

            for (MyBookBean.AddedValue addedValue : data.getAddedvalues()) {

                // A newline is added only once the builder holds text, so names "A" and "B" become
                // "A\nB" with no trailing break. A leading empty name adds nothing, so "", "B"
                // gives just "B".
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(addedValue.getName());
            }
            tvAddedValue.setText(sb.toString());

        }

        // Glide ties the image load to this activity, so the load does not outlive the screen.
        Glide.with(BookWPMeetingActivity.this).load(data.getThumbnail()).into(ivBanner);
    }
}
