/*
 * Shows a member's fitness coach rows in a RecyclerView. setList replaces the data and addList
 * appends to it, and both then refresh every row. onBindViewHolder fills one inflated
 * item_my_fitness_coach row per entry with the avatar, lesson balance, remaining days,
 * description, remark, name and start time. Tapping a row's ivBtn copies the coach fields into a
 * PersonalCoachBean.RowsBean and opens PersonalCoachDetailNewActivity with it. The list stays null
 * until setList is called.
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
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachDetailNewActivity;
import com.qualevel.crmapp.bean.MyFitnessCoachBean;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FitnessCoachAdapter extends RecyclerView.Adapter<FitnessCoachAdapter.Holder> {

    /**
     * Shared by every adapter method. setList stores the caller's list object itself, so getList
     * hands back that same object.
     */
    List<MyFitnessCoachBean.RowsBean> list;

    Context context;

    public FitnessCoachAdapter(Context context) {
        this.context = context;
    }

    public List<MyFitnessCoachBean.RowsBean> getList() {
        return list;
    }

    public void setList(List<MyFitnessCoachBean.RowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<MyFitnessCoachBean.RowsBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with parent so the row gets layout params, but with attachToRoot false because
        // RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_my_fitness_coach, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // bean is final so the click listener below can read the entry from this bind.
        final MyFitnessCoachBean.RowsBean bean = list.get(position);
        Glide.with(context).load(bean.getCoachAvatar()).into(holder.ivIcon);
        holder.ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转私教详情(新)
                PersonalCoachBean.RowsBean rowsBean = new PersonalCoachBean.RowsBean();
                // The detail screen receives only these fields. The coach nickname fills both name
                // and nickname, and the store phone becomes the phone.
                rowsBean.setAvatar(bean.getCoachAvatar());
                rowsBean.setJobNum(bean.getCoachJobNum());
                rowsBean.setName(bean.getCoachNickname());
                rowsBean.setNickname(bean.getCoachNickname());
                rowsBean.setDescription(bean.getCoachDescription());
                rowsBean.setRemark(bean.getCoachRemark());
                rowsBean.setPhone(bean.getStorePhone());
                PersonalCoachDetailNewActivity.newInstance(context, rowsBean);
            }
        });
        // Appending "" turns the value into text; a bare int passed to setText would instead be
        // looked up as a string resource id.
        holder.tvClassNum.setText(bean.getLessonBalance() + "");
        holder.tvDaysNum.setText(bean.getRemainDays() + "");
        holder.tvDes.setText(bean.getCoachDescription());
        holder.tvDesMore.setText(bean.getCoachRemark());
        holder.tvName.setText(bean.getCoachNickname());
        holder.tvTime.setText(bean.getStartAt());
        // Loads the avatar again, this time showing pic_fitnessclass as a placeholder until the
        // image is ready.
        Glide.with(context).load(bean.getCoachAvatar()).apply(new RequestOptions().placeholder(R.drawable.pic_fitnessclass)).into(holder.ivIcon);
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, so the adapter can be attached before any data
        // arrives.
        return list == null ? 0 : list.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_class_num_)
        TextView tvClassNum;
        @BindView(R.id.tv_days_num)
        TextView tvDaysNum;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_btn)
        ImageView ivBtn;
        @BindView(R.id.tv_des_more)
        TextView tvDesMore;
        @BindView(R.id.tv_time)
        TextView tvTime;

    }
}
