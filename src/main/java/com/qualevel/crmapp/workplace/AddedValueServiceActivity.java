/*
 * Lists a room's added-value services and returns the checked ones to the caller. onCreate
 * installs an empty adapter and asks the server for the room's services. Before showing them, it
 * checks each row whose id appears in the "ids" extra. Clicking a row flips its flag in place. The
 * top-right button runs answer, which collects the flagged rows into the result and closes the
 * screen.
 */
package com.qualevel.crmapp.workplace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.AddedValueServiceAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.AddedValueJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.ArrayList;
import java.util.List;

/**
 * The added-value services a meeting in room "roomId" can be booked with; a row toggles its check,
 * the ones in "ids" start checked. 确定 answers the checked ones: "ids" and their "names" on one line
 * each.
 */
public class AddedValueServiceActivity extends BaseStatusActivity {

    @BindView(R.id.rv_added_value)
    RecyclerView rvAddedValue;

    private AddedValueServiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_added_value_service);
        setTitle(getString(R.string.mt2_meeting_added_value));
        setVerticalManager(rvAddedValue);
        // The adapter starts with no data; setNewData fills it when the request succeeds.
        adapter = new AddedValueServiceAdapter(this, null);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The flag lives on the model object itself, so answer reads the current choices
                // straight from adapter.getData().
                AddedValueJson value = adapter.getData().get(position);
                value.setSelect(!value.isSelect());
                adapter.notifyItemChanged(position);
            }
        });
        rvAddedValue.setAdapter(adapter);
        setTopRightButton(getString(R.string.mt2_ok), new OnClickListener() {
            @Override
            public void onClick() {
                answer();
            }
        });
        final long[] chosen = getIntent().getLongArrayExtra("ids");
        BizDataRequest.requestAddedValues(this, getIntent().getLongExtra("roomId", 0), new BizDataRequest.OnResponseAddedValues() {
            @Override
            public void onSuccess(List<AddedValueJson> list) {
                for (AddedValueJson value : list) {
                    // A missing "ids" extra counts as none chosen. The OR keeps a row checked once
                    // any id matches: with chosen {3, 7}, the row with id 7 is checked and the row
                    // with id 5 keeps the flag it came with.
                    for (long id : chosen == null ? new long[0] : chosen) {
                        value.setSelect(value.isSelect() || id == value.getId());
                    }
                }
                adapter.setNewData(list);
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    private void answer() {
        List<AddedValueJson> checked = new ArrayList<>();
        for (AddedValueJson value : adapter.getData()) {
            if (value.isSelect()) {
                checked.add(value);
            }
        }
        // ids and names keep the list's order. With nothing checked, the result is an empty array
        // and an empty string. Two checked rows "A" and "B" give names "A\nB".
        long[] ids = new long[checked.size()];
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = checked.get(i).getId();
            names.append(i > 0 ? "\n" : "").append(checked.get(i).getName());
        }
        setResult(RESULT_OK, new Intent().putExtra("ids", ids).putExtra("names", names.toString()));
        finish();
    }
}
