/*
 * Lists the user's booked fitness classes, one row each with coach avatar, time, store, status and
 * name, coach and duration. setList replaces the rows and addList appends to them, each time
 * followed by a full redraw. Each status code is turned into a localized label that is placed
 * before the class name.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.MyFitnessClassBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FitnessClassAdapter extends RecyclerView.Adapter<FitnessClassAdapter.Holder> {
    Context context;
    List<MyFitnessClassBean.RowsBean> list;

    public FitnessClassAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the list held now, which is null until setList is called.
     */
    public List<MyFitnessClassBean.RowsBean> getList() {
        return list;
    }

    public void setList(List<MyFitnessClassBean.RowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * setList must have given a non-null list first, because this appends to it directly.
     */
    public void addList(List<MyFitnessClassBean.RowsBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_my_fitness_class, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {

        MyFitnessClassBean.RowsBean bean = list.get(i);
        // The placeholder shows while the avatar loads.
        Glide.with(context).load(bean.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.pic_fitnessclass)).into(holder.ivIcon);
        holder.tvTime.setText(bean.getLessonTime());
        holder.tvAddress.setText(bean.getStoreName());
        String status = "";
        // Codes 1 to 5 map to booked, to sign in, signed in, finished and canceled; any other code
        // leaves the status empty.
        switch (bean.getStatus()) {
            case 1:
                status = context.getString(R.string.sport_my_lesson_status_booked);
                break;
            case 2:
                status = context.getString(R.string.sport_my_lesson_status_to_sign_in);
                break;
            case 3:
                status = context.getString(R.string.sport_my_lesson_status_signed_in);
                break;
            case 4:
                status = context.getString(R.string.sport_my_lesson_status_finished);
                break;
            case 5:
                status = context.getString(R.string.sport_my_lesson_status_canceled);
                break;
        }
        // Joins status and class name with a middle dot. Example: status 2 and name Yoga give the
        // to-sign-in label, then a dot, then Yoga; an unknown code gives a dot followed by Yoga.
        holder.tvClass.setText(String.format("%s·%s", status, bean.getLessonName()));
        holder.tvName.setText(bean.getCoachNickname());
        // Joining with "" turns the duration into text; setText given an int would treat it as a
        // string resource id.
        holder.tvLong.setText("" + bean.getDuration());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until setList provides data.
        return list == null ? 0 : list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_long)
        TextView tvLong;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
