/*
 * Fills each product row of a points list with its name, its price in points, a tag and a cover
 * image. It also decides, from stock and the user's points, whether the exchange button can be
 * pressed. Pressing an enabled button opens a confirm dialog whose listener is this adapter. In
 * onConfirm the adapter either starts an input screen for items typed "GOODS" or sends the
 * exchange request at once, then shows a short success or failure HUD. The chosen item and the
 * open dialog are kept in fields shared between these steps, and setScore should be called before
 * rows are bound because myScore starts at zero.
 */
package com.qualevel.crmapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.score.ScoreGoodsExchangeInfoInputActivity;
import com.qualevel.crmapp.listeners.OnRecyclerViewItemClickListener;
import com.qualevel.crmapp.model.ScoreGetJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.KProgressHUDUtils;
import com.qualevel.crmapp.util.PermissionShowUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.ImageViewSquare;
import com.qualevel.crmapp.widget.ScoreExchangeConfirmDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class MyScoreProductAdapter extends BaseQuickAdapter<ScoreGetJson, BaseViewHolder> implements ScoreExchangeConfirmDialog.OnConfirmClickListener {

    /**
     * Set only by the one-argument constructor; the two-argument constructor leaves it null, yet
     * convert and the dialog code both read it.
     */
    private Context mContext;
    /**
     * User's current points, compared with each row's cost to enable its exchange button; stays 0
     * until setScore is called.
     */
    private int myScore;
    OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    /**
     * Most recently opened confirm dialog; onConfirm and the request success callback dismiss this
     * one.
     */
    private ScoreExchangeConfirmDialog scoreExchangeConfirmDialog;
    public MyScoreProductAdapter( Context context) {
        super(R.layout.item_score_product, null);
        mContext = context;
    }

    public MyScoreProductAdapter(int layoutResId, @Nullable List<ScoreGetJson> data) {
        super(layoutResId, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(final BaseViewHolder helper, final ScoreGetJson item) {


        // A new Holder is built on every bind, so the ButterKnife lookups run each time a row is
        // shown.
        Holder holder = new MyScoreProductAdapter.Holder(helper.itemView);
        holder.tvProductName.setText(item.getName());


        int pointsToCurrentScore;

        // Discount points, when non-zero, replace the list price as the cost, and the list price is
        // shown struck through. For example, points 5000 and discountPoints 3000 show 3000 as the
        // price and 5000 as the original.
        if (item.getDiscountPoints() != null && item.getDiscountPoints() != 0) {
            pointsToCurrentScore = item.getDiscountPoints();
            holder.tvScoreOriginal.setVisibility(View.VISIBLE);
            holder.tvScoreOriginal.setText(StringUtils.format(item.getPoints(), "###,###,###"));
        } else {
            pointsToCurrentScore = item.getPoints();
            holder.tvScoreOriginal.setVisibility(View.GONE);
        }

        holder.tvScore.setText(StringUtils.format(pointsToCurrentScore,"###,###,###"));

        // Stock above zero plus enough points enables the button and tags it 1; every other case
        // dims it to half alpha, makes it unclickable and tags it 0. For example, with myScore
        // 4000 a cost of 3000 enables it, while a cost of 5000 disables it. The cost used here is
        // the discounted one when it is set.
        if (item.getSku() > 0) {

            if (myScore >= pointsToCurrentScore) {
                setTextViewStatus(holder.tvExchange, mContext.getString(R.string.user_score_dh), true, 1.0f, 1);
            } else {
                setTextViewStatus(holder.tvExchange, mContext.getString(R.string.user_score_jfbz), false, 0.5f, 0);
            }
        } else {
            setTextViewStatus(holder.tvExchange, mContext.getString(R.string.replenishment), false, 0.5f, 0);
        }

        // The listener returns false in both callbacks, so Glide still sets the drawable itself;
        // the placeholder shows until the load finishes.
        Glide.with(holder.rivProduct)
                .load(item.getCover())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        /**
                         * 设置标签
                         */
                        holder.tvTag.bringToFront();


                        return false;
                    }
                })
                .apply(new RequestOptions().placeholder(R.mipmap.pic_placeholder_mile).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(holder.rivProduct);



        if(item.getLabel() != null && !item.getLabel().isEmpty()){
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(item.getLabel());
        }

        String label = item.getLabel();

        if (label != null && !label.isEmpty()) {

            // 英文';'
            int subIndex = label.indexOf(";");
            // Only the text before the first separator is shown, and a separator at index 0 does
            // not count because the check is > 0. For example, "New;Hot" shows "New", while ";Hot"
            // falls through to the full-width check, finds none and is shown whole.
            if (subIndex > 0) {
                holder.tvTag.setText(label.substring(0, subIndex));
                holder.tvTag.setVisibility(View.VISIBLE);
            } else /*中文'；'*/ {
                int subIndex2 = label.indexOf("；");
                if (subIndex2 > 0) {
                    holder.tvTag.setText(label.substring(0, subIndex2));
                } else {
                    holder.tvTag.setText(label);
                }
                holder.tvTag.setVisibility(View.VISIBLE);
            }

        } else {
            // INVISIBLE keeps the tag's space. Resetting visibility here matters because row views
            // are reused, so a tag from an earlier item would otherwise remain.
            holder.tvTag.setVisibility(View.INVISIBLE);
        }

        // setOnClickListener makes the view clickable again, undoing setTextViewStatus, so the tag
        // check is what keeps a disabled button from opening the dialog.
        holder.tvExchange.setOnClickListener(v -> {

            if (1 == (int) holder.tvExchange.getTag()) {
                showDialogToConfirm(item);
            }

        });

        // The position is read at click time, so it reflects any moves since the row was bound.
        helper.itemView.setOnClickListener(v -> {

            if(onRecyclerViewItemClickListener != null){
                onRecyclerViewItemClickListener.onItemClick(helper.getPosition());
            }

        });

    }

    /**
     * The tag holds 1 for an enabled button and 0 otherwise; the click listener in convert unboxes
     * it as an Integer.
     */
    private void setTextViewStatus(TextView tv, String exchange, boolean clickable, float alpha, int tagValue) {
        tv.setText(exchange);
        tv.setClickable(clickable);
        tv.setAlpha(alpha);
        tv.setTag(tagValue);
    }


    /**
     * Affects only rows bound afterwards; rows already on screen keep their button state until
     * they are bound again.
     */
    public void setScore(int score) {
        this.myScore = score;
    }

    public void setOnRecyclerViewItemClickListener(final OnRecyclerViewItemClickListener listener){
        this.onRecyclerViewItemClickListener = listener;
    }



    /**
     * Item whose dialog was last opened; onConfirm writes the chosen count and total points into
     * it.
     */
    private ScoreGetJson scoreGetJson;

    /**
     * Each call replaces the previous dialog reference. The window is centered, stripped of decor
     * padding and widened to full width before it is shown.
     */
    private void showDialogToConfirm(ScoreGetJson data) {

        this.scoreGetJson = data;
        scoreExchangeConfirmDialog = new ScoreExchangeConfirmDialog(mContext, R.style.MyDialogStyle, myScore, data);
        scoreExchangeConfirmDialog.setOnConfirmClickListener(this);
        Window window = scoreExchangeConfirmDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        scoreExchangeConfirmDialog.show();

    }


    /**
     * Exchanges goods that need no delivery details from the list; the dialog closes on success.
     */
    public void exchangeCoupon(long goodsId,int num, String toMobile, String toName, String toAddress){
        BizDataRequest.requestExchangeProduct(mContext, goodsId, num, toName, toMobile, toAddress, "", null, null,
                new BizDataRequest.CallBack<String>() {
                    @Override
                    public void onSuccess(String logId) {
                        // Only success dismisses the dialog; on error it stays open while the
                        // failure HUD shows.
                        scoreExchangeConfirmDialog.dismiss();
                        exchangeCouponSuccess();
                    }

                    @Override
                    public void onError(DcnException e) {
                        exchangeCouponFail();
                    }
                });
    }

    /**
     * 执行点击了对话框上的确定/取消按钮
     */
    @Override
    public void onConfirm(boolean toExchange, int totalNum, int totalPoints) {

        // The chosen quantity and points are stored on the item, so they travel with it in the
        // intent extra or feed the request below.
        scoreGetJson.setTotalPoints(totalPoints);
        scoreGetJson.setTotalNum(totalNum);


        // Only items typed "GOODS" go to the input screen for delivery details. Every other type
        // is exchanged at once with empty contact fields, and toExchange is not read for those
        // types. For GOODS, a false toExchange shows the failure HUD and leaves the dialog open.
        if ("GOODS".equals(scoreGetJson.getType())) {

            if (toExchange){
                Intent intent = new Intent(mContext, ScoreGoodsExchangeInfoInputActivity.class);
                // putExtra accepts the item only because its type is Serializable or Parcelable,
                // and the input screen reads it back under the key "data".
                intent.putExtra("data", scoreGetJson);
                mContext.startActivity(intent);
                scoreExchangeConfirmDialog.dismiss();
            } else {
                exchangeCouponFail();
            }


        } else {
            exchangeCoupon(scoreGetJson.getId(), scoreGetJson.getTotalNum(), "", "", "");
        }


    }
    /**
     * 积分兑换成功提示
     */
    public void exchangeCouponSuccess() {


        showExchangeResult(mContext.getString(R.string.exchange_toast_successful), R.mipmap.icon_toast_sucessful);

        // After the success HUD, a notification-access prompt is offered when PermissionShowUtil
        // allows it. Both of its callbacks are empty, so the user's choice has no effect here.
        if (PermissionShowUtil.isShowEnable(mContext)){
            new PermissionShowUtil(mContext, new PermissionShowUtil.OnPermissionResultListener() {
                @Override
                public void ok() {

                }

                @Override
                public void cancel() {

                }
            }).showNotificationAccess();
        }

    }


    public void exchangeCouponFail() {

        // Used both for request errors and for a declined goods exchange, always with the same
        // message resource.
        showExchangeResult(mContext.getString(R.string.exchange_toast_fail_sku_not_enough), R.mipmap.icon_toast_fail);
    }

    private void showExchangeResult(String message, int resId) {
        KProgressHUD hud;
        // The HUD shows the given icon and message, then dismissLoading is given 2000 as the delay
        // before it closes.
        hud = KProgressHUDUtils.getKProgressHUDWithImage(mContext, resId);
        KProgressHUDUtils.showLoading(hud, mContext, message);
        KProgressHUDUtils.dismissLoading(mContext, hud, 2000);
    }

    /**
     * Field names must match the binding class, which assigns and clears them.
     */
    class Holder {
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.riv_product)
        ImageViewSquare rivProduct;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_exchange)
        TextView tvExchange;
        @BindView(R.id.tv_score_original)
        TextView tvScoreOriginal;

        Holder(View view) {
            ButterKnife.bind(this, view);
            // setFlags replaces the paint's flags rather than adding to them, so anti-aliasing is
            // set again alongside strike-through, which crosses out the original price.
            tvScoreOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // FIT_XY stretches the cover to fill the square view without keeping its aspect ratio.
            rivProduct.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }
}
