/*
 * Shows a swipeable row of appointment cards, one per coach row returned for the user's mobile and
 * the number extra, and books a lesson from a card's button. initViews reads the number and date
 * extras first, since the request and every card use them. getViews builds each card up front and
 * stores it in list, which the inner Adapter serves by position. A successful booking returns
 * result code 17 and closes the screen.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.MyFitnessCoachBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/*
 * 预约课程
 */
public class ClassAppointmentDialogActivity extends BaseStatusActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_appointment_dialog);
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    public void onClickDismiss(View view) {
        finish();
    }

    /**
     * Replaced in initViews by the extras, which can be null if the launching intent lacks them.
     */
    String jobNum = "";
    String date = "";

    private void initViews() {
        jobNum = getIntent().getStringExtra("number");
        date = getIntent().getStringExtra("date");
        // Keeps three pages on each side of the current one attached, so nearby swipes do not
        // remove and re-add cards.
        viewpager.setOffscreenPageLimit(3);
    }

    /**
     * Null until a request returns at least one row; the adapter counts zero pages while it is
     * null.
     */
    List<View> list;

    private void initData() {
        BizDataRequest.getMyCoachList(this, getGlobalParams().getPersonInfoJson().getMobile(), jobNum, new BizDataRequest.OnMyCoachList() {
            @Override
            public void onSuccess(MyFitnessCoachBean data) {
                // A null response or an empty row list leaves the pager with no adapter, so no
                // card is shown.
                if (data != null && data.getRows() != null && !data.getRows().isEmpty()) {
                    list = new ArrayList<>();
                    for (MyFitnessCoachBean.RowsBean item : data.getRows()) {
                        list.add(getViews(item));
                    }
                    // Set only after list is filled, because getCount and instantiateItem read
                    // list.
                    viewpager.setAdapter(new Adapter());
                }
            }

            @Override
            public void onError(DcnException mRealException) {

            }
        });
    }

    private View getViews(MyFitnessCoachBean.RowsBean bean) {
        // Inflated without a parent; instantiateItem later adds it to the pager's container.
        View mView = LayoutInflater.from(this).inflate(R.layout.item_activity_dialog_appointment, null);
        TextView tvClass, tvName, tvName2, tvTime, tvTimes, tvAddress, tvAddress2;
        ImageView ivIcon;
        tvClass = (TextView) mView.findViewById(R.id.tv_class);
        tvName = (TextView) mView.findViewById(R.id.tv_name);
        tvName2 = (TextView) mView.findViewById(R.id.tv_name_2);
        tvTime = (TextView) mView.findViewById(R.id.tv_time);
        tvTimes = (TextView) mView.findViewById(R.id.tv_times);
        tvAddress = (TextView) mView.findViewById(R.id.tv_address);
        tvAddress2 = (TextView) mView.findViewById(R.id.tv_address_2);
        ivIcon = (ImageView) mView.findViewById(R.id.iv_icon);

        // The listener captures this card's row, so each card books its own coach's lesson.
        mView.findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appointmentClass(bean);
            }
        });

        tvClass.setText(bean.getLessonName());
        tvName.setText("");
        tvName2.setText(bean.getCoachNickname());
        // Appending "" turns the balance into text for setText.
        tvTimes.setText(bean.getLessonBalance() + "");
        tvTime.setText(date);
        tvAddress.setText(bean.getStoreName());
        tvAddress2.setText("");


        Glide.with(getContext()).load(bean.getCoachAvatar()).apply(new RequestOptions().placeholder(R.drawable.pic_fitnessclass)).into(ivIcon);
        return mView;
    }

    private void appointmentClass(MyFitnessCoachBean.RowsBean item) {
        // date is split at its first space into the two request values, so "day time" gives "day"
        // and "time". Without a space, or without a date, the request is not sent.
        if (date == null || date.indexOf(" ") < 0) {
            return;
        }
        BizDataRequest.getAppointmentFitnessClass(getContext(), item.getContractNum(), item.getLessonId() + "", item.getStoreCode(),
                getGlobalParams().getPersonInfoJson().getMobile(), date.substring(0, date.indexOf(" ")), date.substring(date.indexOf(" ") + 1), new BizDataRequest.OnRequestResult() {
                    @Override
                    public void onSuccess() {
                        // Returns result code 17 to the caller, then closes.
                        setResult(17);
                        finish();
                    }

                    @Override
                    public void onError(DcnException mRealException) {

                    }
                });
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected int setTopBar() {
        return -1;
    }


    /**
     * Serves the prebuilt views in list; isViewFromObject holds because instantiateItem returns
     * the view itself as the page key.
     */
    class Adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = list.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view stays in list after removal, so instantiateItem can add the same view back
            // when the page returns.
            container.removeView(list.get(position));
        }
    }
}
