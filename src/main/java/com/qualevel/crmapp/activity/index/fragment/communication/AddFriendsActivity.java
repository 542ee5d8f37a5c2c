/*
 * Fetches the friend requests with requestFriendRequests on every onResume, puts them into a
 * BaseQuickAdapter and shows the empty view when the result has no rows. Each row binds the
 * avatar, nick, company and a state label taken from the item's friend field. Tapping a row starts
 * UserCardActivity with the member's id as extra "id".
 */
package com.qualevel.crmapp.activity.index.fragment.communication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.UserCardJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.usercenter.UserCardActivity;
import com.qualevel.crmapp.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 新的朋友: the members who asked the user to be friends, newest first, each with how it stands
 * (waiting, added, refused). A row opens the member's card, where a waiting request is accepted or
 * refused; the list is read again when the screen comes back.
 */
public class AddFriendsActivity extends BaseStatusActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty)
    View empty;

    /**
     * Created in onCreate, which runs before the first onResume, so prepareActivityData always
     * finds it set.
     */
    private BaseQuickAdapter<UserCardJson, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friends);
        setTitle(getString(R.string.community_new_friends));
        setVerticalManager(recyclerView);
        adapter = new BaseQuickAdapter<UserCardJson, BaseViewHolder>(R.layout.item_add_friend) {
            @Override
            protected void convert(BaseViewHolder helper, final UserCardJson item) {
                // mt2_avatar is the placeholder passed to GlideUtils together with the avatar URL.
                GlideUtils.loadCustomImageView(mContext, R.drawable.mt2_avatar, item.user.getAvatar(),
                        (ImageView) helper.getView(R.id.iv_avatar));
                // RECEIVED gives the waiting label, FRIEND the added label, and any other value,
                // null included, the refused label.
                helper.setText(R.id.tv_nick, item.user.getNick())
                        .setText(R.id.tv_company, item.user.getCompany())
                        .setText(R.id.tv_state, getString(UserCardJson.RECEIVED.equals(item.friend)
                                ? R.string.community_friend_waiting : UserCardJson.FRIEND.equals(item.friend)
                                ? R.string.community_card_friend : R.string.community_friend_refused));
                // The listener is set again each time the holder is bound, so a reused row opens
                // the member it now shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(AddFriendsActivity.this, UserCardActivity.class).putExtra("id", item.user.getId()));
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also happens here, because onResume follows onCreate.
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        BizDataRequest.requestFriendRequests(this, null, new BizDataRequest.CallBack<List<UserCardJson>>() {
            @Override
            public void onSuccess(List<UserCardJson> data) {
                // setNewData replaces the whole list; data must not be null, since isEmpty is
                // called on it next.
                adapter.setNewData(data);
                empty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(DcnException e) {
                // On failure the old rows and empty view stay as they were, and only the server's
                // description is shown as a toast.
                showToast(e.getDescription());
            }
        });
    }
}
