/*
 * Receives the activity as JSON in the "activity" extra and turns its loosely typed combo list
 * into Combo objects shown as tags. The tapped combo is kept in combo and its price is shown. The
 * contact view's fields are reached through field() and prefilled from the global person profile.
 * onClickSubmit checks the combo, then the name, then the mobile, and disables the button before
 * sending the sign-up request. On success it opens OrderConfirmActivity for an order in state
 * "OPEN" or otherwise shows the done message, and finishes this screen in both cases.
 */
package com.qualevel.crmapp.ecosphere;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.MoneyUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.ActivitiesContactView;
import com.qualevel.crmapp.view.ActivitiesSimpleInfoView;
import com.qualevel.crmapp.view.flowlayout.FlowLayout;
import com.qualevel.crmapp.view.flowlayout.TagAdapter;
import com.qualevel.crmapp.view.flowlayout.TagFlowLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 活动报名: the activity, its combos (one is chosen) with the price to pay, and the contact of the
 * sign-up (name and mobile required, WeChat and remark optional, prefilled from the profile).
 * Submitting signs up with the chosen combo: a free one is done at once, a paid one gives an order
 * (bizCode "activity") that is confirmed and paid on OrderConfirmActivity.
 */
public class ActivitiesApplyEnterActivity extends BaseStatusActivity {

    @BindView(R.id.v_simple_info)
    ActivitiesSimpleInfoView vSimpleInfo;
    @BindView(R.id.tv_combo)
    TextView tvCombo;
    @BindView(R.id.fl_combo)
    TagFlowLayout flCombo;
    @BindView(R.id.tv_sumbit_oreder)
    TextView tvSumbitOrder;
    @BindView(R.id.tv_pay_acount)
    TextView tvPayAcount;
    @BindView(R.id.v_activities_contact)
    ActivitiesContactView vContactView;
    @BindView(R.id.sv_activity_apply)
    ScrollView scMain;

    /**
     * Parsed in onCreate from the extra; every later step reads its id, currency and combos from
     * here.
     */
    ActivityJson activity;
    List<Combo> combos = new ArrayList<>();
    /**
     * The tapped combo; it stays null until a tag is clicked, and onClickSubmit treats null as no
     * choice made.
     */
    Combo combo;

    /**
     * A combo of an activity as the activity detail carries it.
     */
    static class Combo {
        long id;
        String name;
        double price;
    }

    /**
     * Passes the activity as a Gson JSON string, so onCreate must parse it back as the same
     * ActivityJson type.
     */
    public static void newInstance(Context context, ActivityJson activityJson) {
        context.startActivity(new Intent(context, ActivitiesApplyEnterActivity.class)
                .putExtra("activity", new Gson().toJson(activityJson)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_apply_enter);
        setTitle(getString(R.string.index_apply_title));
        Gson gson = new Gson();
        activity = gson.fromJson(getIntent().getStringExtra("activity"), ActivityJson.class);
        vSimpleInfo.setData(activity.getThumbnail(), activity.getName(), activity.getStartTime(), activity.getEndTime(),
                activity.getAddress());
        // A missing combo list becomes an empty one, so no tags are shown and submit can never get
        // past the combo check.
        List<Object> list = activity.getCombos() == null ? Collections.emptyList() : activity.getCombos();
        for (Object item : list) {
            // Combos arrive as plain objects; turning each one into a JSON tree and reading that
            // back as Combo picks up its id, name and price by field name.
            combos.add(gson.fromJson(gson.toJsonTree(item), Combo.class));
        }
        tvCombo.setText(R.string.index_apply_combo);
        flCombo.setAdapter(new TagAdapter<Combo>(combos) {
            @Override
            public View getView(FlowLayout parent, int position, Combo item) {
                TextView tv = (TextView) LayoutInflater.from(ActivitiesApplyEnterActivity.this)
                        .inflate(R.layout.item_apply_combo, parent, false);
                // The same price is passed as both amount arguments of getActivityMoney, formatted
                // for the activity's currency type.
                tv.setText(item.name + "  " + MoneyUtil.getActivityMoney(activity.getCurrencyType(), item.price, item.price));
                return tv;
            }
        });
        flCombo.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // position indexes combos, the same list the adapter was built from, so the tapped
                // tag and the chosen combo always match.
                combo = combos.get(position);
                tvPayAcount.setText(MoneyUtil.getActivityMoney(activity.getCurrencyType(), combo.price, combo.price));
            }
        });
        // Cleared so that no amount shows until a combo is chosen.
        tvPayAcount.setText("");
        PersonInfoJson person = getGlobalParams().getPersonInfoJson();
        // Without a stored profile the contact fields stay empty for the user to fill in.
        if (person != null) {
            field(R.id.et_contact).setText(person.nick);
            field(R.id.et_moblie).setText(person.mobile);
        }
    }

    /**
     * The contact inputs live inside ActivitiesContactView, so they are looked up there by id
     * instead of being bound.
     */
    private EditText field(int id) {
        return (EditText) vContactView.findViewById(id);
    }

    @OnClick(R.id.tv_sumbit_oreder)
    void onClickSubmit() {
        String name = field(R.id.et_contact).getText().toString().trim();
        String mobile = field(R.id.et_moblie).getText().toString().trim();
        // Checked in the order combo, name, mobile, and only the first failure is toasted; WeChat
        // and remark may be empty.
        if (combo == null) {
            showToast(getString(R.string.index_apply_no_combo));
            return;
        }
        if (StringUtils.isEmpty(name)) {
            showToast(getString(R.string.index_apply_no_contact));
            return;
        }
        if (StringUtils.isEmpty(mobile)) {
            showToast(getString(R.string.index_apply_no_mobile));
            return;
        }
        String wx = field(R.id.et_wx).getText().toString().trim();
        String remark = field(R.id.et_remark).getText().toString().trim();

        // Disabled so a second submit can't start while the request runs; both callbacks enable it
        // again.
        tvSumbitOrder.setEnabled(false);
        BizDataRequest.requestActivityApply(this, activity.id, combo.id, name, mobile, wx, remark,
                new BizDataRequest.OnResponseOpenOrderJson() {
            @Override
            public void onSuccess(ResponseOpenOrderJson openOrderJson) {
                tvSumbitOrder.setEnabled(true);
                // State "OPEN" means an order is waiting to be confirmed and paid, so it goes to
                // OrderConfirmActivity with type "activity" and the currency. Any other state
                // means the sign-up is already complete.
                if ("OPEN".equals(openOrderJson.getState())) {
                    startActivity(new Intent(ActivitiesApplyEnterActivity.this, OrderConfirmActivity.class)
                            .putExtra("type", "activity")
                            .putExtra("confirmOrder", openOrderJson)
                            .putExtra("currencyType", activity.getCurrencyType()));
                } else {
                    showToast(getString(R.string.home_apply_done));
                }
                // Finishing after either branch removes this screen, so going back from the order
                // page does not return to the filled form.
                finish();
            }

            @Override
            public void onError(DcnException e) {
                tvSumbitOrder.setEnabled(true);
                showToast(e.getDescription());
            }
        });
    }
}
