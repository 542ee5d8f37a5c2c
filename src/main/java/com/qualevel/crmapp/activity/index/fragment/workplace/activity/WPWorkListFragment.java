/*
 * Shows the workstations of one unit on one date under a date strip, paging results through
 * BizDataRequest.getWPWorkList. The date starts as today and changes when a strip item is clicked.
 * The unit comes from the "unitId" argument and later from CityChangedEvent. Either change calls
 * getData, which resets to page 0 and clears the list, while load-more appends further pages.
 * Replies are checked against the current date and unit so that late answers for an earlier choice
 * are discarded.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPWorkListAdapter;
import com.qualevel.crmapp.bean.WPWorkBean;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.listeners.OnDateScheduleItemClickListener;
import com.qualevel.crmapp.listeners.OnRecyclerViewItemClickListener;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.DateScheduleView;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.liaoinstan.springview.widget.SpringView;

import java.io.Serializable;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WPWorkListFragment extends BaseFragment implements OnRecyclerViewItemClickListener{

    @BindView(R.id.v_date_schedule)
    DateScheduleView dateScheduleView;
    @BindView(R.id.tv_top_month)
    TextView tvTopMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;

    WPWorkListAdapter adapter;
    RefreshFootViewLine refreshFootViewLine;

    /**
     * Unit whose workstations are listed. Callbacks compare against it to detect replies that
     * belong to an earlier unit.
     */
    private long unitId = 0;
    private int page = 0;
    /**
     * Selected day in yyyy-MM-dd form. It is set before the first load, replaced by each strip
     * click and compared with equals in the reply callback.
     */
    String date;



    @Override
    protected int getLayoutId() {
        return R.layout.include_recycler;
    }

    @Override
    protected int setTopBar() {
        return R.layout.top_view_date_schedule;
    }

    @Override
    protected void initFragmentData(Bundle bundle) {

    }

    @Override
    protected void initFragmentViews(View view, Bundle bundle) {
        // Registered here and unregistered in onDestroy, so CityChangedEvent can arrive at any
        // point between those calls.
        EventBusFactory.getBus().register(this);

        refreshFootViewLine = new RefreshFootViewLine(getContext());
        springView.setFooter(refreshFootViewLine);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                page++;
                getWorkList(date, page);
            }
        });


        // The header shows the month as yyyy/MM, while requests use the full day.
        tvTopMonth.setText(DateUtil.dateToString(new Date(), "yyyy/MM"));
        date = DateUtil.dateToString(new Date(),"yyyy-MM-dd");
        dateScheduleView.updateView(new OnDateScheduleItemClickListener() {
            @Override
            public void onItemClick(String date, int position, String yyyyMM) {
                // The field is updated before getData, so both the new request and the stale-reply
                // check use the clicked day.
                WPWorkListFragment.this.date = date;
                getData();
                tvTopMonth.setText(yyyyMM);
            }
        }, 30, 2);

        adapter = new WPWorkListAdapter(getContext());
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        // The fragment must be created with an arguments bundle. A bundle without "unitId" gives
        // 0.
        unitId = getArguments().getLong("unitId");
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }

    private void getData(){
        page = 0;
        getWorkList(date,page);
    }

    private void getWorkList(String date,int page) {
        // Empties the list at once on a new first page, so the rows of the previous day or unit
        // disappear while the new ones load.
        if(adapter.getList() != null && page == 0) {
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
        }
        // Captures the unit at request time. Together with the date parameter, this lets the
        // callback tell whether the reply still fits the current selection.
        final long unit = unitId;
        BizDataRequest.getWPWorkList(getContext(), false, unit,date ,page, statusLayout,new BizDataRequest.OnResponseWPWorkList() {
            @Override
            public void onSuccess(WPWorkBean bean) {
                // For example, if the user picks the 5th and then the 6th, a reply for the 5th
                // finds date set to the 6th and is dropped. A dropped load-more still stops the
                // spinner.
                if (!date.equals(WPWorkListFragment.this.date) || unit != unitId) {
                    if (page > 0) GetCommonObjectUtils.onFinishFreshAndLoad(springView);
                    return;
                }
                if (page == 0) {
                    setWorkList(bean);
                } else {
                    addWorkList(bean);
                }
            }

            @Override
            public void onError(DcnException exception) {
                // Only load-more errors are handled here. Page is decremented only if no later
                // request has moved it, so the same page is retried next time.
                if (page > 0) {
                    GetCommonObjectUtils.onFinishFreshAndLoad(springView);
                    if (page == WPWorkListFragment.this.page) {
                        WPWorkListFragment.this.page--;
                    }
                }
            }
        });
    }

    /**
     * Reloads page 0 for the current date and unit.
     */
    public void onRefresh() {
        getData();
    }

    public void setWorkList(WPWorkBean bean) {
        // A fresh footer drops any earlier "loading finished" state. The list is replaced together
        // with the day's holiday flag.
        refreshFootViewLine = new RefreshFootViewLine(getContext());
        springView.setFooter(refreshFootViewLine);

        adapter.setDate(date);
        adapter.setList(bean.getCubicles(), bean.isHoliday());
    }

    public void addWorkList(WPWorkBean bean) {
        // An empty page means there is nothing more to load, so the footer is marked finished. The
        // load-more spinner is stopped in either case.
        if(bean.getCubicles().size() <= 0){
            refreshFootViewLine.setLoadingFinish();
        }
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);

        adapter.getList().addAll(bean.getCubicles());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), WPWorkAppointmentActivity.class);
        // The clicked row must be Serializable to go into the intent. The date and unit are passed
        // with it so the next screen books the same selection.
        intent.putExtra("data", (Serializable) adapter.getList().get(position));
        intent.putExtra("date",date);
        intent.putExtra("unitId",unitId);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread. A city change replaces the unit and reloads from page 0 for
     * the current date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageCityChangedEvent(Event.CityChangedEvent event) {
        this.unitId = event.getUnitId();
        getData();
    }
}
