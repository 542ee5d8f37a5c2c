/*
 * Fills a home-screen grid of shortcut icons and sends each tap to a screen, a dialog or a host
 * callback. initMainBean builds a fixed list of IndexTopBean entries at construction, each keyed
 * by its drawable resource id. onBindViewHolder shows the icon and label, then attaches a click
 * handler that switches on that same id. Taps are refused with a login prompt until the user is
 * logged in. Some taps start activities directly, others hand a string key to the OnIconClick
 * listener set through setOnIconClick, and the fitness icon first runs a network check whose
 * result drives initSports.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.base.BaseActivity;
import com.qualevel.crmapp.activity.index.fragment.index.IndexMainFragment;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.MineExpressListActivity;
import com.qualevel.crmapp.bean.IndexTopBean;
import com.qualevel.crmapp.bean.LivingBizBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.commonactivity.WebActivity;
import com.qualevel.crmapp.fitness.AppointmentClassActivity;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.network.NetWorkRequestUtil;
import com.qualevel.crmapp.util.ActionUriUtils;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.util.PermissionShowUtil;
import com.qualevel.crmapp.widget.CodeDialog;
import com.qualevel.crmapp.workplace.MeetingRoomActivity;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class IndexMainIconAdapter extends RecyclerView.Adapter<IndexMainIconAdapter.Holder> {

    /**
     * Ordered icon entries: position in this list is the grid position, and each entry's id is
     * both the image shown and the key its click handler switches on.
     */
    private ArrayList<IndexTopBean> lists;
    Context mContext;
    private OnIconClick onIconClick;
    /**
     * Created lazily on the first payment tap and reused afterwards, so later taps show the same
     * dialog instance again.
     */
    CodeDialog mCodeDialog;
    /**
     * Extras for the class booking screen, set by initSports; sportId and sportName are only
     * overwritten in its non-matching branch, so they can keep values from an earlier call.
     */
    boolean isSports=false;
    long sportId=0;
    String sportName="";
    IndexMainFragment fragment;
    /**
     * mContext is the fragment's context at construction time, so it is null if the fragment is
     * not yet attached; initMainBean reads its strings through OkGo's context instead, so it does
     * not depend on mContext.
     */
    public IndexMainIconAdapter(IndexMainFragment fragment){
        initMainBean();
        this.fragment=fragment;
        mContext=fragment.getContext();

    }

    /**
     * The order of the adds fixes the display order: meeting room, clock in, payment code, open
     * door, coffee, express, fitness booking, recommended entry.
     */
    private void initMainBean(){
        lists=new ArrayList<>();
        IndexTopBean meetBookBean=new IndexTopBean();
        meetBookBean.setId(R.mipmap.homepage_icon_meetbook);
        meetBookBean.setName(OkGo.getContext().getResources().getString(R.string.index_icon_meetbook));
        lists.add(meetBookBean);

        IndexTopBean timeBean=new IndexTopBean();
        timeBean.setId(R.mipmap.homepage_icon_clock_in);
        timeBean.setName(OkGo.getContext().getResources().getString(R.string.index_icon_clock_in));
        lists.add(timeBean);

        IndexTopBean codeBean=new IndexTopBean();
        codeBean.setId(R.mipmap.homepage_icon_payment);
        codeBean.setName(OkGo.getContext().getResources().getString(R.string.index_icon_qrcode));
        lists.add(codeBean);
        IndexTopBean opendoorBean=new IndexTopBean();
        opendoorBean.setId(R.mipmap.homepage_icon_opendoor);
        opendoorBean.setName(OkGo.getContext().getResources().getString(R.string.index_icon_opendoor));
        lists.add(opendoorBean);
        IndexTopBean onlineCoffeeBean=new IndexTopBean();
        onlineCoffeeBean.setId(R.mipmap.homepage_icon_onlinecoffee);
        onlineCoffeeBean.setName(OkGo.getContext().getResources().getString(R.string.index_icon_onlinecoffee));
        lists.add(onlineCoffeeBean);


        IndexTopBean expressBean=new IndexTopBean();
        expressBean.setId(R.mipmap.homepage_icon_express);
        expressBean.setName(OkGo.getContext().getResources().getString(R.string.index_icon_express));
        lists.add(expressBean);
        IndexTopBean bizBean=new IndexTopBean();
        bizBean.setId(R.mipmap.homepage_icon_fitnessbooking);
        bizBean.setName(OkGo.getContext().getResources().getString(R.string.index_icon_fitnessbooking));
        lists.add(bizBean);
        IndexTopBean recommendedentryBean=new IndexTopBean();
        recommendedentryBean.setId(R.mipmap.homepage_icon_recommendedentry);
        recommendedentryBean.setName(OkGo.getContext().getResources().getString(R.string.index_icon_recommendedentry));
        lists.add(recommendedentryBean);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the item layout params from parent while
        // leaving RecyclerView to attach the view itself.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_index_main_icon,parent,false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IndexTopBean bean = lists.get(position);
        holder.tvName.setText(bean.getName());
        holder.ivIcon.setImageResource(bean.getId());
        // A new listener is set on every bind and captures this position's bean, so a recycled
        // holder acts for the item it currently shows.
        holder.itemView.setOnClickListener(v ->
        {
            // Login is checked when tapped, not when bound; if not logged in, a prompt appears
            // only when the context is a BaseActivity, and the tap is dropped either way.
            if (!(GlobalParams.getInstance().isLogin())) {
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).showAskLoginDialog();
                }
                return;
            }
            // Switching on the drawable id relies on each entry having its own image resource; two
            // entries sharing an image would run the same action.
            switch (bean.getId()) {
                case R.mipmap.homepage_icon_meetbook:
                    setMTA("sy_atlasnew_meetingroom");
                    mContext.startActivity(new Intent(mContext, MeetingRoomActivity.class));
                    break;
                case R.mipmap.homepage_icon_clock_in:
                    setMTA("sy_frontpage_sign");
                    // The listener is called here without a null check, so setOnIconClick must
                    // have been called before clock in is tapped.
                    onIconClick.OnIconClicked("clock_in");
                    break;
                case R.mipmap.homepage_icon_payment:
                    setMTA("sy_atlasnew_pay");
                    if (mCodeDialog == null) {
                        mCodeDialog = CodeDialog.newInstance();
                    }
                    // Skips showing while the dialog is already added, visible or being removed,
                    // so a quick second tap does not show the same fragment twice.
                    if (!mCodeDialog.isAdded() && !mCodeDialog.isVisible() && !mCodeDialog.isRemoving()) {
                        // The target fragment and request code 1 let the dialog report back to the
                        // hosting fragment.
                        mCodeDialog.setTargetFragment(fragment, 1);
                        mCodeDialog.show(fragment.getFragmentManager(), "code_dialog");
                    }

                    break;
                case R.mipmap.homepage_icon_opendoor:
                    setMTA("sy_atlasnew_smartaccess");
                    if(onIconClick!=null)
                        onIconClick.OnIconClicked("opendoor");
                    break;
                case R.mipmap.homepage_icon_onlinecoffee:
                    setMTA("sy_atlasnew_ordercoffee");
                    onIconClick.OnIconClicked("coffee");
                    break;
                case R.mipmap.homepage_icon_onlinedinner:
                    setMTA("sy_atlasnew_orderlunch");
                    onIconClick.OnIconClicked("kitchen");
                    break;
                case R.mipmap.homepage_icon_express:
                    // When the notification-access prompt is to be shown, the express list opens
                    // only from the prompt's cancel path and ok() does nothing; otherwise the list
                    // opens at once.
                    if(PermissionShowUtil.isShowEnable(mContext)) {
                        new PermissionShowUtil(mContext, new PermissionShowUtil.OnPermissionResultListener() {
                            @Override
                            public void ok() {

                            }

                            @Override
                            public void cancel() {
                                mContext.startActivity(new Intent(mContext, MineExpressListActivity.class));
                            }
                        }).showNotificationAccess();
                    }else {
                        mContext.startActivity(new Intent(mContext, MineExpressListActivity.class));
                    }
                    break;

                case R.mipmap.homepage_icon_fitnessbooking:
                    setMTA("sy_atlasnew_fitnessclass");
                    // The booking screen opens only after this request succeeds; on error nothing
                    // opens.
                    checkBiz("fitness");
                    break;
                case R.mipmap.homepage_icon_recommendedentry:
                    setMTA("sy_atlasnew_recommendfrom");
                    skipToWebView();
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivIcon;

        public Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivIcon = itemView.findViewById(R.id.iv_icon);


        }
    }

    /**
     * Scans every city's centers for the one whose id equals the current atlas id, then opens
     * WebActivity titled with the recommended-entry label and a page address chosen from that
     * city's lowercased code or its name. A city matching no branch gets the same default address
     * as the first branch. If no center matches, nothing opens.
     */
    private void skipToWebView(){
        List<CityCenterJson> cityCenterJsons = GlobalParams.getInstance().getCenterListJsons();
        for (int index = 0; index < cityCenterJsons.size(); index++) {
            CityCenterJson centerJson = cityCenterJsons.get(index);
            for (CityCenterJson.CentersBean centerBean : centerJson.getCenters()) {
                if (GlobalParams.getInstance().getAtlasId() == centerBean.getId()) {
                    Intent intent=new Intent(mContext,WebActivity.class);
                    intent.putExtra(ActionUriUtils.content,mContext.getString(R.string.index_icon_recommendedentry));
                    String url="";
                    // Each city test accepts either the code or the name, so data carrying a match
                    // in only one of them still selects that city.
                    if ("guangzhou".equals(centerJson.getCity().getCode().toLowerCase()) || "广州".equals(centerJson.getCity().getName())) {
                        url="https://v8.rabbitpre.com/m2/aUe1ZjJZ81";
                    } else if ("xianggang".equals(centerJson.getCity().getCode().toLowerCase()) || "香港".equals(centerJson.getCity().getName())) {
                        url="https://v8.rabbitpre.com/m2/aUe1ZjJZ81";
                    } else if ("xian".equals(centerJson.getCity().getCode().toLowerCase()) || "西安".equals(centerJson.getCity().getName())) {
                        url="https://v8.rabbitpre.com/m2/aUe1ZjJZca";
                    } else if ("shenzhen".equals(centerJson.getCity().getCode().toLowerCase()) || "深圳".equals(centerJson.getCity().getName())) {
                        url="https://v8.rabbitpre.com/m2/aUe1ZjJZcG";
                    } else if ("beijing".equals(centerJson.getCity().getCode().toLowerCase()) || "北京".equals(centerJson.getCity().getName())
                            || "shanghai".equals(centerJson.getCity().getCode().toLowerCase()) || "上海".equals(centerJson.getCity().getName())
                            || "hangzhou".equals(centerJson.getCity().getCode().toLowerCase()) || "杭州".equals(centerJson.getCity().getName())) {
                        url="https://v8.rabbitpre.com/m2/aUe1Zj4t3Y";
                    }
                    intent.putExtra(ActionUriUtils.url,url.isEmpty()?"https://v8.rabbitpre.com/m2/aUe1ZjJZ81":url);
                    mContext.startActivity(intent);
                    // Returns at the first matching center, so the same id appearing under a later
                    // city is never reached.
                    return;
                }
            }
        }
    }

    /**
     * NetWorkRequestUtil acts as an in-flight guard: addRequest returning false means the tag is
     * already pending, so repeated taps send no duplicate request. The tag is removed on both
     * success and error so a later tap can try again.
     */
    private void checkBiz(String bizType){
        String requestTag = "checkBiz" + "=" + "fitness";
        if (!NetWorkRequestUtil.getInstance().addRequest(requestTag)) {
            return;
        }
        BizDataRequest.checkBiz(mContext,bizType,new BizDataRequest.LivingBizBeanInfo(){
            @Override
            public void onSuccess(LivingBizBean bizBeans) {
                NetWorkRequestUtil.getInstance().removeRequest(requestTag);
                initSports(bizBeans);

            }

            @Override
            public void onError(DcnException exception) {
                NetWorkRequestUtil.getInstance().removeRequest(requestTag);

            }
        });
    }
    /**
     * Example: with atlas id 12 and parent unit id 12, isSport is true and the stored sportId and
     * sportName go out unchanged; with parent id 7, isSport is false and the business's own id and
     * name are sent. A null bean or parent unit opens nothing.
     */
    private void initSports(LivingBizBean bizBean){
        if(bizBean==null|| bizBean.getParentUnit() ==null){
            return;
        }
        if(GlobalParams.getInstance().getAtlasId()== bizBean.getParentUnit().getId()){
            isSports=true;
        }else {
            isSports=false;
            sportId= bizBean.getId();
            sportName= bizBean.getName();
        }
        Intent intent=new Intent(mContext, AppointmentClassActivity.class);
        intent.putExtra("isSport",isSports);
        intent.putExtra("sportId",sportId);
        intent.putExtra("sportName",sportName);
        intent.putExtra("storeCode", bizBean.getStoreCode());
        mContext.startActivity(intent);
    }

    //点击事件回调
    public interface OnIconClick {
        /**
         * Receives the string key of the tapped icon for actions the host handles itself.
         */
        void OnIconClicked(String itemName);
    }

    public void setOnIconClick(OnIconClick onIconClick){

        this.onIconClick=onIconClick;
    }

    /**
     * Records a named custom analytics event before the tapped action runs.
     */
    private  void setMTA(String parname){
        MTAUtils.trackCustomEvent(mContext, parname);

    }

}
