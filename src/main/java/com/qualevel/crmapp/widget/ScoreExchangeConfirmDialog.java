/*
 * Lets the user choose how many units of a product to exchange for points, then reports whether
 * the exchange may go ahead. The four-argument constructor fixes the unit price and stock limit
 * from the given product, and onCreate binds and fills the views. Plus and minus change the
 * quantity and recompute the total. The exchange button refetches the product, and checkSku passes
 * the verdict, quantity and total to the registered listener. The rules depend on the product's
 * channel: BLHAPI products are capped at 99 and judged by third-party state, while the others are
 * limited and judged by stock count.
 */
package com.qualevel.crmapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ScoreGetJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.util.ToastUtil;
import com.qualevel.crmapp.view.RoundImageView;

public class ScoreExchangeConfirmDialog extends Dialog {

    @BindView(R.id.riv_img)
    RoundImageView rivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.btn_subtract)
    Button btnSubtract;
    @BindView(R.id.btn_plus)
    Button btnPlus;
    private ScoreGetJson scoreGetJson;
    /**
     * Price of the chosen quantity. It is kept equal to productScore times nowSku after each plus
     * or minus, and it starts at one unit's price.
     */
    private int totalScore = 0;
    /**
     * Stock limit taken at construction. It is enforced on plus only for products whose channel is
     * not BLHAPI.
     */
    private int sku = 0;
    /**
     * Quantity starts at 1, which is why the subtract button starts disabled.
     */
    private int nowSku = 1;
    private int productScore;
    private int myScore;
    private Context mContext;
    /**
     * Set while a detail request is pending and cleared in both callbacks, so repeated exchange
     * taps cannot stack requests.
     */
    private boolean isLoadingData = false;
    private OnConfirmClickListener mConfirmClickListener;

    public ScoreExchangeConfirmDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Reads the product at once, so scoreGetJson must not be null here.
     */
    public ScoreExchangeConfirmDialog(@NonNull Context context, int themeResId, int myScore, ScoreGetJson scoreGetJson) {
        super(context, themeResId);
        this.scoreGetJson = scoreGetJson;
        this.mContext = context;
        this.myScore = myScore;
        sku = scoreGetJson.getSku();
        setProductScore(scoreGetJson);
        totalScore = productScore;
    }

    /**
     * Discount points take precedence over regular points whenever present and non-zero.
     */
    private void setProductScore(ScoreGetJson scoreGetJson) {
        if (scoreGetJson.getDiscountPoints() != null && scoreGetJson.getDiscountPoints() != 0) {
            productScore = scoreGetJson.getDiscountPoints().intValue();
        } else {
            productScore = scoreGetJson.getPoints();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_score_exchange_confirm);
        ButterKnife.bind(this);
        setBtnEnable(false);
        // With the one-argument constructor no product is set, and the views keep their layout
        // contents.
        if (scoreGetJson != null) {
            tvName.setText(scoreGetJson.getName());
            tvScore.setText(productScore + "");
            GlideUtils.loadCustomImageView(mContext, R.drawable.product_null, scoreGetJson.getCover(), rivImg);
        }
    }

    @OnClick({R.id.btn_close, R.id.btn_exchange, R.id.btn_plus, R.id.btn_subtract})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_exchange:
                getDetailData(scoreGetJson.getId());
                break;
            case R.id.btn_plus:
                // Checks run on a candidate quantity, so nowSku and the display change only if
                // every check passes. For example, with a unit price of 300, a balance of 1000 and
                // a quantity of 3, the candidate 4 costs 1200, the toast shows, and nothing
                // changes.
                int tempSku = nowSku + 1;
                int totalScore = productScore * tempSku;
                // The point balance is checked before the channel limit, so a user short of points
                // sees only that message.
                if (totalScore > myScore) {
                    ToastUtil.showToast(mContext, mContext.getString(R.string.dialog_score_not_enough), 1000);
                    break;
                }
                if ("BLHAPI".equals(scoreGetJson.getChannel())) {
                    if (tempSku > 99) {
                        ToastUtil.showToast(mContext, mContext.getString(R.string.toast_plus_limit), 1000);
                        return;
                    }
                } else {
                    if (tempSku > sku) {
                        ToastUtil.showToast(mContext, String.format(mContext.getString(R.string.dialog_sku), sku), 1000);
                        return;
                    }
                }
                nowSku = tempSku;
                // this. is required because the local totalScore above shadows the field.
                this.totalScore = totalScore;
                tvSku.setText(nowSku + "");
                tvScore.setText(this.totalScore + "");
                // The quantity is now at least 2, so subtracting becomes possible.
                setBtnEnable(true);
                break;
            case R.id.btn_subtract:
                // There is no lower bound here. Going from 2 to 1 disables the button again, and
                // that is what stops the quantity going below 1.
                nowSku -= 1;
                if (nowSku <= 1) {
                    setBtnEnable(false);
                }
                this.totalScore = nowSku * productScore;
                tvSku.setText(nowSku + "");
                tvScore.setText(this.totalScore + "");
                break;
        }
    }

    private void setBtnEnable(boolean isEnable) {
        if (isEnable) {
            btnSubtract.setEnabled(true);
            btnSubtract.setAlpha(1f);
        } else {
            btnSubtract.setEnabled(false);
            btnSubtract.setAlpha(0.5f);
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.mConfirmClickListener = listener;
    }

    public interface OnConfirmClickListener {
        /**
         * 确认
         *
         * @param checkResult true 可兑换，false 不可兑换
         * @param nowSku
         * @param totalScore
         */
        void onConfirm(boolean checkResult, int nowSku, int totalScore);
    }

    /**
     * Fetches the product again before confirming, so stock and state are judged on fresh data. A
     * tap during a pending request is ignored. On error the flag is cleared without a callback, so
     * the listener hears nothing.
     */
    private void getDetailData(long productId) {
        if (isLoadingData) {
            return;
        }
        isLoadingData = true;
        BizDataRequest.requestScoreProductDetail(mContext, false, null, productId, new BizDataRequest.OnResponseScoreProductDetailJson() {
            @Override
            public void onSuccess(ScoreGetJson scoreGetJson) {
                isLoadingData = false;
                checkSku(scoreGetJson);
            }

            @Override
            public void onError(DcnException e) {
                isLoadingData = false;
            }
        });
    }

    /**
     * With no listener the result is dropped. For non-BLHAPI products, fresh stock below the
     * chosen quantity gives false and stores the fresh product. The sku and productScore computed
     * at construction stay as they were.
     */
    private void checkSku(ScoreGetJson scoreGetJson) {
        if (mConfirmClickListener == null) {
            return;
        }
        if ("BLHAPI".equals(scoreGetJson.getChannel())) {
            if ("NORMAL".equals(scoreGetJson.getThirdPartState())) {
                mConfirmClickListener.onConfirm(true, nowSku, totalScore);
            } else {
                mConfirmClickListener.onConfirm(false, nowSku, totalScore);
            }
        } else {
            if (scoreGetJson.getSku() < nowSku) {
                mConfirmClickListener.onConfirm(false, nowSku, totalScore);
                this.scoreGetJson = scoreGetJson;
            } else {
                mConfirmClickListener.onConfirm(true, nowSku, totalScore);
            }
        }
    }
}
