/*
 * Shows the detail of one wallet transaction. onCreate inflates the layout, binds the views,
 * empties the three texts and then asks the server for the record whose id came in the intent. The
 * success callback fills the type line, adds one line for each nonzero balance, and shows the
 * company name (or the current user's nickname) with the creation time. On error the views stay
 * empty.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.WalletRecordBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;

/**
 * 钱包流水的详情
 */
public class WalletRecordDetailActivity extends BaseStatusActivity{

    @BindView(R.id.tv_type_unit)
    TextView tvTypeUnit;
    @BindView(R.id.tv_name_time)
    TextView tvNameTime;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_record_detail);
        // Binding must follow setContentView and come before initViews, which writes to the bound
        // fields.
        ButterKnife.bind(this);

        initViews();

        getData();
    }

    private void initViews() {

        initToolbar();

        // The texts start empty until the request answers.
        tvTypeUnit.setText("");
        tvNameTime.setText("");
        tvAccount.setText("");
    }

    private void getData(){

        Intent intent = getIntent();
        // A missing "id" extra becomes 0, and that value is still sent in the request.
        int walletId = intent.getIntExtra("id", 0);

        BizDataRequest.getWalletRecordDetail(this,walletId,new BizDataRequest.OnWalletRecordDetail() {
            @Override
            public void onSuccess(WalletRecordBean bean) {
                // A null bean leaves all three texts empty.
                if (bean == null)
                    return;
                tvTypeUnit.setText(bean.getOrderType() + " " + (StringUtils.isEmpty(bean.getBizName())?"":bean.getBizName()));
                tvNameTime.setText("name \nyyyy-MM-dd HH:mm:ss");

                // 设置 钱包金额
                String account = "";
                // Each nonzero amount adds a labelled line ending in a newline, and zero amounts
                // are skipped. For example, a personal balance of 10 and a company balance of 5
                // give two lines, while four zero amounts give empty text.
                if (bean.getAppuserAmount() != 0.0 ){
                    account += getString(R.string.text_grczye) + formatMoney(bean.getAppuserAmount())+"\n";
                }
                if (bean.getAppuserPresentAmount() != 0.0 ){
                    account += getString(R.string.text_grhkye) + formatMoney(bean.getAppuserPresentAmount())+"\n";
                }
                if (bean.getCompanyAmount() != 0.0 ){
                    account += getString(R.string.text_qyczye) + formatMoney(bean.getCompanyAmount())+"\n";
                }
                if (bean.getCompanyPresentAmount() != 0.0 ){
                    account += getString(R.string.text_qyhkye) + formatMoney(bean.getCompanyPresentAmount())+"\n";
                }
                tvAccount.setText(account);

                // When the company name is empty, the logged-in user's nickname is shown in its
                // place, followed by the time formatted as yyyy-MM-dd HH:mm:ss.
                String decribe = StringUtils.isEmpty(bean.getCompanyName())?getGlobalParams().getPersonInfoJson().getNick()+"\n"
                        : bean.getCompanyName() + "\n";
                decribe += DateUtil.formatTime(bean.getCreateTime(),"yyyy-MM-dd HH:mm:ss");
                tvNameTime.setText(decribe);
            }

            @Override
            public void onError(DcnException e) {

            }
        });



    }

}
