/*
 * Shows a list of orders as RecyclerView rows and opens a detail screen when a row is tapped.
 * onBindViewHolder reads one order from the shared list and fills the row along one of two
 * branches. Orders of type "BONUS" show points and an exchange status; all other orders pick their
 * label and placeholder by business code and show an amount. A tap starts either the points
 * exchange detail or the order confirm screen for result with request code 999, so the given
 * context must be an Activity. The list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.qualevel.crmapp.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.score.ScoreGoodsExchangeDetailActivity;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.LoadImageUtils;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.FormatCouponInfo;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.util.StringUtils;

import java.util.List;

import tangxiaolv.com.library.EffectiveShapeView;

public class MyOrderFragmentAdapter extends RecyclerView.Adapter<MyOrderFragmentAdapter.MyViewHolder> {
    /**
     * Used to inflate rows, look up strings and colours, and start activities; the click handlers
     * cast it to Activity.
     */
    private Context mContext;
    /**
     * Shared with the caller rather than copied; getItemCount reports its size.
     */
    private List<ResponseOpenOrderJson> data;

    public MyOrderFragmentAdapter(Context context,
                                  List<ResponseOpenOrderJson> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_order, parent, false));
        return myViewHolder;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ResponseOpenOrderJson orderBean0 = data.get(position);
        holder.tvOrderDate.setText(DateUtil.timesMin(orderBean0.getCreateTime()));
        final List<ResponseOpenOrderJson.OrderItem> orderItems = orderBean0.getItems();
        // Sums the counts of all items; for example, counts 2 and 3 give 5. Regular orders show
        // this as the product total.
        int totalNum = 0;
        for (ResponseOpenOrderJson.OrderItem item : orderItems) {
            totalNum += item.getCount();
        }
        //点击
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("BONUS".equals(orderBean0.getType())) {
                    gotoScoreDetailActivity(orderBean0);
                } else {
                    gotoOrderConfirmActivity(orderBean0);
                }
            }
        });
        //加载图片

        String url = "";
        if (orderItems.size() > 0) {

            if(orderItems.get(0).getThumbnail()==null){
                url = "";
            }
            else{
                String url0 = orderItems.get(0).getThumbnail();
                url = url0;
            }
            System.out.println("url ======= " + url);
        }
        String unitName = "";
        if ("BONUS".equals(orderBean0.getType())) {
            GlideUtils.loadCustomImageView(mContext, R.mipmap.pic_placeholder_mile, url, holder.ivProductLogo);
            // A BONUS order shows the first item's count. totalNum is used only when there are no
            // items, and in that case it is 0.
            holder.tvOrderNumber.setText(String.format(mContext.getString(R.string.order_total_score_title), orderItems.isEmpty() ? totalNum : orderItems.get(0).getCount()));
            holder.tvOrderType.setText(mContext.getString(R.string.user_center_score_dh));
            holder.ivIcon.setVisibility(View.GONE);
            holder.tvOrderPrice.setText(StringUtils.format(orderBean0.getBonus(), "###,###,###"));
            // Several server states share one label. Any other state clears the text and resets
            // the colour, so a recycled row does not keep the previous status.
            switch (data.get(position).getState()) {
                case "WAIT_TO_DISPATCH":
                case "WAIT_DELIVERY":
                    holder.tvOrderStatus.setText(R.string.to_be_shipped);
                    holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.price_normal));
                    break;
                case "DISPATCHED":
                case "PART_DELIVERY":
                case "COMPLETE_DELIVERY":
                    holder.tvOrderStatus.setText(R.string.shipped);
                    holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_378f40));
                    break;
                case "EXCHANGED":
                    holder.tvOrderStatus.setText(R.string.user_score_done);
                    holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.black_text));
                    break;
                case "CANCEL":
                case "CLOSED":
                    holder.tvOrderStatus.setText(R.string.book_status_canceled);
                    holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.price_normal));
                    break;
                default:
                    holder.tvOrderStatus.setText("");
                    holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.black_text));
                    break;
            }

        } else {
            // The unit is appended only when it is non-empty; for example, unit "A" turns the
            // label into label + "(A)".
            if (orderBean0.getUnitName() != null && !orderBean0.getUnitName().isEmpty()) {
                unitName = "(" + orderBean0.getUnitName() + ")";
            }
            // The business code chooses the type label and the placeholder. The food and workplace
            // codes load the small-image form of url, while the sports codes load url unchanged.
            switch (orderBean0.getBizCode()) {
                case "coffee":
                case "kitchen":
                case "studio":
                    holder.tvOrderType.setText(mContext.getString(R.string.index_tab_ys)+unitName);
                    GlideUtils.loadCustomImageView(mContext, R.mipmap.pic_placeholder_f_and_b, LoadImageUtils.loadSmallImage(url), holder.ivProductLogo);
                    break;
                case "gogreen":
                case "fitness":
                    holder.tvOrderType.setText(mContext.getString(R.string.index_tab_yd)+unitName);
                    GlideUtils.loadCustomImageView(mContext, R.mipmap.pic_placeholder_sports, url, holder.ivProductLogo);
                    break;
                case "workplace":

                    holder.tvOrderType.setText(mContext.getString(R.string.text_index_workplace)+unitName);
                    GlideUtils.loadCustomImageView(mContext, R.mipmap.pic_placeholder_space, LoadImageUtils.loadSmallImage(url), holder.ivProductLogo);
                    break;
                default:

                    holder.tvOrderType.setText("");
                    GlideUtils.loadCustomImageView(mContext, R.drawable.product_null, LoadImageUtils.loadSmallImage(url), holder.ivProductLogo);
                    break;
            }

            // The text comes from FormatCouponInfo; the colour is set separately from the state by
            // the switch below.
            holder.tvOrderStatus.setText(FormatCouponInfo.getOrderState(orderBean0.getState()));
            // The string resource is formatted with totalNum and then rendered as HTML markup.
            holder.tvOrderNumber.setText(Html.fromHtml(mContext.getString(R.string.order_num_product, totalNum)));
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.tvOrderPrice.setText(StringUtils.formatMoneyKeep0(orderBean0.getActualAmount()));

            // COMPLETE and any unlisted state are shown in black; CONFIRM, REDRAW and OPEN use the
            // price colour.
            switch (data.get(position).getState()) {
                case "COMPLETE":
                    holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.black_text));
                    break;
                case "CONFIRM":
                case "REDRAW":
                case "OPEN":
                    holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.price_normal));
                    break;
                default:
                    holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.black_text));
                    break;
            }
        }
        // Joins the product names with "/" and then drops the trailing slash; for example, "Latte"
        // and "Tea" build "Latte/Tea/", which becomes "Latte/Tea".
        if (orderItems.size() > 0) {
            StringBuffer sb = new StringBuffer();

            for (ResponseOpenOrderJson.OrderItem item : orderItems) {
                sb.append(item.getProductName() + "/");
            }
            String productNames = sb.toString();


            if (StringUtils.isNotEmpty(productNames)) {
                int length = productNames.length();
                if (length > 0) {
                    productNames = productNames.substring(0, length - 1);
                }
                holder.tvOrderProductName.setText(productNames);
            }

        } else {
            // Cleared for orders with no items, so a recycled row does not show the previous
            // order's names.
            holder.tvOrderProductName.setText("");
        }

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Non-static inner class, so it can read mContext; the generated ViewBinding fills the
     * annotated fields.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.iv_product_logo)
        EffectiveShapeView ivProductLogo;
        @BindView(R.id.tv_order_product_name)
        TextView tvOrderProductName;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;

        MyViewHolder(View view) {
            super(view);
            // Binding must come before the border setup, because ivProductLogo stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, view);
            // Adds a 1dp border, converted to pixels for this device, in an ARGB colour parsed
            // from the string.
            ivProductLogo.setBorderWidth(DisplayUtil.dipToPix(mContext, 1));
            ivProductLogo.setBorderColor(Color.parseColor("#7DCCCCCC"));
        }
    }

    /**
     * Sends the business code as "type", the whole order as "confirmOrder" and its currency type.
     * "isComplete" is added as true only for COMPLETE or REDRAW, and is absent otherwise.
     */
    private void gotoOrderConfirmActivity(ResponseOpenOrderJson orderBean) {
        Intent intent = new Intent(mContext, OrderConfirmActivity.class);
        intent.putExtra("type", orderBean.getBizCode());
        intent.putExtra("confirmOrder", orderBean);

        intent.putExtra("currencyType", orderBean.getCurrencyType());
        if (orderBean.getState().equals("COMPLETE") || orderBean.getState().equals("REDRAW")) {
            intent.putExtra("isComplete", true);
        }
        ((Activity) mContext).startActivityForResult(intent, 999);
    }

    private void gotoScoreDetailActivity(ResponseOpenOrderJson orderBean) {
        Intent intent = new Intent(mContext, ScoreGoodsExchangeDetailActivity.class);
        // The log id is narrowed to int, so the receiving screen must read "id" as an int extra.
        intent.putExtra("id", (int) orderBean.getLogsId());
        ((Activity) mContext).startActivityForResult(intent, 999);
    }
}
