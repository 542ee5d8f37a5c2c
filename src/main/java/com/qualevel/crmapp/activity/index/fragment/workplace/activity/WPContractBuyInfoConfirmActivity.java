/*
 * Shows a read-only summary of a contract purchase built from the "infoBean" extra, then uploads
 * the customer details when the user confirms. onCreate binds the views, fills them from the bean
 * in initData, and sets the title and notice-bar visibility in initViews. Tapping confirm takes
 * the "uploadContractUserInfo" key in NetWorkRequestUtil and sends the data. On success it stores
 * the returned id and body in the bean and opens WPContractCreateActivity with it. Result code 999
 * is passed back so the input screen closes too, and the header close button slides the notice bar
 * and the scroll area up.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.WPContractCreateActivity;
import com.qualevel.crmapp.bean.ContractCreateInfoBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.network.NetWorkRequestUtil;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;

public class WPContractBuyInfoConfirmActivity extends BaseStatusActivity {
    /**
     * Sent with the upload; it holds 0 until a successful response assigns the id returned by the
     * server.
     */
    private long id;
    private ContractCreateInfoBean infoBean;
    // 标题栏
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    // 合同信息
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_rebate_num)
    TextView tvRebateNum;
    // 客户信息
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tr_sales)
    TableRow trSales;
    // 签名信息
    @BindView(R.id.tv_sign_centre)
    TextView tvSignCentre;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    // 确认信息
    @BindView(R.id.tv_confirm_info)
    TextView tvConfirmInfo;
    // 提示信息
    @BindView(R.id.ll_header_toast)
    LinearLayout llHeaderToast;
    @BindView(R.id.sv_main)
    ScrollView svMain;

    /**
     * Kept from ButterKnife.bind so that onDestroy can release the view references and click
     * listeners.
     */
    Unbinder unbinder;
    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpcontract_buy_info_confirm);
        // Binding must come before initData and initViews, because both write to the bound views.
        unbinder = ButterKnife.bind(this);
        initData();
        initViews();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    private void initViews() {
        textViewTitle.setText(getString(R.string.contract_infomation));
        // The input screen sets this flag when its notice bar was dismissed, so the bar stays
        // hidden here as well.
        if (getIntent().getBooleanExtra("isClose", false)) {
            llHeaderToast.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // The bean is required: if the extra is absent this is null and the next line throws.
        infoBean = (ContractCreateInfoBean) getIntent().getSerializableExtra("infoBean");
        tvContractName.setText(infoBean.getContractName());
        tvSku.setText(infoBean.getSkuName());
        // The rebate is shown as a percentage, so a rebate of 10 becomes formatMoney(10) followed
        // by a literal percent sign.
        tvRebate.setText(String.format("%s%%", StringUtils.formatMoney(infoBean.getRebate())));
        // The coin amount is price times rebate over 100, using the promotion price when the flag
        // is set; for example price 200 and rebate 10 give 200 * 10 / 100 = 20 before formatting.
        if (infoBean.isPromotionFlag()) {
            tvPrice.setText(StringUtils.formatMoneyKeep0(infoBean.getPromotionPrice()));
            tvRebateNum.setText(String.format("%s %s", StringUtils.formatMoneyKeep0(infoBean.getPromotionPrice() * infoBean.getRebate() / 100), getString(R.string.text_coins)));
        } else {
            tvPrice.setText(StringUtils.formatMoneyKeep0(infoBean.getPrice()));
            tvRebateNum.setText(String.format("%s %s", StringUtils.formatMoneyKeep0(infoBean.getPrice() * infoBean.getRebate() / 100), getString(R.string.text_coins)));
        }
        tvName.setText(infoBean.getName());
        tvIdentity.setText(infoBean.getIdentify());
        tvPhone.setText(infoBean.getPhone());
        tvEmail.setText(infoBean.getEmail());
        tvSignCentre.setText(String.format("%s·%s", infoBean.getCityName(), infoBean.getCentreName()));
        // The sign date is the device's current date at screen creation, not a value taken from
        // the bean.
        tvSignTime.setText(DateUtil.formatTime(System.currentTimeMillis(), "yyyy.MM.dd"));
        // The sales row is made visible only when the bean carries a non-empty sales value.
        if (!StringUtils.isEmpty(infoBean.getSales())) {
            tvSales.setText(infoBean.getSales());
            trSales.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_confirm_info, R.id.ll_header_close})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header_close:
                // The vertical offset runs from the bar's Y position to minus its height over 300
                // ms, and both values are read now, before the bar is hidden.
                Animation closeAnimation = new TranslateAnimation(0, 0, llHeaderToast.getY(), -llHeaderToast.getHeight());
                closeAnimation.setDuration(300);
                closeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Hiding the bar at the end of the slide removes it from layout, and
                        // clearing the animation drops the leftover translation.
                        llHeaderToast.setVisibility(View.GONE);
                        llHeaderToast.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                llHeaderToast.startAnimation(closeAnimation);
                // The scroll area gets the same offsets and timing so it moves up together with
                // the bar; fillAfter keeps it shifted until its own end callback clears the
                // animation.
                closeAnimation = new TranslateAnimation(0, 0, llHeaderToast.getY(), -llHeaderToast.getHeight());
                closeAnimation.setDuration(300);
                closeAnimation.setFillAfter(true);
                closeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        svMain.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                svMain.startAnimation(closeAnimation);
                break;
            case R.id.tv_confirm_info:
                // A false return is treated as an upload under this key still pending, so the tap
                // only shows a wait message; both callbacks below release the key.
                if (!NetWorkRequestUtil.getInstance().addRequest("uploadContractUserInfo")) {
                    showToast("正在确认信息，请稍后...");
                    return;
                }
                uploadContractUserInfo();
                break;
        }
    }

    private void uploadContractUserInfo() {
        BizDataRequest.uploadContractUserInfo(this, id, infoBean.getCentreId(), infoBean.getOrderId(), infoBean.getName(), infoBean.getPhone(),
                infoBean.getIdentify(), infoBean.getEmail(), infoBean.getSales(), new BizDataRequest.OnResponseUploadContractUserInfo() {
                    @Override
                    public void onSuccess(ContractCreateInfoBean response) {
                        // Stores the id and body from the response in the bean so the next screen
                        // receives them.
                        id = response.getId();
                        infoBean.setId(response.getId());
                        infoBean.setBody(response.getBody());
                        Intent intent = new Intent(WPContractBuyInfoConfirmActivity.this, WPContractCreateActivity.class);
                        intent.putExtra("infoBean", infoBean);
                        // Starting the next screen, setting 999 and finishing lets the caller see
                        // 999 and close as well; the request key is released afterwards.
                        startActivityForResult(intent, 999);
                        setResult(999);
                        finish();
                        NetWorkRequestUtil.getInstance().removeRequest("uploadContractUserInfo");
                    }

                    @Override
                    public void onError(DcnException e) {
                        // Releases the key on failure so the user can tap confirm again; no
                        // message is shown here.
                        NetWorkRequestUtil.getInstance().removeRequest("uploadContractUserInfo");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from a child started with request code 999 is passed on as 999, whatever its
        // result code.
        if (requestCode == 999) {
            setResult(999);
            finish();
        }
    }

    private void getData() {

    }
}
