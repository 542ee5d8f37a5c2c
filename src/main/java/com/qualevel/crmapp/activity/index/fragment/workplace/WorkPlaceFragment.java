/*
 * Builds the workplace page: a title, a list of recommended activities loaded under the
 * "workplace" key, and a banner pager filled by a resource request. The banner's timer starts when
 * the banner arrives and again in onViewCreated, and it is cancelled in onDestroyView. The entry
 * methods open their pages through skipToActivity. onClick sends the code and scan icons to
 * ScanRouter, and onActivityResult lets ScanRouter take the results first. toVisitInvite is static
 * and takes any BaseFragment, so other pages can start the same visit check.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMoreActivity;
import com.qualevel.crmapp.adapter.ActListAdapter;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.ScanRouter;
import com.qualevel.crmapp.view.ImageAndTextBtnView;
import com.qualevel.crmapp.view.TitleAndMoreView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;
import com.qualevel.crmapp.widget.MyListView;
import com.qualevel.crmapp.widget.PagerScrollView;
import com.qualevel.crmapp.workplace.MeetingRoomActivity;
import com.qualevel.crmapp.workplace.RentWorkPlaceActivity;
import com.qualevel.crmapp.workplace.ServiceActivity;
import com.qualevel.crmapp.workplace.VisitInviteActivity;

import java.util.List;

/**
 * The older workplace page: the workplace banner, the entries to the meeting rooms, the services,
 * renting a desk and inviting a visitor, the recommended workplace activities; the member code and
 * the scanner in its top bar.
 */
public class WorkPlaceFragment extends BaseFragment {

    MyListView listViewRecommend;
    TitleAndMoreView vWorkNav;
    ViewPagerIndicatorOnBottomView_ pager;
    ImageAndTextBtnView vMeetingRoom;
    ImageAndTextBtnView vReserveServer;
    ImageAndTextBtnView vAddVip;
    ImageAndTextBtnView vVisit;
    PagerScrollView scroll_view;
    TextView textView;

    ActListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_place;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View inflatedView, Bundle savedInstanceState) {
        textView.setText(R.string.text_index_workplace);
        // The box icon of the shared top bar is hidden on this page.
        inflatedView.findViewById(R.id.iv_box).setVisibility(View.GONE);
        vWorkNav.updateViews(getString(R.string.legacy_activities));
        adapter = new ActListAdapter(context);
        listViewRecommend.setAdapter(adapter);
        adapter.load("workplace");
        // The banner is asked for by the current atlas id, passed as a string, and the banner
        // resource path.
        BizDataRequest.requestResource(context, String.valueOf(getGlobalParams().getAtlasId()), "app/v3/workplace/banner",
                new BizDataRequest.OnRequestResource() {
                    @Override
                    public void onSuccess(ResourceJson json) {
                        // The response can arrive after the view is gone, so pager is checked
                        // first. Only the first row's media are shown, and an empty or null row
                        // list leaves the banner as it was.
                        if (pager != null && json.rows != null && !json.rows.isEmpty()) {
                            pager.updateViews(json.rows.get(0).resourceMedias);
                            // The timer starts only while the fragment still has a view.
                            if (getView() != null) pager.startTimer();
                        }
                    }

                    // A failed banner request is ignored, and the banner stays as it was.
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
        // The timer is cancelled before the view is torn down, so it does not keep running against
        // a destroyed view.
        pager.cancel();
        super.onDestroyView();
    }

    void toMettingRoom() {
        skipToActivity(MeetingRoomActivity.class);
    }

    void toServiceRoom() {
        skipToActivity(ServiceActivity.class);
    }

    void toRentWorkPlace() {
        skipToActivity(RentWorkPlaceActivity.class);
    }

    void toVisitInvite() {
        toVisitInvite(this);
    }

    void onMoreActClick() {
        skipToActivity(ActivityMoreActivity.class);
    }

    void onClick(View view) {
        // The member code icon shows the code and the scan icon opens the scanner, both through
        // ScanRouter.
        switch (view.getId()) {
            case R.id.iv_code:
                ScanRouter.showCode(this);
                break;
            case R.id.iv_scan_to_scan:
                ScanRouter.scan(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ScanRouter returns true when the result was one of its own requests; any other result
        // goes to the default handling.
        if (!ScanRouter.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Inviting a visitor (older pages): a member who holds a desk somewhere he may invite to.
     */
    public static void toVisitInvite(final BaseFragment fragment) {
        // A guest is asked to log in, and no request is made.
        if (!fragment.getGlobalParams().isLogin()) {
            fragment.showAskLoginDialog(fragment.getContext());
            return;
        }
        // An invite needs at least one centre the member may invite to. A null or empty list shows
        // a toast instead of opening the invite page.
        BizDataRequest.requestVisitCityCenterList(fragment.getContext(), null, new BizDataRequest.OnResponseGetCenterList() {
            @Override
            public void onSuccess(List<CityCenterJson> centres) {
                if (centres != null && !centres.isEmpty()) {
                    VisitInviteActivity.newInstance(fragment.getActivity());
                } else {
                    Toast.makeText(fragment.getContext(), R.string.you_unser_visit, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(DcnException e) {
                // The error's description is shown in a short toast.
                Toast.makeText(fragment.getContext(), e.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
