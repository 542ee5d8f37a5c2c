/*
 * Collects receiver, phone or recharge-account details for a points-mall exchange and submits the
 * order. The item, its type, channel, quantity and total points arrive as a serialized "data"
 * extra, and getData then loads the last used address. A model with a delivery address is parked
 * in tempScoreGoodsExchangeModel and goes through fetchStore. For JD_GOODS that first queries
 * stock; for other types it calls setStore(null) directly. setStore promotes the parked model to
 * scoreGoodsExchangeModel and redraws through setViewData, and models edited in
 * ScoreGoodsExchangeAddressInputActivity come back through onActivityResult into the same path.
 * The exchange button builds the address JSON by hand and calls requestExchangeProduct, and
 * isRequestExchanging blocks repeat submits until an error clears it.
 */
package com.qualevel.crmapp.activity.score;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkAppointmentFeedbackActivity;
import com.qualevel.crmapp.bean.AreaBean;
import com.qualevel.crmapp.bean.ScoreGoods;
import com.qualevel.crmapp.bean.ScoreGoodsStore;
import com.qualevel.crmapp.common.activity.BaseEditActivity;
import com.qualevel.crmapp.model.ScoreGetJson;
import com.qualevel.crmapp.model.ScoreGoodsExchangeModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.KProgressHUDUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：填写兑换信息
 */
public class ScoreGoodsExchangeInfoInputActivity extends BaseEditActivity {

    /**
     * Request code used when opening the address input screen; onActivityResult accepts a result
     * only when this code comes back together with EXCHANGE_ADDRESS_INPUT_SUCCESS as the result
     * code.
     */
    public static int EXCHANGE_ADDRESS_INPUT = 1;
    public static int EXCHANGE_ADDRESS_INPUT_SUCCESS = 2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_shipping_address)
    TextView tvShippingAddress;
    @BindView(R.id.ll_header_toast)
    LinearLayout llHeaderToast;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    private ScoreGetJson scoreGetJson;
    private ScoreGoodsExchangeModel scoreGoodsExchangeModel;
    /**
     * Holds a freshly loaded or edited model while the stock check runs. It is copied into
     * scoreGoodsExchangeModel only in setStore, so the screen keeps showing the previous model
     * until stock is known.
     */
    private ScoreGoodsExchangeModel tempScoreGoodsExchangeModel;
    /**
     * Becomes true on the first successful last-address response. Until then setViewData shows the
     * add-address prompt with the button disabled, and the address clicks are ignored.
     */
    private boolean isDataInitFinish = false;
    /**
     * Cleared on a failed request and in onDestroy; on success the activity finishes, so the flag
     * never needs to reset.
     */
    private boolean isRequestExchanging = false;
    private long totalScore;//总积分支出
    /**
     * Quantity from getTotalNum; it is sent with the order and divides totalScore to get the unit
     * price shown.
     */
    private int sku;
    /**
     * Lets showHeaderToast and hideHeaderToast return early when the header is already in the
     * wanted state, so a slide never runs twice in the same direction.
     */
    private boolean isShowHeaderToast = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_goods_exchange_info_input);
        getDefaultData();
        initView();
        // Runs once before any network data exists, with isDataInitFinish false, so it only fills
        // goods info from the intent and shows the add-address state.
        setViewData();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRequestExchanging = false;
    }

    private void getDefaultData() {
        scoreGetJson = (ScoreGetJson) getIntent().getSerializableExtra("data");
        if (scoreGetJson == null) {
            finish();
        }
        totalScore = scoreGetJson.getTotalPoints();
        sku = scoreGetJson.getTotalNum();
    }

    private void initView() {
        setTitle(getString(R.string.score_exchange_goods_info_input));
        setBtnExchangeStatus(false);
    }

    private void getData() {
        BizDataRequest.requestLastShippingAddress(this, scoreGetJson.getChannel(), scoreGetJson.getType(), false,
                statusLayout, new BizDataRequest.OnResponseLastShippingAddress() {
            @Override
            public void onSuccess(ScoreGoodsExchangeModel item) {
                isDataInitFinish = true;
                boolean isHaveAddress = true;
                // Builds the display address by joining area names in list order and then the
                // detail address, with no separator: areas "A" and "B" with detail "C" give "ABC".
                // Null area entries are skipped.
                StringBuilder address = new StringBuilder();
                if (item.getDeliverAddressDto() != null) {
                    if (item.getDeliverAddressDto().getAddressList() != null) {
                        for (AreaBean addressBean : item.getDeliverAddressDto().getAddressList()) {
                            if (addressBean == null) continue;
                            address.append(addressBean.getName());
                        }
                    }
                    if (item.getDeliverAddressDto().getAddress() != null) {
                        address.append(item.getDeliverAddressDto().getAddress());
                    }
                } else {
                    isHaveAddress = false;
                }
                item.setReceiveAddress(address.toString());
                // The branch depends only on whether a DeliverAddressDto came back. Non-goods
                // types that have one still pass through fetchStore, which for them calls
                // setStore(null).
                if (isHaveAddress) {
                    tempScoreGoodsExchangeModel = item;
                    fetchStore();
                } else {
                    // Without a saved address the model is shown directly, with no stock check;
                    // setViewData will then find the required field missing and keep the button
                    // disabled.
                    scoreGoodsExchangeModel = item;
                    setViewData();
                }
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    @SuppressLint("DefaultLocale")
    private void setViewData() {
        boolean isHasAddress = true;
        String tempPhone = "";
        if (isDataInitFinish) {
            // What counts as complete depends on the item. GOODS and JD_GOODS need a detail
            // address, the BLHAPI channel needs a receive mobile, and anything else needs a
            // recharge account, which is then shown in the phone field.
            if ("GOODS".equals(scoreGetJson.getType()) || "JD_GOODS".equals(scoreGetJson.getType())) {
                if (scoreGoodsExchangeModel.getDeliverAddressDto() == null || StringUtils.isEmpty(scoreGoodsExchangeModel.getDeliverAddressDto().getAddress())) {
                    isHasAddress = false;
                }
            } else if ("BLHAPI".equals(scoreGetJson.getChannel())) {
                if (StringUtils.isEmpty(scoreGoodsExchangeModel.getReceiveMobile())) {
                    isHasAddress = false;
                }
            } else {
                if (StringUtils.isEmpty(scoreGoodsExchangeModel.getRechargeAccount())) {
                    isHasAddress = false;
                } else {
                    tempPhone = scoreGoodsExchangeModel.getRechargeAccount();
                }
            }
        } else {
            isHasAddress = false;
        }
        setBtnExchangeStatus(isHasAddress);
        if (isHasAddress) {
            llAddAddress.setVisibility(View.GONE);
            rlAddress.setVisibility(View.VISIBLE);
            tvReceiver.setText(scoreGoodsExchangeModel.getReceiver());
            // tempPhone is set only in the recharge-account branch, so every other type shows the
            // receive mobile.
            tvPhoneNumber.setText(StringUtils.isEmpty(tempPhone) ? scoreGoodsExchangeModel.getReceiveMobile() : tempPhone);
            if ("GOODS".equals(scoreGetJson.getType()) || "JD_GOODS".equals(scoreGetJson.getType())) {
                tvShippingAddress.setText(scoreGoodsExchangeModel.getReceiveAddress());
            } else {
                tvShippingAddress.setVisibility(View.GONE);
            }
            calcDetailShow();
        } else {
            llAddAddress.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.GONE);
        }
        RequestBuilder<Drawable> load = Glide.with(this).load(scoreGetJson.getCover());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_integral_coupon).centerCrop();
        // The image gets 2-pixel rounded corners and falls back to the coupon icon if loading
        // fails.
        load.apply(RequestOptions.bitmapTransform(new RoundedCorners(2)).error(R.drawable.icon_integral_coupon))
                .into(ivGoods);
        tvTitle.setText(scoreGetJson.getName());
        tvSku.setText(String.format("x %d", sku));
        // The unit price uses long integer division, so the remainder is dropped: 1000 points for
        // quantity 3 shows 333, formatted with the grouping pattern.
        tvPrice.setText(StringUtils.format(totalScore / sku, "###,###,###"));
        btnExchange.setText(String.format(getString(R.string.total_score_exchange), StringUtils.format(totalScore, "###,###,###")));
    }

    @OnClick({R.id.btn_add_address, R.id.iv_add_address, R.id.ll_add_address,
            R.id.rl_address, R.id.btn_exchange, R.id.ll_header_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_address:
            case R.id.iv_add_address:
            case R.id.ll_add_address:
            case R.id.rl_address:
                // Ignored until the last-address request has succeeded. If no model exists yet, an
                // empty one is created and stamped with the item's type and channel before being
                // passed to the input screen.
                if (isDataInitFinish) {
                    if (scoreGoodsExchangeModel == null) {
                        scoreGoodsExchangeModel = new ScoreGoodsExchangeModel();
                    }
                    scoreGoodsExchangeModel.setType(scoreGetJson.getType());
                    scoreGoodsExchangeModel.setChannel(scoreGetJson.getChannel());
                    Intent intent = new Intent(this, ScoreGoodsExchangeAddressInputActivity.class);
                    intent.putExtra("data", scoreGoodsExchangeModel);
                    startActivityForResult(intent, EXCHANGE_ADDRESS_INPUT);
                }
                break;
            case R.id.btn_exchange:
                if (isRequestExchanging) {
                    return;
                }
                isRequestExchanging = true;
                StringBuilder deliverAddress = new StringBuilder();
                if ("GOODS".equals(scoreGetJson.getType()) || "JD_GOODS".equals(scoreGetJson.getType())) {
                    // For delivered goods this builds the JSON by hand: with two areas it yields
                    // {"addressList":[area1,area2],"address":"detail"}. Each area is serialized by
                    // Gson, and the closing bracket and the address key are appended after the
                    // last entry.
                    deliverAddress.append("{\"addressList\":[");
                    for (int i = 0; i < scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList().size(); i++) {
                        AreaBean bean = scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList().get(i);
                        deliverAddress.append(new Gson().toJson(bean));
                        if (i == scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList().size() - 1) {
                            deliverAddress.append("]");
                            deliverAddress.append(",\"address\":\"");
                        } else {
                            deliverAddress.append(",");
                        }
                    }
                    // The detail address is escaped so that quotes or backslashes in user input
                    // cannot end the JSON string early.
                    deliverAddress.append(escapeJsonText(scoreGoodsExchangeModel.getDeliverAddressDto().getAddress()));
                    deliverAddress.append("\"}");
                }
                // Area list and goods list are sent only for JD_GOODS, with the goods entry at
                // quantity 1; every other type sends nulls, and non-goods types also send an empty
                // deliverAddress.
                List<AreaBean> areaList = null;
                List<ScoreGoods> scoreGoodsList = null;
                if ("JD_GOODS".equals(scoreGetJson.getType())) {
                    areaList = scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList();
                    ScoreGoods goods = new ScoreGoods(scoreGetJson.getProduct().getItemId(), 1);
                    scoreGoodsList = new ArrayList<>();
                    scoreGoodsList.add(goods);
                }
                BizDataRequest.requestExchangeProduct(this,
                        this.scoreGetJson.getId(),
                        sku,
                        scoreGoodsExchangeModel.getReceiver(),
                        scoreGoodsExchangeModel.getReceiveMobile(),
                        deliverAddress.toString(),
                        scoreGoodsExchangeModel.getRechargeAccount(),
                        areaList,
                        scoreGoodsList,
                        new BizDataRequest.CallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                exchangeSuccess(result);
                            }

                            @Override
                            public void onError(DcnException e) {
                                // The flag is cleared only on error so the user can retry; the
                                // success path leaves this screen.
                                isRequestExchanging = false;
                                exchangeFail();
                            }
                        });
                break;
            case R.id.ll_header_close:
                hideHeaderToast();
                break;
        }
    }

    private static String escapeJsonText(String text) {
        String json = new Gson().toJson(text);
        return json.startsWith("\"") ? json.substring(1, json.length() - 1) : json;
    }

    private void exchangeSuccess(String result) {
        Intent intent = new Intent(this, WPWorkAppointmentFeedbackActivity.class);
        intent.putExtra("type", WPWorkAppointmentFeedbackActivity.SCORE_EXCHANGE);
        // The server result is parsed as a double and truncated, so "123.0" becomes id 123 for the
        // feedback screen.
        intent.putExtra("id", Double.valueOf(result).intValue());
        startActivity(intent);
        finish();
    }

    private void exchangeFail() {
        KProgressHUD kProgressHUD = KProgressHUDUtils.getKProgressHUDWithImage(this, R.mipmap.icon_toast_fail);
        KProgressHUDUtils.showLoading(kProgressHUD, this, getString(R.string.score_exchange_fail));
        // The failure HUD is dismissed automatically after a delay of 2000 passed to
        // dismissLoading.
        KProgressHUDUtils.dismissLoading(this, kProgressHUD, 2000);
    }

    private void calcDetailShow() {
        // Estimates whether receiver name and phone fit on one row. The name width is taken as
        // characters × 22dp, 80dp is reserved for everything else, and the phone text is measured
        // with the view's paint.
        if (scoreGoodsExchangeModel.getReceiver().isEmpty()) return;
        int pWidth = getResources().getDisplayMetrics().widthPixels;
        long rWidth = scoreGoodsExchangeModel.getReceiver().length() * DisplayUtil.dipToPix(this, 22);
        long otherWidth = DisplayUtil.dipToPix(this, 80);
        Rect bounds = new Rect();
        String tel = scoreGoodsExchangeModel.getReceiveMobile();
        tvPhoneNumber.getPaint().getTextBounds(tel, 0, tel.length(), bounds);
        long telWidth = bounds.width();
        if (rWidth + otherWidth + telWidth > pWidth) {
            long onlyReceiverWidth = pWidth - otherWidth - telWidth;
            // Worked case, assuming 22dp maps to 66px and 80dp to 240px: on a 1080px screen, a
            // 300px phone and a 10-character name give 660+240+300=1200>1080. That leaves 540px,
            // 540/66=8, and minus 1 gives maxEms 7.
            int maxEms = (int) Math.floor(onlyReceiverWidth / DisplayUtil.dipToPix(this, 22)) - 1;
            tvReceiver.setMaxEms(maxEms);
        } else {
            // 100 ems acts as no practical limit when everything fits.
            tvReceiver.setMaxEms(100);
        }
    }

    private void setBtnExchangeStatus(boolean isHasAddress) {
        if (isHasAddress) {
            btnExchange.setAlpha(1.0f);
            btnExchange.setClickable(true);
        } else {
            btnExchange.setAlpha(0.5f);
            // Besides dimming to half alpha, turning off clickability stops the bound click
            // handler from firing for this button.
            btnExchange.setClickable(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address screen is used. The edited model is parked and
        // rechecked for stock, since the new address can change availability.
        if (requestCode == EXCHANGE_ADDRESS_INPUT && resultCode == EXCHANGE_ADDRESS_INPUT_SUCCESS) {
            tempScoreGoodsExchangeModel = (ScoreGoodsExchangeModel) data.getSerializableExtra("data");
            fetchStore();
        }
    }

    private void fetchStore() {
        // Only JD_GOODS stock depends on the delivery area; other types go straight to
        // setStore(null), which enables the button.
        if ("JD_GOODS".equals(scoreGetJson.getType())) {
            fetchStore(tempScoreGoodsExchangeModel.getDeliverAddressDto().getAddressList(), scoreGetJson.getProduct().getItemId());
        } else {
            setStore(null);
        }
    }

    public void setStore(ScoreGoodsStore model) {
        boolean isInStock = true;
        if (model != null) {
            // Stock is keyed by the item id as a string, and a missing entry counts as out of stock.
            ScoreGoodsStore.GoodsStore goodsStore = model.getData().get(String.valueOf(scoreGetJson.getProduct().getItemId()));
            // Stock arrives as a string parsed as a double, so "0" or a negative number counts as
            // out of stock.
            if (goodsStore != null && Double.parseDouble(goodsStore.getNumber()) > 0) {
                setBtnExchangeStatus(true);
                hideHeaderToast();
            } else {
                isInStock = false;
                setBtnExchangeStatus(false);
                showHeaderToast();
            }
        } else {
            setBtnExchangeStatus(true);
        }
        // The parked model becomes the shown one only now, after availability is known.
        scoreGoodsExchangeModel = tempScoreGoodsExchangeModel;
        tempScoreGoodsExchangeModel = null;
        setViewData();
        // setViewData enables the button again whenever the address is complete, so the
        // out-of-stock block has to be reapplied after it.
        if (!isInStock) {
            setBtnExchangeStatus(false);
        }
    }

    public void fetchStore(List<AreaBean> areaBeans, long scoreGoodsId) {
        // Stock is always queried for this single item at quantity 1 against the given delivery
        // areas.
        ScoreGoods scoreGoods = new ScoreGoods(scoreGoodsId, 1);
        List<ScoreGoods> goodsList = new ArrayList<>();
        goodsList.add(scoreGoods);
        BizDataRequest.fetchScoreGoodsStore(this, areaBeans, goodsList, new BizDataRequest.CallBack<ScoreGoodsStore>() {
            @Override
            public void onSuccess(ScoreGoodsStore result) {
                setStore(result);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    private void hideHeaderToast() {
        if (! isShowHeaderToast) return;
        isShowHeaderToast = false;
        // Both the header and the main content slide up by the header's height over 300 ms. The
        // header's top margin is then set to minus its height so it stays hidden once the
        // animation is cleared, and the main content's filled-after offset is cleared for the same
        // reason.
        Animation toastAnimation = new TranslateAnimation(0,0,0,-llHeaderToast.getHeight());
        toastAnimation.setDuration(300);
        toastAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llHeaderToast.clearAnimation();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llHeaderToast.getLayoutParams();
                params.setMargins(0,-llHeaderToast.getHeight(),0,0);
                llHeaderToast.setLayoutParams(params);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        llHeaderToast.startAnimation(toastAnimation);

        Animation mainAnimation = new TranslateAnimation(0,0,0,-llHeaderToast.getHeight());
        mainAnimation.setDuration(300);
        mainAnimation.setFillAfter(true);
        mainAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llMain.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        llMain.startAnimation(mainAnimation);
    }

    private void showHeaderToast() {
        if (isShowHeaderToast) return;
        isShowHeaderToast = true;
        // The reverse of hideHeaderToast: both views slide down by the header's height, and the
        // header's top margin is reset to 0 so the revealed position holds after the animation is
        // cleared.
        Animation toastAnimation = new TranslateAnimation(0,0,0,llHeaderToast.getHeight());
        toastAnimation.setDuration(300);
        toastAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llHeaderToast.clearAnimation();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llHeaderToast.getLayoutParams();
                params.setMargins(0,0,0,0);
                llHeaderToast.setLayoutParams(params);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        llHeaderToast.startAnimation(toastAnimation);

        Animation mainAnimation = new TranslateAnimation(0,0,0,llHeaderToast.getHeight());
        mainAnimation.setDuration(300);
        mainAnimation.setFillAfter(true);
        mainAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llMain.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        llMain.startAnimation(mainAnimation);
    }
}
