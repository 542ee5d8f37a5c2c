/*
 * Lists visit invites in a RecyclerView backed by the invites field. An inline adapter builds one
 * VisitInviteRecordItemView per row and binds it from that list. A single request, sent once the
 * views are set up, replaces the list's contents and notifies the adapter. On error the
 * exception's description is shown as a toast and the rows already shown stay.
 */
package com.qualevel.crmapp.workplace.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.VisitInviteBean;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.VisitInviteRecordItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The visitor invites the user sent, the latest first (VisitInviteActivity's records).
 */
public class VisitInviteRecordFragment extends BaseFragment {

    @BindView(R.id.rv_visit_record)
    RecyclerView rvVisitRecord;

    /**
     * The adapter reads this list on every bind and count. It is only changed inside onSuccess,
     * and each change is followed by notifyDataSetChanged, so the RecyclerView does not keep
     * positions from the old contents.
     */
    private final List<VisitInviteBean.Invite> invites = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visit_invite_record;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {
        setVerticalRecycle(rvVisitRecord);
        rvVisitRecord.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                VisitInviteRecordItemView item = new VisitInviteRecordItemView(parent.getContext());
                // The item view is built in code without a parent, so it needs explicit params:
                // the full width of the list, and a height set by its content.
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // ViewHolder is abstract, so an empty anonymous subclass serves as a plain holder.
                // The row is reached through itemView when it is bound.
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((VisitInviteRecordItemView) holder.itemView).setInvite(invites.get(position));
            }

            @Override
            public int getItemCount() {
                return invites.size();
            }
        });
        BizDataRequest.requestVisitInviteRecords(getContext(), 0, statusLayout, new BizDataRequest.OnResponseVisitInviteRecords() {
            @Override
            public void onSuccess(VisitInviteBean records) {
                // Clearing first means a repeated answer replaces the rows instead of appending
                // them a second time.
                invites.clear();
                invites.addAll(records.getRows());
                rvVisitRecord.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }
}
