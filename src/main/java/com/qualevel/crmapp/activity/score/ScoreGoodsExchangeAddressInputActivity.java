/*
 * Collects the delivery or top-up details for a points-goods exchange and hands them back to the
 * screen that opened it. The ScoreGoodsExchangeModel arrives as the "data" extra. initView picks
 * the physical-goods layout (type GOODS or JD_GOODS) or the top-up layout by type and channel,
 * then fills the fields from the model. The area row opens AddressAreaSelectActivity for a result,
 * and that result replaces the model's deliver address. Saving validates the fields for the chosen
 * mode, writes them into the model, and returns it in the launching intent with
 * EXCHANGE_ADDRESS_INPUT_SUCCESS.
 */
package com.qualevel.crmapp.activity.score;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.AreaBean;
import com.qualevel.crmapp.bean.AreaSelect;
import com.qualevel.crmapp.bean.DeliverAddressBean;
import com.qualevel.crmapp.common.activity.BaseEditActivity;
import com.qualevel.crmapp.commonactivity.AddressAreaSelectActivity;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.model.ScoreGoodsExchangeModel;
import com.qualevel.crmapp.util.ScreenUtils;
import com.qualevel.crmapp.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreGoodsExchangeAddressInputActivity extends BaseEditActivity {

    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_mobile)
    RelativeLayout rlMobile;
    @BindView(R.id.rl_top_up_account)
    RelativeLayout rlTopUpAccount;
    @BindView(R.id.et_receiver)
    EditText etReceiver;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.et_top_up_account_number)
    EditText etTopUpAccountNumber;
    @BindView(R.id.et_shipping_address)
    EditText etShippingAddress;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_area)
    TextView tvArea;
    /**
     * Received from the caller. The area picker result and saveInputInfos edit it in place, and it
     * is then sent back as the result.
     */
    private ScoreGoodsExchangeModel scoreGoodsExchangeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_goods_exchange_address_input);
        // Registration comes before the model check so the window-shadow event can be received.
        // onDestroy unregisters it, including when the activity finishes early because the model
        // is missing.
        EventBusFactory.getBus().register(this);
        getDefaultData();
        // getDefaultData has already called finish() in this case, so the view setup that reads
        // the model is skipped.
        if (null == scoreGoodsExchangeModel) {
            return;
        }
        initView();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }

    private void getDefaultData() {
        // Null when the caller put no "data" extra. The activity then closes without setting a
        // result.
        scoreGoodsExchangeModel = (ScoreGoodsExchangeModel) getIntent().getSerializableExtra("data");
        if (null == scoreGoodsExchangeModel) {
            finish();
        }
    }

    private void initView() {
        // Physical goods need a receiver, a mobile number, an area and a street address. Every
        // other type is handled as a top-up, which hides the area and address rows.
        if (scoreGoodsExchangeModel.getType().equals("GOODS")
                ||scoreGoodsExchangeModel.getType().equals("JD_GOODS")) {
            setTitle(getString(R.string.address_input));
            if ( null != scoreGoodsExchangeModel.getDeliverAddressDto()) {
                if (null != scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList()) {
                    // Area names are joined with no separator, so "A", "B", "C" shows as "ABC".
                    // Null entries are skipped.
                    StringBuilder address = new StringBuilder();
                    for (AreaBean areaBean : scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList()) {
                        if (null == areaBean) {
                            continue;
                        }
                        address.append(areaBean.getName());
                    }
                    tvArea.setText(address.toString());
                }
                if (null != scoreGoodsExchangeModel.getDeliverAddressDto().getAddress()) {
                    etShippingAddress.setText(scoreGoodsExchangeModel.getDeliverAddressDto().getAddress());
                }
            }
        } else {
            setTitle(getString(R.string.title_top_up_info));
            llArea.setVisibility(View.GONE);
            rlAddress.setVisibility(View.GONE);
            // The OPTIONAL channel swaps the mobile row for a top-up account row, prefilled with
            // the stored recharge account. BLHAPI keeps the mobile row, shows a tip and prefills
            // the account field with the receive mobile. Any other channel keeps the inflated
            // layout.
            if (scoreGoodsExchangeModel.getChannel().equals("OPTIONAL")) {
                rlMobile.setVisibility(View.GONE);
                rlTopUpAccount.setVisibility(View.VISIBLE);
                etTopUpAccountNumber.setText(scoreGoodsExchangeModel.getRechargeAccount());
            } else if (scoreGoodsExchangeModel.getChannel().equals("BLHAPI")) {
                tvTips.setText(getString(R.string.tips_top_up_account));
                etTopUpAccountNumber.setText(scoreGoodsExchangeModel.getReceiveMobile());
            }
        }
        // The title-bar save button is the only path that returns data to the caller.
        setTopRightButton(getString(R.string.save), () -> saveInputInfos());
        etReceiver.setText(scoreGoodsExchangeModel.getReceiver());
        etMobileNumber.setText(scoreGoodsExchangeModel.getReceiveMobile());
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, leaving the model
     * untouched. The fields are written and the activity finishes only when every check for the
     * current mode passes.
     */
    private void saveInputInfos() {
        String receiver = etReceiver.getText().toString();
        if (receiver.trim().isEmpty()) {
            showToast(getString(R.string.et_match_1));
            return;
        } else {
            if (!StringUtils.isLegalName(receiver)) {
                showToast(getString(R.string.toast_receiver_not_match));
                return;
            }
        }
        String mobilePhone = etMobileNumber.getText().toString();
        String topUpAccount = etTopUpAccountNumber.getText().toString();
        StringBuilder address = new StringBuilder();
        if (scoreGoodsExchangeModel.getType().equals("GOODS")
                ||scoreGoodsExchangeModel.getType().equals("JD_GOODS")) {
            if (!checkMobileIsValid(mobilePhone)) {
                return;
            }
            // province, city and district must all be selected
            if (tvArea.getText().toString().trim().isEmpty()
                    || scoreGoodsExchangeModel.getDeliverAddressDto() == null
                    ||scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList() == null
                    ||scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList().size() < 3) {
                // This is also reached when the area label is blank or no deliver address object
                // exists yet. That holds until the caller supplied one or the picker has returned
                // successfully.
                showToast(getString(R.string.toast_area_must_not_empty));
                return;
            }
            String addressInput = etShippingAddress.getText().toString();
            if (addressInput.trim().isEmpty()) {
                showToast(getString(R.string.toast_shipping_address_not_match));
                return;
            } else {
                if (!StringUtils.isNumberAndLetterAndChinese(addressInput)) {
                    showToast(getString(R.string.toast_shipping_address_not_match_2));
                    return;
                }
                // The length rule counts the untrimmed input, so "  abcd" with two leading spaces
                // passes at six characters.
                if (addressInput.length() < 6) {
                    showToast(getString(R.string.toast_shipping_address_not_match_3));
                    return;
                }
            }
            // The detail text is stored here because onActivityResult replaces the deliver address
            // object without it.
            scoreGoodsExchangeModel.getDeliverAddressDto().setAddress(addressInput);
            if (null != scoreGoodsExchangeModel.getDeliverAddressDto()) {
                if (null != scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList()
                        && scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList().size() > 0) {
                    // The full receive address is the area names followed by the detail text, with
                    // no separators. For example, areas "P", "C", "D" and detail "Road 9" give
                    // "PCDRoad 9".
                    for (AreaBean areaBean : scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList()) {
                        if (null == areaBean) {
                            continue;
                        }
                        address.append(areaBean.getName());
                    }
                }
                if (null != scoreGoodsExchangeModel.getDeliverAddressDto().getAddress()) {
                    address.append(scoreGoodsExchangeModel.getDeliverAddressDto().getAddress());
                }
            }
        } else if (scoreGoodsExchangeModel.getChannel().equals("OPTIONAL")) {
            if (topUpAccount.trim().isEmpty()) {
                showToast(getString(R.string.toast_top_up_account_must_not_empty));
                return;
            }
        } else if (scoreGoodsExchangeModel.getChannel().equals("BLHAPI")) {
            if (!checkMobileIsValid(mobilePhone)) {
                return;
            }
        }
        // Mobile and top-up account are both written whatever the branch. A field hidden in the
        // current layout still overwrites its model value with whatever text it holds.
        scoreGoodsExchangeModel.setReceiver(receiver);
        scoreGoodsExchangeModel.setReceiveMobile(mobilePhone);
        scoreGoodsExchangeModel.setReceiveAddress(address.toString());
        scoreGoodsExchangeModel.setRechargeAccount(topUpAccount);
        // The model goes back in the intent that started this activity, under the same "data" key
        // it arrived with.
        getIntent().putExtra("data", scoreGoodsExchangeModel);
        setResult(ScoreGoodsExchangeInfoInputActivity.EXCHANGE_ADDRESS_INPUT_SUCCESS, getIntent());
        finish();
    }

    /**
     * Shows one toast for an empty or malformed number and returns false. Callers simply return on
     * false.
     */
    private boolean checkMobileIsValid(String mobilePhone) {
        if (mobilePhone.trim().isEmpty()) {
            showToast(getString(R.string.et_match_3));
            return false;
        } else if (!StringUtils.isPhone(mobilePhone)) {
            showToast(getString(R.string.toast_phone_number_not_match));
            return false;
        }
        return true;
    }

    private void getData() {

    }

    @OnClick(value = {
            R.id.ll_area,
    })
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                // The window is dimmed to half opacity while the picker is on top, and
                // hideWindowShadow restores full opacity.
                ScreenUtils.setWindowAlpha(ScoreGoodsExchangeAddressInputActivity.this, 0.5F);
                AreaSelect currentAddress = new AreaSelect();
                // Passes the current area list so the picker starts from the earlier selection.
                // With no list, an empty AreaSelect is sent.
                if (null != scoreGoodsExchangeModel.getDeliverAddressDto()
                        &&  null != scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList()) {
                    currentAddress.setAddressList(scoreGoodsExchangeModel.getDeliverAddressDto().getAddressList());
                }
                Intent intent = new Intent(ScoreGoodsExchangeAddressInputActivity.this, AddressAreaSelectActivity.class);
                intent.putExtra("currentAddress", currentAddress);
                this.startActivityForResult(intent, AddressAreaSelectActivity.ADDRESS_AREA_SELECT);
                overridePendingTransition(R.anim.push_bottom_in, R.anim.push_silent);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it changes window attributes. It is received only between
     * the register call in onCreate and the unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideWindowShadow(Event.HideWindowShadowEvent hideWindowShadowEvent) {
        ScreenUtils.setWindowAlpha(ScoreGoodsExchangeAddressInputActivity.this, 1.0F);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case AddressAreaSelectActivity.ADDRESS_AREA_SELECT:
                if (resultCode == AddressAreaSelectActivity.ADDRESS_AREA_SELECT_SUCCESS) {
                    // Read only on the success code, when the extra and its address list are
                    // expected to be present.
                    AreaSelect address = (AreaSelect) data.getSerializableExtra("addressResult");
                    StringBuilder areaBuilder = new StringBuilder();
                    for (AreaBean areaBean : address.getAddressList()) {
                        if (null == areaBean) {
                            continue;
                        }
                        areaBuilder.append(areaBean.getName());
                    }
                    tvArea.setText(areaBuilder.toString());
                    // The new object holds only the area list, so any detail address set earlier
                    // on the model is dropped. The save step restores it from the text field.
                    DeliverAddressBean deliverAddressBean = new DeliverAddressBean();
                    deliverAddressBean.setAddressList(address.getAddressList());
                    scoreGoodsExchangeModel.setDeliverAddressDto(deliverAddressBean);
                }
                break;
        }
    }
}
