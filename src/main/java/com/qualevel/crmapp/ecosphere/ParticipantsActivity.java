/*
 * Reads the activity id from the "activityId" extra, asks the server once for the sign-ups of that
 * activity, and hands the rows to UsersAdapter. When rows come back, the title gains their count.
 * When none come back, the status layout shows its empty state. Each row shows the user's avatar,
 * nick and company with the time of signing up.
 */
package com.qualevel.crmapp.ecosphere;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ActivityUserJson;
import com.qualevel.crmapp.model.ActivityUsersJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 参与人: everybody signed up for an activity ("activityId"), with when they signed up.
 */
public class ParticipantsActivity extends BaseStatusActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    long activityId;
    UsersAdapter adapter;

    public static void startActivity(Context context, long activityId) {
        context.startActivity(new Intent(context, ParticipantsActivity.class).putExtra("activityId", activityId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participants);
        setTitle(getString(R.string.text_ac_person));
        // A missing extra falls back to 0, which is still sent as the activity id.
        activityId = getIntent().getLongExtra("activityId", 0);
        adapter = new UsersAdapter();
        setVerticalManager(recyclerView);
        recyclerView.setAdapter(adapter);
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        // Fetched once with 0 and 500 as its paging arguments; nothing here asks for further
        // pages, and statusLayout is handed to the request.
        BizDataRequest.requestGetActivityUsers(this, 0, 500, activityId, false, statusLayout, new BizDataRequest.OnActivityUsers() {
            @Override
            public void onSuccess(ActivityUsersJson json) {
                // Set before the empty check, so a null or empty result also clears any earlier
                // rows.
                adapter.setNewData(json.rows);
                if (json.rows == null || json.rows.isEmpty()) {
                    statusLayout.showEmpty();
                } else {
                    // For example, 12 rows give the title text followed by "(12)".
                    setTitle(getString(R.string.text_ac_person) + "(" + json.rows.size() + ")");
                }
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    class UsersAdapter extends BaseQuickAdapter<ActivityUserJson, BaseViewHolder> {

        UsersAdapter() {
            super(R.layout.item_participant, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivityUserJson item) {
            // Without appUser, only the time is filled in for that row.
            if (item.appUser != null) {
                // The avatar is cropped to the centre, and the default head icon is shown if it
                // fails to load.
                Glide.with(mContext).load(item.appUser.getAvatar())
                        .apply(new RequestOptions().centerCrop().error(R.mipmap.icon_informationheard))
                        .into((ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name, item.appUser.getNick());
                helper.setText(R.id.tv_company, item.appUser.getCompany());
            }
            // createTime is shown as year.month.day hour:minute.
            helper.setText(R.id.tv_time, DateUtil.formatTime(item.createTime, "yyyy.MM.dd HH:mm"));
        }
    }
}
