/*
 * Collects and checks a customer's name, ID number, phone, email and sales entry for a contract
 * purchase, then hands off to the confirm screen. The contract summary comes from the "infoBean"
 * extra, which initData reads before initViews displays it. On next, the fields are validated in
 * order, and the first failure shows a toast and stops. Only when all checks pass are the values
 * written into the bean. The bean is then sent to WPContractBuyInfoConfirmActivity with request
 * code 999, together with whether the notice bar was dismissed, and a 999 result from that screen
 * closes this one too.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.ContractCreateInfoBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.StringUtils;

public class WPContractBuyInfoInputActivity extends BaseStatusActivity {
    // 标题栏
    @BindView(R.id.textViewTitle)
    TextView textViewTtile;
    // 滚动区域
    @BindView(R.id.sv_main)
    ScrollView svMain;
    // 合同介绍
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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_identity)
    EditText etIdentity;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_sales)
    EditText etSales;
    // 顶部提示栏
    @BindView(R.id.ll_header_toast)
    LinearLayout llHeaderToast;

    /**
     * Holds the contract details from the intent and, after a valid submit, the customer fields
     * written onto it.
     */
    private ContractCreateInfoBean infoBean;
    Unbinder unbinder;
    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpcontract_buy_info_input);
        unbinder = ButterKnife.bind(this);
        // initData must run first because initViews reads the bean it loads.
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
        textViewTtile.setText(getString(R.string.contract_infomation));
        tvContractName.setText(infoBean.getContractName());
        tvSku.setText(infoBean.getSkuName());
        // This uses the same derivation as the confirm screen: price 200 with rebate 10 shows 200
        // * 10 / 100 = 20 coins, and the promotion price is used when the flag is set.
        tvRebate.setText(String.format("%s%%", StringUtils.formatMoney(infoBean.getRebate())));
        if (infoBean.isPromotionFlag()) {
            tvPrice.setText(StringUtils.formatMoneyKeep0(infoBean.getPromotionPrice()));
            tvRebateNum.setText(String.format("%s %s", StringUtils.formatMoneyKeep0(infoBean.getPromotionPrice() * infoBean.getRebate() / 100), getString(R.string.text_coins)));
        } else {
            tvPrice.setText(StringUtils.formatMoneyKeep0(infoBean.getPrice()));
            tvRebateNum.setText(String.format("%s %s", StringUtils.formatMoneyKeep0(infoBean.getPrice() * infoBean.getRebate() / 100), getString(R.string.text_coins)));
        }
    }

    private void initData() {
        infoBean = (ContractCreateInfoBean) getIntent().getSerializableExtra("infoBean");
    }

    @OnClick({R.id.tv_next, R.id.ll_header_close})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_header_close:
                // Slides the notice bar up by its height over 300 ms and hides it when done, while
                // a matching animation with fillAfter moves the scroll area up alongside it.
                Animation closeAnimation = new TranslateAnimation(0, 0, llHeaderToast.getY(), -llHeaderToast.getHeight());
                closeAnimation.setDuration(300);
                closeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llHeaderToast.setVisibility(View.GONE);
                        llHeaderToast.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                llHeaderToast.startAnimation(closeAnimation);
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
            case R.id.tv_next:
                // Name, identity, phone and email are taken as typed; only sales is trimmed below.
                String name = etName.getText().toString();
                // Each field gets an empty check and then a format check, each with its own
                // message, and any failure returns before the bean is touched.
                if (name.isEmpty()) {
                    showToast(getString(R.string.et_match_1));
                    return;
                }
                if (!StringUtils.isLegalName(name)) {
                    showToast(getString(R.string.et_match_2));
                    return;
                }
                String identity = etIdentity.getText().toString();
                if (StringUtils.isEmpty(identity)) {
                    showToast(getString(R.string.et_match_5));
                    return;
                }
                if (!StringUtils.isLegalIdentify(identity)) {
                    showToast(getString(R.string.et_match_6));
                    return;
                }
                String phone = etPhone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    showToast(getString(R.string.et_match_3));
                    return;
                }
                // The phone must be exactly 11 characters long and also pass isPhone, so a
                // 10-digit number fails on length alone.
                if (phone.length() != 11 || !StringUtils.isPhone(phone)) {
                    showToast(getString(R.string.et_match_4));
                    return;
                }
                String email = etEmail.getText().toString();
                if (StringUtils.isEmpty(email)) {
                    showToast(getString(R.string.et_match_7));
                    return;
                }
                if (!StringUtils.isEmail(email)) {
                    showToast(getString(R.string.et_match_8));
                    return;
                }
                // Sales is trimmed before checking, so surrounding spaces are dropped from the
                // stored value.
                String sales = etSales.getText().toString().trim();
                if (StringUtils.isEmpty(sales)) {
                    showToast(getString(R.string.et_match_10));
                    return;
                }
                // The entry is accepted when it passes isNumberAndLetter or is exactly "无" or "/";
                // anything else shows the format message.
                if (!StringUtils.isNumberAndLetter(sales) && !"无".equals(sales) && !"/".equals(sales)) {
                    showToast(getString(R.string.et_match_11));
                    return;
                }
                // These writes happen only after every check has passed, so a rejected submit
                // leaves the bean unchanged.
                infoBean.setName(name);
                infoBean.setIdentify(identity);
                infoBean.setPhone(phone);
                infoBean.setEmail(email);
                infoBean.setSales(sales);

                Intent intent = new Intent(this, WPContractBuyInfoConfirmActivity.class);
                intent.putExtra("infoBean", infoBean);
                // Passes whether the bar was dismissed, so the confirm screen starts with it
                // hidden as well.
                intent.putExtra("isClose", llHeaderToast.getVisibility() == View.GONE);
                startActivityForResult(intent, 999);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 999 result for the 999 request closes this screen; backing out of the confirm
        // screen returns no result, so the entered values stay for editing.
        if (requestCode == 999 && resultCode == 999) finish();
    }

    private void getData() {

    }
}
