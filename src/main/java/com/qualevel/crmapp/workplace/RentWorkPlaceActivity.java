/*
 * Lists the workplace products of the current centre. The adapter and the request both take the
 * global atlas id; a successful reply replaces the adapter's list with the returned rows, and a
 * failure only shows its description as a toast.
 */
package com.qualevel.crmapp.workplace;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPServiceAdapter;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * 工位租赁: the workplace products (desks, offices) of the current centre; a product opens its
 * page, where a visit is booked.
 */
public class RentWorkPlaceActivity extends BaseStatusActivity {

    RecyclerView mRvRentWorkPlace;

    WPServiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_work_place);
        setTitle(getString(R.string.legacy_rent_work_place));
        adapter = new WPServiceAdapter(this);
        adapter.setUid(getGlobalParams().getAtlasId());
        setVerticalManager(mRvRentWorkPlace);
        mRvRentWorkPlace.setAdapter(adapter);
        // The adapter is attached before the request starts, so the reply, whenever it comes,
        // fills a list that is already on screen.
        BizDataRequest.getWPList(this, getGlobalParams().getAtlasId(), 0, true, new BizDataRequest.OnResponseWPProduct() {
            @Override
            public void onSuccess(WPServiceBean bean) {
                adapter.setList(bean.getRows());
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }
}
