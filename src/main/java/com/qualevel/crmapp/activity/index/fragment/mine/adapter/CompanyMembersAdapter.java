/*
 * Binds company members into rows that show an avatar, a nickname, a role label and an authorize
 * button. The type field holds the viewer's role, and setType redraws every row. When the viewer
 * is OWNER, each row other than the owner's shows a button that sends a request to switch the
 * member between AUTHORIZED and COMMON. On success it writes the new type into the adapter's data
 * and redraws. Other viewers see only the label, and the button stays hidden.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.CompanyMemberJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.network.LoadImageUtils;
import com.qualevel.crmapp.util.GlideUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CompanyMembersAdapter extends BaseQuickAdapter<CompanyMemberJson, BaseViewHolder> {

    /**
     * The viewer's role; it is null until setType runs, and rows then take the non-owner branch.
     */
    String type;

    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    Context context;

    public CompanyMembersAdapter(Context context) {
        super(R.layout.item_corporation_member);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyMemberJson member) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_type = helper.getView(R.id.tv_type);
        Button btn_auth = helper.getView(R.id.btn_auth);
        String headImg = member.appUser.getAvatar();
        // A recycled row may still have an image load pending, so an empty avatar clears that load
        // first; otherwise the old image could replace the default.
        if (!TextUtils.isEmpty(headImg)) {
            GlideUtils.loadCustomImageView(context, R.drawable.ic_user_default, LoadImageUtils.loadSmallImage(headImg), iv_avatar);
        } else {
            Glide.with(context).clear(iv_avatar);
            iv_avatar.setImageResource(R.drawable.ic_user_default);
        }
        tv_name.setText(member.appUser.getNick());

        // Only an OWNER viewer gets buttons; an owner's own row shows the owner label and no
        // button.
        if ("OWNER".equals(type)) {
            if ("OWNER".equals(member.type)) {
                tv_type.setText(context.getString(R.string.owner));
                btn_auth.setVisibility(View.GONE);
            } else {
                btn_auth.setVisibility(View.VISIBLE);

                if (member.type.equals("AUTHORIZED")) {
                    tv_type.setText(context.getString(R.string.authorized));
                    btn_auth.setText(context.getString(R.string.cancel_auth));
                    btn_auth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BizDataRequest.requestCancelAuthMember(context, member.id, new BizDataRequest.OnRequestResult() {
                                @Override
                                public void onSuccess() {
                                    // Finds the member in the current data by indexOf, sets its
                                    // type and redraws, which switches the row's label and button.
                                    getData().get(getData().indexOf(member)).type = "COMMON";
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onError(DcnException e) {

                                }
                            });
                        }
                    });
                } else {
                    tv_type.setText("");
                    btn_auth.setText(context.getString(R.string.set_auth));
                    btn_auth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BizDataRequest.requestSetAuthMember(context, member.id, new BizDataRequest.OnRequestResult() {
                                @Override
                                public void onSuccess() {
                                    // After success the member counts as AUTHORIZED, so the next
                                    // bind shows the cancel button for this row.
                                    getData().get(getData().indexOf(member)).type = "AUTHORIZED";
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onError(DcnException e) {

                                }
                            });
                        }
                    });
                }
            }
        } else {
            // INVISIBLE keeps the button's space, so the row layout matches what an owner sees.
            btn_auth.setVisibility(View.INVISIBLE);
            if (member.type.equals("AUTHORIZED")) {
                tv_type.setText(context.getString(R.string.authorized));
            } else {
                tv_type.setText("");
            }
        }

    }
}
