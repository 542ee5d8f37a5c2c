/*
 * Shows the balance detail of the personal or the company wallet, using a ResponseMyInfoJson
 * passed in the intent. onCreate reads the extras and picks the title, then setData draws both
 * amounts in WalletView, shows or hides the side labels, and fills the list with expiry entries. A
 * personal wallet gets one entry built from its single valid date; a company wallet gets the
 * bean's own list. The more button opens an anchored popup whose items open recharge history, pay
 * password or pay security, each closing the popup.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.WalletRestMoneyDetailAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.usercenter.PayPasswordActivity;
import com.qualevel.crmapp.usercenter.PaySecurityActivity;
import com.qualevel.crmapp.util.UiUtil;
import com.qualevel.crmapp.view.WalletView;
import com.michael.easydialog.EasyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额 ， 红卡 详情页
 */
public class WalletRestMoneyDetailActivity extends BaseStatusActivity implements View.OnClickListener {


    WalletRestMoneyDetailAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.wallet_view)
    WalletView walletView;
    @BindView(R.id.ibHome)
    ImageButton ivMore;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    ResponseMyInfoJson bean;
    /**
     * Only the value "personal" selects the personal wallet; any other value, null included, is
     * treated as the company wallet.
     */
    String form = "";
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private EasyDialog easyDialog;
    /**
     * Read from the "setting" extra, defaulting to false, and passed on to PaySecurityActivity.
     */
    private boolean isSettingedPsw;

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    @OnClick(R.id.ibHome)
    public void onClick() {
        showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_rest_money);
        initViews();
        setData();
    }

    private void initViews() {
        ivMore.setImageResource(R.drawable.ic_more);
        // The more button starts hidden, so the popup cannot be opened by tapping it while it
        // stays GONE.
        ivMore.setVisibility(View.GONE);
        Intent intent = getIntent();
        isSettingedPsw = intent.getBooleanExtra("setting", false);
        bean = (ResponseMyInfoJson) intent.getSerializableExtra("data");

        form = getIntent().getStringExtra("from");

        // Comparing from the literal side keeps a null "from" extra from throwing.
        if ("personal".equals(form)) {
            textViewTitle.setText(R.string.text_wallet_private);
        } else {
            textViewTitle.setText(R.string.text_wallet_company);
        }
        setVerticalManager(recyclerView);
        // Turns off nested scrolling so the list does not pass its scroll deltas to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void showDialog() {
        int[] location = new int[2];
        ivMore.getLocationOnScreen(location);
        // Anchors the popup under the button, nudged right by a quarter of its width plus 5dp. For
        // example, a 96 px button at (1000, 50) on a density-3 screen gives 1000 + 24 + 15 = 1039
        // and 50 + 96 = 146.
        location[0] += ivMore.getWidth() / 4 + UiUtil.dipToPx(this, 5);
        location[1] += ivMore.getHeight();
        View content = getLayoutInflater().inflate(R.layout.layout_my_wallet_pop, null);
        // The popup closes when the user touches outside it, and the dialog is kept so the item
        // handlers can dismiss it.
        easyDialog = new EasyDialog(this)
                .setLayout(content)
                .setBackgroundColor(getResources().getColor(R.color.white_color))
                .setGravity(1)
                .setLocation(location)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getResources().getColor(R.color.popup_bg))
                .show();
        // The three items share this activity's onClick(View), which switches on the view id.
        content.findViewById(R.id.wallet_recharge_record).setOnClickListener(this);
        content.findViewById(R.id.wallet_paw_manager).setOnClickListener(this);
        content.findViewById(R.id.ll_pay_security).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_recharge_record:
                skipToActivity(RechargeRecordNewActivity.class);
                break;
            case R.id.wallet_paw_manager:
                skipToActivity(PayPasswordActivity.class);
                break;
            case R.id.ll_pay_security:
                // Opens pay security with the stored password flag, then closes the popup the same
                // way skipToActivity does.
                PaySecurityActivity.newInstance(this, isSettingedPsw);
                if (easyDialog != null)
                    easyDialog.dismiss();
                break;
        }
    }

    /**
     * Starts the given activity with no extras and closes the popup if one has been created.
     */
    private void skipToActivity(Class e) {
        Intent intent = new Intent(this, e);
        startActivity(intent);
        if (easyDialog != null)
            easyDialog.dismiss();
    }

    private void setData() {

        // Without data the views keep their layout defaults and no adapter is set.
        if (bean == null)
            return;

        // The side labels show only when both the amount and the present amount are nonzero.
        // presentAmount is a string that is parsed, with null counting as 0, so an amount of 100
        // with "20" shows them, while 100 with null hides them. A non-numeric string makes
        // Double.valueOf throw.
        if (bean.getAmount() != 0 && (bean.getPresentAmount() == null ? 0 : Double.valueOf(bean.getPresentAmount())) != 0) {
            tvRight.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);
        }


        walletView.setAccount(bean.getAmount(), bean.getPresentAmount() == null ? 0 : (Double.valueOf(bean.getPresentAmount())));
        // The adapter is told whether the wallet is personal.
        adapter = new WalletRestMoneyDetailAdapter(this, "personal".equals(form));
        recyclerView.setAdapter(adapter);

        List<ResponseMyInfoJson.ValidDatesBean> data = new ArrayList<>();
        if ("personal".equals(form)) {
            // A personal wallet has one valid date, so one entry is built from its day count and
            // the parsed present amount.
            ResponseMyInfoJson.ValidDatesBean b = new ResponseMyInfoJson.ValidDatesBean();
            b.setDayNum(bean.getValidDate().getDayNum());
            b.setPresentAmount(bean.getPresentAmount() == null ? 0 : (Double.valueOf(bean.getPresentAmount())));
            data.add(b);
        } else {
            // A company wallet uses the server's list as is.
            data = bean.getValidDates();
        }
        adapter.setList(data);
    }

    @Override
    protected int setTopBar() {
        return R.layout.titlebar;
    }
}
