/*
 * Lists the private coaches of the current centre's fitness store in two steps. First it asks for
 * the store in the centre by atlas id; then it asks for that store's coaches and hands them to the
 * adapter. Tapping a row opens PersonalCoachDetailActivity with the row itself as the "coach"
 * extra.
 */
package com.qualevel.crmapp.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachNewActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.PersonalCoachNewAdapter;
import com.qualevel.crmapp.bean.FitnessStoreBean;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * 私教: the private coaches of the fitness store of the current centre; a coach opens his page.
 */
public class PersonalCoachActivity extends BaseStatusActivity {

    RecyclerView mRvView;

    PersonalCoachNewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_coach);
        setTitle(getString(R.string.private_introducer));
        adapter = new PersonalCoachNewAdapter(this);
        adapter.setOnItemClicked(new PersonalCoachNewAdapter.OnItemClicked() {
            @Override
            public void onClicked(PersonalCoachBean.RowsBean bean) {
                // The whole row travels in the intent, so the detail page needs no request; it
                // reads the row back with getSerializableExtra.
                startActivity(new Intent(getContext(), PersonalCoachDetailActivity.class).putExtra("coach", bean));
            }
        });
        setVerticalManager(mRvView);
        mRvView.setAdapter(adapter);
        BizDataRequest.getStoreInCenter(this, getGlobalParams().getAtlasId(), new BizDataRequest.OnFitnessStore() {
            @Override
            public void onSuccess(FitnessStoreBean store) {
                // If the centre has no store, no coach request is made and the list stays empty
                // with no message.
                if (store != null) {
                    getCoaches(store.getCode());
                }
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    private void getCoaches(String storeCode) {
        // Asks once, with the fixed paging arguments 0 and 20 and the private-coach kind; nothing
        // in this class asks for more.
        BizDataRequest.getCoachList(this, storeCode, PersonalCoachNewActivity.PRI_COACH, 0, 20, statusLayout,
                new BizDataRequest.OnFitnessCoachList() {
                    @Override
                    public void onSuccess(PersonalCoachBean json) {
                        // A null answer is passed on as a null list.
                        adapter.setList(json == null ? null : json.getRows());
                    }

                    @Override
                    public void onError(DcnException e) {
                        showToast(e.getDescription());
                    }
                });
    }
}
