/*
 * Builds a fixed menu of four workplace shortcuts and routes each tap to its screen. Each entry's
 * icon resource id serves both as its image and as the key the click switch uses, so an entry's
 * action follows its icon. Two shortcuts are gated on login: when logged out they ask the hosting
 * fragment to show its login prompt, otherwise they make a network request and choose a screen
 * from the result. Analytics events are recorded through MTAUtils with a fixed key per shortcut.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.WorkPlaceNewFragment;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractListActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkActivity;
import com.qualevel.crmapp.bean.IndexTopBean;
import com.qualevel.crmapp.bean.LocationBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.workplace.MeetingRoomActivity;
import com.qualevel.crmapp.workplace.ServiceActivity;
import com.qualevel.crmapp.workplace.VisitInviteActivity;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class WPIconAdapter extends RecyclerView.Adapter<WPIconAdapter.Holder>{
    private ArrayList<IndexTopBean> lists;
    Context mContext;
    /**
     * Kept for the login prompt; its context, read once in the constructor, is used for inflating,
     * launching and tracking.
     */
    WorkPlaceNewFragment fragment;

    public WPIconAdapter(WorkPlaceNewFragment fragment){
        initWorkPlaceBean();
        this.fragment=fragment;
        // getContext is read only here, so the adapter should be created while the fragment is
        // attached.
        this.mContext=fragment.getContext();
    }

    /**
     * Insertion order is display order: workstation, space leasing, service booking, visitor
     * invitation. This runs before mContext is assigned, so the labels are read through
     * OkGo.getContext() instead.
     */
    private void initWorkPlaceBean() {
        lists = new ArrayList<>();
        IndexTopBean bean;

        bean=new IndexTopBean();
        bean.setId(R.mipmap.wppage_icon_tuijianruzhu);
        bean.setName(OkGo.getContext().getResources().getString(R.string.index_icon_workstation));
        lists.add(bean);

        IndexTopBean bean2=new IndexTopBean();
        bean2.setId(R.mipmap.wppage_icon_changdizuling);
        bean2.setName(OkGo.getContext().getResources().getString(R.string.text_cdzl));
        lists.add(bean2);

        IndexTopBean bean3=new IndexTopBean();
        bean3.setId(R.mipmap.wppage_icon_yuyuefuwu);
        bean3.setName(OkGo.getContext().getResources().getString(R.string.reserve_server));
        lists.add(bean3);

        IndexTopBean bean4=new IndexTopBean();
        bean4.setId(R.mipmap.wppage_icon_fangkeyaoqing);
        bean4.setName(OkGo.getContext().getResources().getString(R.string.index_top_invite));
        lists.add(bean4);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_index_main_icon,parent,false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final IndexTopBean bean = lists.get(position);
        holder.tvName.setText(bean.getName());
        holder.ivIcon.setImageResource(bean.getId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the icon resource id; an id matching no case does nothing.
                switch (bean.getId()){
                    case R.mipmap.wppage_icon_changdizuling:
                        setMTA("wp_wp_spaceslease");
                        mContext.startActivity(new Intent(mContext,WPPlaceActivity.class));
                        break;
                    case R.mipmap.wppage_icon_fangkeyaoqing:
                        // The invitation event is recorded only for logged-in users.
                        if (GlobalParams.getInstance().isLogin()){
                            setMTA("wp_wp_invitation");
                            // Opens the invitation screen only when the visit center list is
                            // non-empty; a null or empty list shows a toast instead. The cast
                            // requires mContext to be an Activity.
                            BizDataRequest.requestVisitCityCenterList(mContext, null, new BizDataRequest.OnResponseGetCenterList() {
                                @Override
                                public void onSuccess(List<CityCenterJson> cityCenterJsons) {
                                    if(null != cityCenterJsons && cityCenterJsons.size()>0) {
                                        VisitInviteActivity.newInstance((Activity) mContext);
                                    } else {
                                        Toast.makeText(mContext, mContext.getString(R.string.you_unser_visit),Toast.LENGTH_LONG).show();
                                    }
                                }

                                // Failures are ignored, so nothing opens on error.
                                @Override
                                public void onError(DcnException e) {

                                }
                            });
                        }else {
                            fragment.showAskLoginDialog(mContext);
                        }
                        break;
                    case R.mipmap.wppage_icon_meetbook:
                        mContext.startActivity(new Intent(mContext,MeetingRoomActivity.class));
                        break;
                    case R.mipmap.wppage_icon_tuijianruzhu:
                        // Unlike the invitation case, this event is recorded before the login
                        // check, so taps by logged-out users are counted too.
                        setMTA("wp_wp_bookseat");
                        if (GlobalParams.getInstance().isLogin()){
                            // With at least one in-use city, the cities go to WPWorkActivity as a
                            // parcelable list under "cities"; with none, the contract list opens
                            // instead. Errors open nothing.
                            BizDataRequest.getWPInUseCities(mContext, false, new BizDataRequest.OnResponseWPInUseCities() {
                                @Override
                                public void onSuccess(List<LocationBean> locationBeanList) {
                                    if (locationBeanList!=null&&locationBeanList.size()>0){
                                        Intent intent = new Intent(mContext, WPWorkActivity.class);
                                        intent.putParcelableArrayListExtra("cities",new ArrayList<Parcelable>(locationBeanList));
                                        mContext.startActivity(intent);
                                    }else {
                                        mContext.startActivity(new Intent(mContext, WPContractListActivity.class));
                                    }
                                }

                                @Override
                                public void onError(DcnException e) {

                                }
                            });
                        }else {
                            fragment.showAskLoginDialog(mContext);
                        }
                        break;
                    case R.mipmap.wppage_icon_yuyuefuwu:
                        setMTA("wp_wp_service");
                        mContext.startActivity(new Intent(mContext,ServiceActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always four, since the list is filled only at construction.
        return lists.size();
    }

    private void setMTA(String key){
        MTAUtils.trackCustomEvent(mContext,key);
    }


    class Holder extends RecyclerView.ViewHolder{
        TextView tvName;
        ImageView ivIcon;

        public Holder(View itemView) {
            super(itemView);
            tvName=(TextView) itemView.findViewById(R.id.tv_name);
            ivIcon=(ImageView) itemView.findViewById(R.id.iv_icon);
        }
    }
}
