/*
 * Feeds the points-goods detail screen: it loads the user's points, the product detail, the
 * delivery address and the store for one card, and submits the exchange. Every result is handed
 * straight back to the activity through its setters or its success and failure hooks. fetchStore
 * needs a non-null AreaSelect, such as the one fetchDeliveryAddress delivers. A single flag keeps
 * exchangeCoupon from sending overlapping requests.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.score.ScoreGoodsDetailActivity;
import com.qualevel.crmapp.bean.AreaSelect;
import com.qualevel.crmapp.bean.ScoreGoods;
import com.qualevel.crmapp.bean.ScoreGoodsStore;
import com.qualevel.crmapp.model.MyScoreJson;
import com.qualevel.crmapp.model.ScoreGetJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ScoreGoodsDetailActivityPresenter {

    ScoreGoodsDetailActivity mActivity;
    Context mContext;

    /**
     * Set when an exchange request is sent and cleared in both its callbacks, so only one exchange
     * is in flight at a time.
     */
    private boolean isRequestExchanging = false;

    public ScoreGoodsDetailActivityPresenter(ScoreGoodsDetailActivity mActivity) {
        this.mActivity = mActivity;
        this.mContext = mActivity;
    }

    /**
     * 获取我的积分
     */
    public void getMyScore() {
        BizDataRequest.requestMyScore(mContext, false, null, new BizDataRequest.OnResponseMyScoreJson() {
            @Override
            public void onSuccess(MyScoreJson myScoreJson) {
                // A null body leaves the displayed points unchanged. Errors are ignored.
                if (myScoreJson != null) {
                    mActivity.setMyScore(myScoreJson.getPoints());
                }
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    public void fetchDeliveryAddress(long cardId, String addressId) {
        BizDataRequest.fetchScoreGoodsDeliveryAddressByCentreId(mContext, cardId, addressId, new BizDataRequest.CallBack<AreaSelect>() {
            @Override
            public void onSuccess(AreaSelect areaSelect) {
                mActivity.setDeliveryAddress(areaSelect);
            }

            @Override
            public void onError(DcnException e) {
                // A failed lookup shows a toast and also tells the activity, which can then reset
                // its request state.
                ToastUtil.showToast(mContext, "配送地址获取失败");
                mActivity.onRequestError();
            }
        });
    }

    public void fetchStore(AreaSelect deliveryAddress, long cardId) {
        // Builds a one-item list with quantity 1, because the store lookup takes a list of cards.
        ScoreGoods goods = new ScoreGoods(cardId, 1);
        List<ScoreGoods> cards = new ArrayList<>();
        cards.add(goods);
        BizDataRequest.fetchScoreGoodsStore(mContext, deliveryAddress.getAddressList(), cards, new BizDataRequest.CallBack<ScoreGoodsStore>() {
            @Override
            public void onSuccess(ScoreGoodsStore scoreGoodsStore) {
                if (scoreGoodsStore != null) {
                    // The response map is keyed by the card id as a string, so card 42 is read
                    // under "42". A missing key passes null to setStore.
                    final ScoreGoodsStore.GoodsStore details = scoreGoodsStore.getData().get(String.valueOf(cardId));
                    mActivity.setStore(details);
                } else {
                    // scoreGoodsStore is null
                    // create a fake object
                    final ScoreGoodsStore.GoodsStore fakeStoreInfo = new ScoreGoodsStore.GoodsStore(String.valueOf(cardId), "0");
                    mActivity.setStore(fakeStoreInfo);
                }
            }

            @Override
            public void onError(DcnException e) {
                mActivity.onRequestError();
            }
        });
    }

    public void getDetailData(long goodsId, boolean isFirst) {
        // isFirst is forwarded to the request unchanged. Errors are ignored, so the screen keeps
        // its previous data.
        BizDataRequest.requestScoreProductDetail(mContext, isFirst, null, goodsId, new BizDataRequest.OnResponseScoreProductDetailJson() {
            @Override
            public void onSuccess(ScoreGetJson scoreGetJson) {
                mActivity.setDetailData(scoreGetJson);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    public void exchangeCoupon(long cardId, int count, String fromAddressId, String toAddressId, String storeId) {
        // A repeated tap while an exchange is pending returns at once. The flag is set before the
        // request goes out.
        if (isRequestExchanging) return;
        isRequestExchanging = true;
        // The empty string and the two nulls are fixed arguments for this screen's exchange.
        BizDataRequest.requestExchangeProduct(mContext,
                cardId, count,
                fromAddressId,
                toAddressId,
                storeId, "", null, null,
                new BizDataRequest.CallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        mActivity.exchangeCouponSuccess();
                        isRequestExchanging = false;
                    }

                    @Override
                    public void onError(DcnException e) {
                        mActivity.exchangeCouponFail();
                        isRequestExchanging = false;
                    }
                });
    }
}
