/*
 * Lets the user choose one visit centre and returns it to the caller. The reply is flattened into
 * rows of two strings, the centre id as text and a "city·centre" label; the adapter shows the
 * label. A tap parses the id back to a long and finishes with RESULT_OK; leaving by back returns
 * the default cancelled result with no data.
 */
package com.qualevel.crmapp.workplace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.ArrayList;
import java.util.List;

/**
 * The centres the user may invite visitors to, as "city·centre"; a row answers its "unitId" and
 * "name".
 */
public class SelectVisitCenterActivity extends BaseStatusActivity {

    @BindView(R.id.rv_select_center)
    RecyclerView rvSelectCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_visit_center);
        setTitle(getString(R.string.visit_centre));
        setVerticalManager(rvSelectCenter);
        final CentreAdapter adapter = new CentreAdapter();
        rvSelectCenter.setAdapter(adapter);
        BizDataRequest.requestVisitCityCenterList(this, statusLayout, new BizDataRequest.OnResponseGetCenterList() {
            @Override
            public void onSuccess(List<CityCenterJson> cities) {
                // Rows are built city by city, centre by centre; centre 12 named A in city B gives
                // {"12", "B·A"}. Cities without centres add nothing, so an empty reply leaves an
                // empty list.
                List<String[]> rows = new ArrayList<>();
                for (CityCenterJson city : cities) {
                    for (CityCenterJson.CentersBean centre : city.getCenters()) {
                        // The id is kept as text because a row is a String array; the tap handler
                        // turns it back into a long.
                        rows.add(new String[]{String.valueOf(centre.getId()), city.getCity().getName() + "·" + centre.getName()});
                    }
                }
                adapter.setNewData(rows);
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    class CentreAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {

        CentreAdapter() {
            super(R.layout.item_select_visit_center, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String[] centre) {
            helper.setText(R.id.tv_name, centre[1]);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name extra is the full city·centre label, which VisitInviteActivity puts
                    // straight into its centre field.
                    setResult(RESULT_OK, new Intent().putExtra("unitId", Long.parseLong(centre[0])).putExtra("name", centre[1]));
                    finish();
                }
            });
        }
    }
}
