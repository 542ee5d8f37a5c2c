/*
 * Shows one points-mall item: its name, its price in points, up to five pictures and an HTML
 * description, and turns the exchange button on or off from the user's balance, the item's channel
 * and, for physical goods, a stock check against a chosen delivery area. Loading is a chain:
 * getData asks the presenter for the balance, setMyScore then requests the item detail, and
 * setDetailData may request the delivery address once, which leads through setDeliveryAddress and
 * fetchStore to setStore. The flags refreshingDeliveryAddress and storePending hold back button
 * updates while that chain is unfinished. A tap on the exchange button either opens a confirm
 * dialog or goes straight to onConfirm, which opens an info-input screen or asks the presenter to
 * exchange a virtual item.
 */
package com.qualevel.crmapp.activity.score;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.AreaBean;
import com.qualevel.crmapp.bean.AreaSelect;
import com.qualevel.crmapp.bean.ScoreGoodsStore;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.commonactivity.AddressAreaSelectActivity;
import com.qualevel.crmapp.dagger.component.score.DaggerScoreGoodsDetailActivityComponent;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsDetailActivityModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.model.ScoreGetJson;
import com.qualevel.crmapp.presenter.ScoreGoodsDetailActivityPresenter;
import com.qualevel.crmapp.util.KProgressHUDUtils;
import com.qualevel.crmapp.util.PermissionShowUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnRightBottomView;
import com.qualevel.crmapp.widget.ScoreExchangeConfirmDialog;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Receives the confirm dialog's chosen quantity and total through onConfirm.
 */
public class ScoreGoodsDetailActivity extends BaseStatusActivity implements ScoreExchangeConfirmDialog.OnConfirmClickListener {
    @BindView(R.id.viewpager)
    ViewPagerIndicatorOnRightBottomView viewPager;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.btn_exchange)
    Button btnExchange;

    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;

    @BindView(R.id.tv_store_status)
    TextView tvStoreStatus;

    @BindView(R.id.ll_delivery_address)
    LinearLayout llDeliveryAddress;

    @BindView(R.id.v_delivery_address)
    View vDeliveryAddress;

    @Inject
    ScoreGoodsDetailActivityPresenter presenter;

    /**
     * Item id from the launching intent's "goodsId" extra; it is 0 when the extra is missing.
     */
    private long goodsId;

    /**
     * Item type from the intent, read only by initViews to decide whether the delivery-address row
     * exists; later decisions use the type in scoreGetJson.
     */
    private String type;

    /**
     * Latest detail from setDetailData; it stays null until the first detail arrives, which is why
     * onClick checks it.
     */
    private ScoreGetJson scoreGetJson;
    /**
     * Balance from setMyScore, compared against the effective price in handleChangeBtnStatus.
     */
    private int myScore;
    private ScoreExchangeConfirmDialog scoreExchangeConfirmDialog;
    /**
     * Result of the last stock check; it is read only for the BLHAPI channel, where an item that
     * is not a top-up needs it true to be exchangeable.
     */
    private boolean inStore = false;
    /**
     * Lets setDetailData request the delivery address only on the first detail load, so reloads
     * from onRestart or after an exchange keep the area the user picked.
     */
    private boolean isInitDeliveryAddress = true;
    /**
     * While true, handleChangeBtnStatus leaves the button as it is; getData sets it, and setStore,
     * onRequestError, a failed address lookup or setDetailData clear it.
     */
    private boolean refreshingDeliveryAddress = false;
    /**
     * True while a stock check is outstanding. Cleared by setStore or onRequestError.
     */
    private boolean storePending = false;

    /**
     * Pending area and its joined name text, held by handleDeliveryAddress until setStore copies
     * them into the committed pair, so a new pick is shown only once its stock check answers.
     */
    private AreaSelect tempAreaSelect;
    private String tempCurrentDeliveryAddress;
    /**
     * Committed area handed to the area picker; it starts as an empty AreaSelect so the picker
     * gets an object even before any address loads.
     */
    private AreaSelect areaSelect;
    private String currentDeliveryAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_goods_detail);

        DaggerScoreGoodsDetailActivityComponent.builder()
                .scoreGoodsDetailActivityModule(new ScoreGoodsDetailActivityModule(this))
                .build().inject(this);

        goodsId = getIntent().getLongExtra("goodsId", 0);
        type = getIntent().getStringExtra("type");
        // Registered here and unregistered in onDestroy so that backToScoreMainAcitivity can close
        // this screen.
        EventBusFactory.getBus().register(this);

        areaSelect = new AreaSelect();

        // initViews runs first, so the button stays disabled until the balance and detail have
        // arrived.
        initViews();
        getData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the balance and detail each time the screen returns to the front, for example
        // after the info-input screen, so the price, stock and button match any exchange made
        // there.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy ();
        EventBusFactory.getBus().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick counts, and only when it carries an address list; the button is
        // then disabled while the new area's stock is checked.
        if (requestCode == AddressAreaSelectActivity.ADDRESS_AREA_SELECT && resultCode == AddressAreaSelectActivity.ADDRESS_AREA_SELECT_SUCCESS) {
            if (handleDeliveryAddress((AreaSelect) data.getSerializableExtra("addressResult"))) {
                setBtnStatus(btnExchange, getString(R.string.user_score_dh), false, 0.5f, 0);
                fetchStore();
            }
        }
    }

    @Override
    public void onConfirm(boolean backAdressResult, int totalNum, int totalPoints) {
        if (scoreExchangeConfirmDialog != null) {
            scoreExchangeConfirmDialog.dismiss();
        }
        scoreGetJson.setTotalPoints(totalPoints);
        scoreGetJson.setTotalNum(totalNum);
        // For GOODS, TOP_UP_GOODS and JD_GOODS, a true backAdressResult opens the info-input
        // screen with the updated detail, and a false one shows the failure toast and reloads;
        // VIRTUAL_GOODS is exchanged at once with empty address fields.
        switch (scoreGetJson.getType()) {
            case "GOODS":
                if (backAdressResult) {
                    Intent intent = new Intent(this, ScoreGoodsExchangeInfoInputActivity.class);
                    intent.putExtra("data", scoreGetJson);
                    startActivity(intent);
                } else {
                    exchangeCouponFail();
                }
                break;
            case "TOP_UP_GOODS":
                if (backAdressResult) {
                    Intent intent = new Intent(this, ScoreGoodsExchangeInfoInputActivity.class);
                    intent.putExtra("data", scoreGetJson);
                    startActivity(intent);
                } else {
                    exchangeCouponFail();
                }
                break;
            case "VIRTUAL_GOODS":
                presenter.exchangeCoupon(scoreGetJson.getId(), scoreGetJson.getTotalNum(), "", "", "");
                break;
            case "JD_GOODS":
                if (backAdressResult) {
                    Intent intent = new Intent(this, ScoreGoodsExchangeInfoInputActivity.class);
                    intent.putExtra("data", scoreGetJson);
                    startActivity(intent);
                } else {
                    exchangeCouponFail();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 加载初始数据
     */
    private void initViews() {
        setTitle(getString(R.string.goods_detail));
        setBtnStatus(btnExchange, getString(R.string.user_score_dh), false, 0.5f, 0);
        // 判断是否是实物或者京东商品
        if ("GOODS".equals(type) || "JD_GOODS".equals(type)) {
            showDeliveryAddress(false);
        } else {
            vDeliveryAddress.setVisibility(View.GONE);
            llDeliveryAddress.setVisibility(View.GONE);
        }
        initWebView();
    }

    /**
     * 获取接口返回的数据
     */
    private void getData() {
        // Set before the request, so the detail that follows can't enable the button before the
        // address and stock are settled.
        refreshingDeliveryAddress = true;
        presenter.getMyScore();
    }

    /**
     * 设置WEBVIEW配置
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);           // 设置自适应方式
        settings.setJavaScriptEnabled(true);                    // 设置js可用
        settings.setBuiltInZoomControls(false);                 //  设置内置缩放控件
        settings.setSupportZoom(false);                         // 设置支持缩放

        // MyWebViewClient lifts the network-image block that setWebViewContent sets before each
        // load.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @OnClick({R.id.btn_exchange, R.id.ll_delivery_address})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_exchange:
                // Taps are ignored until the first detail has loaded.
                if (scoreGetJson == null) return;
                switch (scoreGetJson.getType()) {
                    case "GOODS":
                    case "VIRTUAL_GOODS":
                    case "JD_GOODS":
                        // Dialog-based types build the dialog from the current balance and detail;
                        // it calls back onConfirm, and the window is centred and stretched to full
                        // width.
                        scoreExchangeConfirmDialog = new ScoreExchangeConfirmDialog(
                                this, R.style.MyDialogStyle,
                                myScore, scoreGetJson);
                        scoreExchangeConfirmDialog.setOnConfirmClickListener(this);
                        Window window = scoreExchangeConfirmDialog.getWindow();
                        // 设置弹窗居中并铺满宽度
                        if (window != null) {
                            window.setGravity(Gravity.CENTER);
                            View decorView = window.getDecorView();
                            decorView.setPadding(0, 0, 0, 0);
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            window.setAttributes(attributes);
                        }
                        scoreExchangeConfirmDialog.show();
                        break;
                    case "TOP_UP_GOODS":
                        // Top-up items skip the dialog and confirm a quantity of 1 at the
                        // effective price, for example discountPoints 0 and points 800 give 800.
                        onConfirm(true, 1, scoreGetJson.getDiscountPoints() != null && scoreGetJson.getDiscountPoints() != 0 ? scoreGetJson.getDiscountPoints() : scoreGetJson.getPoints());
                        break;
                }
                break;
            case R.id.ll_delivery_address:
                Intent intent = new Intent(this, AddressAreaSelectActivity.class);
                // The result of the picker comes back through onActivityResult.
                intent.putExtra("currentAddress", this.areaSelect);
                startActivityForResult(intent, AddressAreaSelectActivity.ADDRESS_AREA_SELECT);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backToScoreMainAcitivity(Event.EventObject eventDispatch) {
        // Runs on the main thread; it ignores every event type except SCORE_MAIN_ACTIVITY.
        if (eventDispatch.type == Event.SCORE_MAIN_ACTIVITY) {
            ScoreGoodsDetailActivity.this.finish();
        }
    }

    /**
     * 返回自己积分
     */
    public void setMyScore(int myScore) {
        // Stores the balance, then requests the detail, so the detail is judged against the
        // balance just fetched.
        this.myScore = myScore;
        presenter.getDetailData(goodsId, false);
    }

    /**
     * 设置反馈页面信息
     */
    public void setDetailData(ScoreGetJson scoreGetJson) {
        if (scoreGetJson == null) return;
        this.scoreGetJson = scoreGetJson;

        // Only physical types load the delivery address, and only on the first detail; otherwise
        // the refresh flag follows storePending, so a reload during an outstanding stock check
        // keeps the button locked until setStore.
        if (!"VIRTUAL_GOODS".equals(scoreGetJson.getType()) && !"TOP_UP_GOODS".equals(scoreGetJson.getType())
                && isInitDeliveryAddress) {
            isInitDeliveryAddress = false;
            presenter.fetchDeliveryAddress(GlobalParams.getInstance().getAtlasId(), scoreGetJson.getType());
        } else {
            refreshingDeliveryAddress = storePending;
        }
        tvName.setText(scoreGetJson.getName());
        int discountPoints = (scoreGetJson.getDiscountPoints() != null && scoreGetJson.getDiscountPoints() != 0)
                ? scoreGetJson.getDiscountPoints() : scoreGetJson.getPoints();
        // The effective price is the discount price when it is non-null and non-zero, otherwise
        // the list price; it is shown with thousands separators, for example 12500 as 12,500.
        tvScore.setText(StringUtils.format(discountPoints, "###,###,###"));
        // 载入viewpager显示切换图片
        if (scoreGetJson.getPicture() != null && !scoreGetJson.getPicture().isEmpty()) {
            // Picture URLs come as one string split on "~"; only the first five are shown, so
            // "a~b~c~d~e~f" shows a to e.
            List<String> list = Arrays.asList(scoreGetJson.getPicture().split("~"));
            if (list.size() > 5) {
                list = list.subList(0, 5);
            }
            viewPager.updateViews(list, false);
        }
        handleChangeBtnStatus();
        setWebViewContent(scoreGetJson.getIntroduce());
    }

    /**
     * A usable area moves on to the stock check. A null area, or one without an address list, ends
     * the refresh, makes the row tappable so the user can pick one, and updates the button while
     * the address text stays hidden.
     */
    public void setDeliveryAddress(AreaSelect areaSelect) {
        if (handleDeliveryAddress(areaSelect)) {
            fetchStore();
        } else {
            refreshingDeliveryAddress = false;
            llDeliveryAddress.setClickable(true);
            handleChangeBtnStatus();
        }
    }

    private void handleChangeBtnStatus() {
        // Nothing changes while the address or stock is still loading, so the button is never
        // enabled on stale stock.
        if (refreshingDeliveryAddress) {
            return;
        }
        // OPTIONAL needs sku above 0 and enough points. BLHAPI needs state NORMAL, enough points
        // and, for items other than top-ups, inStore. Other channels show replenishment, disabled.
        // For example, BLHAPI GOODS with points 500, myScore 600 and inStore false gives a greyed
        // exchange label.
        int points = scoreGetJson.getDiscountPoints() != null && scoreGetJson.getDiscountPoints() != 0 ? scoreGetJson.getDiscountPoints() : scoreGetJson.getPoints();
        if ("OPTIONAL".equals(scoreGetJson.getChannel())) {
            if (scoreGetJson.getSku() <= 0) {
                setBtnStatus(btnExchange, getString(R.string.replenishment), false, 0.5f, 0);
            } else {
                if (myScore >= points) {
                    setBtnStatus(btnExchange, getString(R.string.user_score_dh), true, 1, 1);
                } else {
                    setBtnStatus(btnExchange, getString(R.string.user_score_jfbz), false, 0.5f, 0);
                }
            }
        } else if ("BLHAPI".equals(scoreGetJson.getChannel())) {
            if ("NORMAL".equals(scoreGetJson.getThirdPartState())) {
                if (myScore >= points) {
                    if (inStore || "TOP_UP_GOODS".equals(scoreGetJson.getType())) {
                        setBtnStatus(btnExchange, getString(R.string.user_score_dh), true, 1, 1);
                    } else {
                        setBtnStatus(btnExchange, getString(R.string.user_score_dh), false, 0.5f, 0);
                    }
                } else {
                    setBtnStatus(btnExchange, getString(R.string.user_score_jfbz), false, 0.5f, 0);
                }
            } else {
                setBtnStatus(btnExchange, getString(R.string.replenishment), false, 0.5f, 0);
            }
        } else {
            setBtnStatus(btnExchange, getString(R.string.replenishment), false, 0.5f, 0);
        }
    }

    /**
     * Enabled states use alpha 1 and tag 1; disabled ones use alpha 0.5 and tag 0.
     */
    private void setBtnStatus(Button btnExchange, String text, boolean clickFlag, float alpha, int tag) {
        btnExchange.setText(text);
        btnExchange.setClickable(clickFlag);
        btnExchange.setAlpha(alpha);
        btnExchange.setTag(tag);
    }

    /**
     * 设置WEBVIEW资源
     */

    private String loadData;

    /**
     * Skips the reload when the built document equals loadData, the last one loaded, so repeated
     * detail loads don't reset the page.
     */
    private void setWebViewContent(String body) {
        String data = "<html><body>" + body + "</body></html>";
        // Relative "/app/" image sources get the app server prefix and protocol-relative "//" ones
        // get https; the escaped quote in each replacement stays a literal quote for replaceAll.
        data = data.replaceAll("" + "src=\"/app/", "src=\\\"" + getGlobalParams().requestUrl.APPSERVER + "app/");
        data = data.replaceAll("" + "src=\"//", "src=\\\"" + "https://");
        // 使用Jsoup将原html中所有的<img>标签修改其style属性为"width: 100%; height: auto;"
        Document doc = Jsoup.parse(data);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("style", "width: 100%; height: auto;");
        }
        if (doc.toString().equals(loadData)) {
            return;
        }
        loadData = doc.toString();
        // Network images stay blocked during the load until onPageFinished lifts the block; the
        // null base URL gives no base for any relative links left.
        webView.getSettings().setBlockNetworkImage(true);
        webView.loadDataWithBaseURL(null, loadData, "text/html", "utf-8", null);
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {

        }
    }

    /**
     * Only the text, the stock label and tappability change; the row itself stays visible.
     */
    private void showDeliveryAddress(boolean flag) {
        if (flag) {
            tvDeliveryAddress.setVisibility(View.VISIBLE);
            tvStoreStatus.setVisibility(View.VISIBLE);
            llDeliveryAddress.setClickable(true);
        } else {
            tvDeliveryAddress.setVisibility(View.GONE);
            tvStoreStatus.setVisibility(View.GONE);
            llDeliveryAddress.setClickable(false);
        }
    }

    /**
     * toast提示还显示实物优惠券兑换处理流程
     */
    public void exchangeCouponSuccess() {
        // Closes a dialog still on screen, then reloads so the balance, stock and button reflect
        // the exchange.
        if (scoreExchangeConfirmDialog != null && scoreExchangeConfirmDialog.isShowing()) {
            scoreExchangeConfirmDialog.dismiss();
        }
        showExchangeResult(getString(R.string.exchange_toast_successful), R.mipmap.icon_toast_sucessful);
        getData();
        // 检查开启通知权限
        if (PermissionShowUtil.isShowEnable(this)) {
            PermissionShowUtil permissionShowUtil = new PermissionShowUtil(this, null);
            permissionShowUtil.showNotificationAccess();
        }
    }

    public void exchangeCouponFail() {
        // onConfirm also calls this when the dialog gives no address result; the reload refreshes
        // stock and button.
        showExchangeResult(getString(R.string.exchange_toast_fail_sku_not_enough), R.mipmap.icon_toast_fail);
        getData();
    }

    private void showExchangeResult(String infoStr, int image) {
        // The image toast closes itself after 2000 ms.
        KProgressHUD kProgressHUD = KProgressHUDUtils.getKProgressHUDWithImage(this, image);
        KProgressHUDUtils.showLoading(kProgressHUD, this, infoStr);
        KProgressHUDUtils.dismissLoading(this, kProgressHUD, 2000);
    }

    private boolean handleDeliveryAddress(AreaSelect addressResult) {
        // Accepts an area only when it and its list are non-null. Names are joined with no
        // separator and null entries are skipped, so A, null, B gives "AB"; an empty list gives ""
        // but still returns true, and only the pending fields change.
        if (addressResult != null && addressResult.getAddressList() != null) {
            StringBuilder sb = new StringBuilder();
            for (AreaBean areaBean : addressResult.getAddressList()) {
                if (areaBean == null) {
                    continue;
                }
                sb.append(areaBean.getName());
            }
            tempAreaSelect = addressResult;
            tempCurrentDeliveryAddress = sb.toString();
            return true;
        }
        return false;
    }
    
    private void fetchStore() {
        // Marks a check as outstanding first. Only JD items ask the presenter, with the product's
        // item id, or 0 when there is no product; other types settle at once through
        // setStore(null).
        storePending = true;
        if ("JD_GOODS".equals(scoreGetJson.getType())) {
            if (scoreGetJson.getProduct() != null) {
                presenter.fetchStore(tempAreaSelect, scoreGetJson.getProduct().getItemId());
            } else {
                presenter.fetchStore(tempAreaSelect, 0L);
            }
        } else {
            setStore(null);
        }
    }

    public void setStore(ScoreGoodsStore.GoodsStore data) {
        // The stock number is parsed as a decimal, so "0" or "0.0" means out of stock and "3"
        // means in stock; a null result counts as in stock and leaves the label's enabled state as
        // it was.
        if (data != null) {
            if (Double.parseDouble(data.getNumber()) > 0) {
                inStore = true;
                tvStoreStatus.setEnabled(true);
                tvStoreStatus.setText(getString(R.string.in_store));
            } else {
                inStore = false;
                tvStoreStatus.setEnabled(false);
                tvStoreStatus.setText(getString(R.string.out_of_store));
            }
        } else {
            inStore = true;
            tvStoreStatus.setText(getString(R.string.in_store));
        }
        // Ends the refresh, commits the pending area and text, empties the pending pair, reveals
        // the address and re-evaluates the button.
        refreshingDeliveryAddress = false;
        storePending = false;
        areaSelect = tempAreaSelect;
        currentDeliveryAddress = tempCurrentDeliveryAddress;
        tempAreaSelect = null;
        tempCurrentDeliveryAddress = "";
        tvDeliveryAddress.setText(currentDeliveryAddress);
        showDeliveryAddress(true);
        handleChangeBtnStatus();
    }

    public void onRequestError() {
        // Clears both flags so later detail loads can update the button; the button itself is not
        // re-evaluated here.
        refreshingDeliveryAddress = false;
        storePending = false;
    }
}
