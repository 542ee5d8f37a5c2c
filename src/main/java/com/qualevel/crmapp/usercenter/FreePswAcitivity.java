/*
 * Keeps the password-free payment setting in step with the server. prepareActivityData reads the
 * wallet info and shows the switch and the ticked amount. Each user toggle of the switch, and each
 * tap handled by onClickFreePay, calls save, which writes both values and updates amount, the
 * switch and the tick only on success. Every programmatic setChecked is wrapped by showing, so the
 * switch listener still updates the amount list's visibility but sends no save for it.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * 免密支付：a switch, and when it is on the amount (0, 50, 100 or 200 元) up to which a payment needs
 * no pay password; the chosen amount is ticked. Both are read from the server's wallet and saved
 * there on each change.
 */
public class FreePswAcitivity extends BaseStatusActivity {

    @BindView(R.id.item_set_free_pws)
    LinearLayout itemSetFreePws;
    @BindView(R.id.sc_free_pws_pay)
    SwitchCompat scFreePwsPay;
    @BindView(R.id.ll_free_pay_num)
    LinearLayout llFreePayNum;
    @BindView(R.id.iv_free_0)
    ImageView ivFree0;
    @BindView(R.id.iv_free_50)
    ImageView ivFree50;
    @BindView(R.id.iv_free_100)
    ImageView ivFree100;
    @BindView(R.id.iv_free_200)
    ImageView ivFree200;

    /**
     * The saved amount; showing says the switch is being set from the server, not by the user.
     */
    private int amount;
    private boolean showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_psw);
        setTitle(getString(R.string.closure_free_pay));
        // The initial visibility follows the layout's own switch state until the server's answer
        // sets the switch.
        llFreePayNum.setVisibility(scFreePwsPay.isChecked() ? View.VISIBLE : View.GONE);
        scFreePwsPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The amount list shows whenever the switch is on, whether the user or the code
                // changed it.
                llFreePayNum.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (!showing) {
                    // A user toggle saves the new switch state with the last saved amount; for
                    // example, turning the switch off while 100 is saved sends false and 100.
                    save(isChecked, amount);
                }
            }
        });
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        BizDataRequest.requestMyInfo(this, false, statusLayout, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson json) {
                // amount is set before the switch, so a user toggle afterwards sends the server's
                // amount; setChecked with an unchanged value calls no listener at all.
                amount = json.getFreeAmount();
                showing = true;
                scFreePwsPay.setChecked(json.isFreePay());
                showing = false;
                tick(amount);
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    void onClickFreePay(View view) {
        int id = view.getId();
        // The ids of the 50, 100 and 200 rows map to those amounts, and any other view, the 0 row
        // included, maps to 0. Choosing an amount also turns the switch on.
        save(true, id == R.id.rl_free_pay_50 ? 50 : id == R.id.rl_free_pay_100 ? 100 : id == R.id.rl_free_pay_200 ? 200 : 0);
    }

    /**
     * Saves the switch and amount; the screen shows them once the server took them, else goes back.
     */
    private void save(final boolean enabled, final int value) {
        BizDataRequest.requestSetFreePay(this, enabled, value, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                // Local state changes only here, after the server accepted, so a failed save
                // leaves no unsaved value on screen.
                amount = value;
                showing = true;
                scFreePwsPay.setChecked(enabled);
                showing = false;
                tick(value);
                showToast(getString(R.string.wallet_saved));
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
                // On error the server's values are loaded again, which also resets a switch the
                // user had already flipped.
                prepareActivityData();
            }
        });
    }

    private void tick(int value) {
        // One tick shows for 0, 50, 100 or 200, and any other amount shows none; INVISIBLE keeps
        // the rows' layout unchanged.
        ivFree0.setVisibility(value == 0 ? View.VISIBLE : View.INVISIBLE);
        ivFree50.setVisibility(value == 50 ? View.VISIBLE : View.INVISIBLE);
        ivFree100.setVisibility(value == 100 ? View.VISIBLE : View.INVISIBLE);
        ivFree200.setVisibility(value == 200 ? View.VISIBLE : View.INVISIBLE);
    }
}
