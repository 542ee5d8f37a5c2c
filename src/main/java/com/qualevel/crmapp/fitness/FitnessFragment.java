/*
 * Builds the sport tab. Two resource requests for the current centre fill a banner pager and a
 * recommendation pager, and an activity list loads through its adapter. The tab also offers
 * entries to coaches, courses, a web trial booking and fitness cards. initFragmentViews sets the
 * titles and starts all loading. The banner's auto-scroll timer starts when its data arrives,
 * restarts in onViewCreated and is cancelled in onDestroyView, so pager is state shared between
 * the callbacks and the lifecycle.
 */
package com.qualevel.crmapp.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMoreActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.FitnessCardActivity;
import com.qualevel.crmapp.adapter.ActListAdapter;
import com.qualevel.crmapp.commonactivity.WebActivity;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.ActionUriUtils;
import com.qualevel.crmapp.view.ImageAndTextBtnView;
import com.qualevel.crmapp.view.TitleAndMoreView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;
import com.qualevel.crmapp.widget.MyListView;

/**
 * The older sport page: the sports banner, the entries to the coaches, the group courses, the
 * trial booking and the fitness cards, the month's picks and the fitness activities.
 */
public class FitnessFragment extends BaseFragment {

    TitleAndMoreView vTitleMoreMonth;
    TitleAndMoreView vTitleMoreActivity;
    ImageAndTextBtnView vPrivateIntoducer;
    ImageAndTextBtnView vReserveCoutse;
    ImageAndTextBtnView vReserveExperience;
    ImageAndTextBtnView vReserveVip;
    ViewPagerIndicatorOnBottomView vpRecommd;
    ViewPagerIndicatorOnBottomView_ pager;
    MyListView listViewRecommend;
    TextView tvTitle;

    /**
     * Created in initFragmentViews and loaded there with the key "fitness", so the list fills
     * without further calls from this class.
     */
    ActListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fitness;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View inflatedView, Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_index_sport);
        vTitleMoreMonth.updateViews(getString(R.string.legacy_month_recommend));
        vTitleMoreActivity.updateViews(getString(R.string.legacy_activities));
        vTitleMoreActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToActivity(ActivityMoreActivity.class);
            }
        });
        adapter = new ActListAdapter(context);
        listViewRecommend.setAdapter(adapter);
        adapter.load("fitness");
        // The centre id, turned to text, picks the resources for both requests below.
        String centre = String.valueOf(getGlobalParams().getAtlasId());
        BizDataRequest.requestResource(context, centre, "app/v3/sports/banner", new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson json) {
                // The pager may be gone by the time the answer arrives, and a null or empty row
                // list leaves the banner as it is; only the first row's medias are shown.
                if (pager != null && json.rows != null && !json.rows.isEmpty()) {
                    pager.updateViews(json.rows.get(0).resourceMedias);
                    // The timer starts only while the fragment still has a view, so an answer
                    // arriving after onDestroyView does not restart what was cancelled.
                    if (getView() != null) pager.startTimer();
                }
            }

            // A failure leaves the banner as it was, with no message to the user.
            @Override
            public void onError(DcnException e) {
            }
        });
        BizDataRequest.requestResource(context, centre, "app/v3/sports/recommend", new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson json) {
                // Only the first row's medias are shown; a null or empty row list leaves the
                // recommendation pager untouched.
                if (json.rows != null && !json.rows.isEmpty()) {
                    vpRecommd.updateViews(json.rows.get(0).resourceMedias);
                }
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager.startTimer(); // restarts what onDestroyView cancelled; a no-op before the banner is loaded
    }

    @Override
    public void onDestroyView() {
        // Stops the banner timer before the view is torn down; onViewCreated starts it again when
        // a view is created.
        pager.cancel();
        super.onDestroyView();
    }

    void onCoach() {
        skipToActivity(PersonalCoachActivity.class);
    }

    void onCourse() {
        skipToActivity(AllCourseActivity.class);
    }

    /**
     * The trial booking is a web page. Its title comes from a string resource, its address is
     * fixed, and both go to WebActivity under the ActionUriUtils keys.
     */
    void onExperience() {
        startActivity(new Intent(context, WebActivity.class)
                .putExtra(ActionUriUtils.content, getString(R.string.sport_fitness_experience))
                .putExtra(ActionUriUtils.url, "http://m.coworking.example/appointment?type=fitness&city=guangzhou"));
    }

    void onVipCard() {
        skipToActivity(FitnessCardActivity.class);
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    void back() {
        getActivity().finish();
    }
}
