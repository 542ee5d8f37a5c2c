/*
 * Builds a pull-up paged list of activities for the businesses in the "bizCode" argument.
 * getActivities resolves the city from the global atlas id and requests page index for that city
 * and bizCode. On success it stores index in page, replaces the list for page 0, and appends later
 * pages. A later page that comes back empty marks the footer finished instead. Both callbacks stop
 * once the view is unbound, detected by springView being null, and otherwise end the spring view's
 * loading state.
 */
package com.qualevel.crmapp.ecosphere.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexActivitesAdapter;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.VisibleActivitiesJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.CityCentreUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.liaoinstan.springview.widget.SpringView;

/**
 * The activities of some businesses ("bizCode", comma-separated) in the city of the current centre,
 * paged by pulling up; an activity opens its detail. The screen holding it shows the title, so the
 * fragment's own title bar stays hidden.
 */
public class ActivitiesFragment extends Fragment {

    @BindView(R.id.rv_act)
    RecyclerView mRvAct;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.include_title)
    ViewGroup titleView;

    Unbinder unbinder;
    IndexActivitesAdapter adapter;
    RefreshFootViewLine refreshFootView;
    String bizCode;
    /**
     * The last page index that loaded successfully; load-more asks for page + 1, so a failed
     * request leaves it unchanged and the same page is tried again.
     */
    int page;

    public static ActivitiesFragment newInstance(String bizCode) {
        ActivitiesFragment fragment = new ActivitiesFragment();
        Bundle args = new Bundle();
        args.putString("bizCode", bizCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activities, container, false);
        unbinder = ButterKnife.bind(this, view);
        bizCode = getArguments().getString("bizCode");
        // Hidden because the hosting screen already shows the title.
        titleView.setVisibility(View.GONE);
        adapter = new IndexActivitesAdapter(getContext());
        mRvAct.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAct.setAdapter(adapter);
        refreshFootView = new RefreshFootViewLine(getContext());
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootView);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down reloads from page 0 and replaces the whole list.
                getActivities(0);
            }

            @Override
            public void onLoadmore() {
                // For example, after pages 0 and 1 have loaded, page is 1 and this asks for page
                // 2.
                getActivities(page + 1);
            }
        });
        getActivities(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getActivities(final int index) {
        // When no city is found for the current atlas id, 0 is sent as the city id.
        CityCenterJson.CityBean city = CityCentreUtils.getCity(GlobalParams.getInstance().getAtlasId());
        BizDataRequest.requestGetVisibleActivitys(getContext(), city == null ? 0 : city.getId(), index, bizCode, false, null,
                new BizDataRequest.OnVisibleActivities() {
                    @Override
                    public void onSuccess(VisibleActivitiesJson json) {
                        // unbind in onDestroyView sets springView to null, so a reply arriving
                        // after the view is gone is ignored instead of touching dead views.
                        if (springView == null) {
                            return;
                        }
                        // Stored only on success and before the rows are applied; an empty later
                        // page still moves page to that index.
                        page = index;
                        if (index == 0) {
                            adapter.setNewData(json.rows);
                        } else if (json.rows == null || json.rows.isEmpty()) {
                            refreshFootView.setLoadingFinish();
                        } else {
                            // Appending to the adapter's own list and then calling
                            // notifyDataSetChanged redraws every row.
                            adapter.getData().addAll(json.rows);
                            adapter.notifyDataSetChanged();
                        }
                        // Ends the pull or load animation in every successful case.
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onError(DcnException e) {
                        if (springView != null) {
                            springView.onFinishFreshAndLoad();
                        }
                    }
                });
    }

    @OnClick(R.id.ibBack)
    void backToHome() {
        // Closes the host activity, not just this fragment.
        getActivity().finish();
    }
}
