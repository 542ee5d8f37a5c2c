/*
 * Builds a workplace page from three sources. The title and section header come from string
 * resources, an ActListAdapter loads the workplace activities on its own into the recommended
 * list, and a resource request fills the horizontal banner. Each navigation method starts one
 * screen through skipToActivity, apart from the visitor invite, which calls a static method of the
 * other WorkPlaceFragment class, and back, which finishes the host activity. initFragmentViews
 * uses the view fields directly, so they have to be assigned before it runs.
 */
package com.qualevel.crmapp.workplace;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMoreActivity;
import com.qualevel.crmapp.adapter.ActImagesAdapter;
import com.qualevel.crmapp.adapter.ActListAdapter;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.ImageAndTextBtnView;
import com.qualevel.crmapp.view.TitleAndMoreView;
import com.qualevel.crmapp.widget.MyListView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The older workplace page of a screen with a back button: the workplace banner pictures, the
 * entries to the meeting rooms, the services, renting a desk and inviting a visitor, the
 * recommended workplace activities.
 */
public class WorkPlaceFragment extends BaseFragment {

    MyListView listViewRecommend;
    TitleAndMoreView vWorkNav;
    DiscreteScrollView mDsvBanner;
    ImageAndTextBtnView vMeetingRoom;
    ImageAndTextBtnView vReserveServer;
    ImageAndTextBtnView vAddVip;
    ImageAndTextBtnView vVisit;
    TextView tvTitle;

    ActListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_place_old;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View inflatedView, Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_index_workplace);
        vWorkNav.updateViews(getString(R.string.legacy_activities));
        // The banner scrolls horizontally, one picture per item.
        mDsvBanner.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ActListAdapter(context);
        listViewRecommend.setAdapter(adapter);
        // The adapter fetches its own rows for the "workplace" key; nothing here waits for it.
        adapter.load("workplace");
        // The atlas id is sent as text together with the banner's resource path.
        BizDataRequest.requestResource(context, String.valueOf(getGlobalParams().getAtlasId()), "app/v3/workplace/banner",
                new BizDataRequest.OnRequestResource() {
                    @Override
                    public void onSuccess(ResourceJson json) {
                        List<ActivityJson.Media> pictures = new ArrayList<>();
                        // Only the first resource row is read; each of its media URLs becomes a
                        // Media with just url set, the type ActImagesAdapter takes. With no rows
                        // the banner still gets an adapter, an empty one.
                        if (json.rows != null && !json.rows.isEmpty()) {
                            for (ResourceJson.ResourceMedia media : json.rows.get(0).resourceMedias) {
                                ActivityJson.Media picture = new ActivityJson.Media();
                                picture.url = media.url;
                                pictures.add(picture);
                            }
                        }
                        mDsvBanner.setAdapter(new ActImagesAdapter(context, pictures));
                    }

                    @Override
                    public void onError(DcnException e) {
                    }
                });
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
        // The full name is needed because that class has the same simple name as this one.
        com.qualevel.crmapp.activity.index.fragment.workplace.WorkPlaceFragment.toVisitInvite(this);
    }

    void back() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    void onMoreActClick() {
        skipToActivity(ActivityMoreActivity.class);
    }
}
