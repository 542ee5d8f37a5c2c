/*
 * RecyclerView adapter that previews at most the first two comments of a list. Each row shows the
 * author's avatar, nickname and company, with the comment text beneath. setList swaps in a new
 * list and redraws, and until it is called the adapter reports zero rows.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.VThreadsJson;
import com.qualevel.crmapp.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ActivityNewCommentAdapter extends RecyclerView.Adapter<ActivityNewCommentAdapter.Holder>{

    Context c;
    private List<VThreadsJson> list;

    public ActivityNewCommentAdapter(Context c){
        this.c=c;
    }
    @Override
    public ActivityNewCommentAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Holder(LayoutInflater.from(c).inflate(R.layout.item_new_activity_comment,parent,false));

    }

    @Override
    public void onBindViewHolder(ActivityNewCommentAdapter.Holder holder, int position) {

        VThreadsJson json = list.get(position);

        // A null entry returns without touching the holder, so the holder keeps whatever an
        // earlier binding put there.
        if (json == null){
            return;
        }
        if (json.getAppUser() != null){

            // A missing or failed avatar falls back to the default icon, and centerCrop fills the
            // round image.
            Glide.with(c).load(json.getAppUser().getAvatar()).apply(new RequestOptions().centerCrop().error(R.mipmap.icon_informationheard)).into(holder.ivIcon);

            holder.tvName.setText(json.getAppUser().getNick());
            holder.tvCompany.setText(json.getAppUser().getCompany());
        }else {
            // Clearing cancels any pending avatar load for this reused holder, so an older image
            // cannot land after the placeholder is set.
            Glide.with(c).clear(holder.ivIcon);
            holder.ivIcon.setImageResource(R.mipmap.icon_informationheard);
            holder.tvName.setText("");
            holder.tvCompany.setText("");
        }

        // Hides the divider under the last visible row. With five comments only two rows show, so
        // position 1 matches 2 == position+1. With one comment, position 0 matches list.size() ==
        // 1.
        if (list.size() == position+1||2 == position+1){
            holder.line.setVisibility(View.GONE);
        }else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.tvComment.setText(json.getContent());

    }

    @Override
    public int getItemCount() {

        // Capped at two rows: a null list gives 0, one comment gives 1, and three or more give 2.
        return list ==null?0:list.size()>2?2:list.size();
    }

    public List<VThreadsJson> getList() {
        return list;
    }

    public void setList(List<VThreadsJson> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class Holder extends RecyclerView.ViewHolder{
        CircleImageView ivIcon;
        TextView tvName,tvCompany,tvComment;
        View line;

        public Holder(View view){
            super(view);

            ivIcon = (CircleImageView)view.findViewById(R.id.iv_icon);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvCompany = (TextView)view.findViewById(R.id.tv_company);
            tvComment = (TextView)view.findViewById(R.id.tv_comment);
            line = (View)view.findViewById(R.id.line);
        }
    }


}
