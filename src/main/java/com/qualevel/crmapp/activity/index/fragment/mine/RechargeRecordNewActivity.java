/*
 * Lists wallet transactions page by page, filtered by type: APPUSER, COMPANY, or "" for all.
 * onCreate picks the first filter from the "from" extra and sets the title to match.
 * initActivityViews then wires the adapter and the load-more footer, and starts two requests.
 * checkData decides whether the filter button is shown, and getData loads page 0. Loading more
 * raises the page counter, and a failed request lowers it again. Picking a filter in the popup
 * resets the page and the footer, then reloads.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.RechargeNewAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.TransactionsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.util.UiUtil;
import com.qualevel.crmapp.view.RefreshFootView;
import com.liaoinstan.springview.widget.SpringView;
import com.michael.easydialog.EasyDialog;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordNewActivity extends BaseStatusActivity implements View.OnClickListener {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.ibHome)
    ImageButton ivMore;
    @BindView(R.id.rv_recharge_record)
    RecyclerView rvRechargeRecord;
    @BindView(R.id.springview)
    SpringView springView;

    /**
     * Values sent as the filter type; an empty string requests every type.
     */
    public static final String APPUSER = "APPUSER";
    public static final String COMPANY = "COMPANY";


    /**
     * The same list instance is given to the adapter and changed in place, so notifyDataSetChanged
     * shows the changes.
     */
    private List<TransactionsJson> transactionsJsons = new ArrayList<>();
    private RechargeNewAdapter adapter;
    private RefreshFootView refreshFootView;
    private EasyDialog easyDialog;
    /**
     * The current filter, sent with every getData request.
     */
    String type = "";
    String from;
    /**
     * Id of the last loaded item, refreshed after each successful load.
     */
    private long id;

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record_new);
        ButterKnife.bind(this);
        from = getIntent().getStringExtra("from");
        // "personal" maps to APPUSER and "contract" to COMPANY. Any other value, including null,
        // means all.
        if ("personal".equals(from)) {
            type = APPUSER;
            umengPageTitle = getString(R.string.text_geren_r);
        } else if ("contract".equals(from)) {
            type = COMPANY;
            umengPageTitle = getString(R.string.text_qiye_r);
        } else {
            type = "";
            umengPageTitle = getString(R.string.text_quanbu_r);
        }
        umengPageTitle += getString(R.string.recharge_detail);
        textViewTitle.setText(umengPageTitle);
        // The button stays hidden until checkData finds company records.
        ivMore.setImageResource(R.drawable.ic_more);
        ivMore.setVisibility(View.GONE);
    }

    @Override
    protected void initActivityViews() {
        super.initActivityViews();
        // The adapter is created once and reused if the views are initialised again.
        if (adapter == null) {
            adapter = new RechargeNewAdapter(this, transactionsJsons);
        }
        rvRechargeRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRechargeRecord.setAdapter(adapter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(onFreshListener);
        // The footer is replaced on each filter change, so a finished state from an old filter
        // does not carry over.
        refreshFootView = new RefreshFootView(this);
        springView.setFooter(refreshFootView);

        //加载数据
        checkData();
        getData();
    }

    /**
     * Zero-based page index. Page 0 replaces the list; higher pages append to it.
     */
    long page = 0;

    // 公共的获取数据
    private void getData() {
        BizDataRequest.requestNewTransactionsCoin(this, page, type, statusLayout, new BizDataRequest.OnResponseTransactionsJson() {
            @Override
            public void onSuccess(List<TransactionsJson> transactionsJsonList) {
                //如果是第一页
                if (page == 0 && transactionsJsons != null) {
                    // Clearing on page 0 means a filter change replaces the rows instead of adding
                    // to them.
                    transactionsJsons.clear();
                }
                if (transactionsJsonList != null && transactionsJsonList.size() > 0) {
                    transactionsJsons.addAll(transactionsJsonList);
                }
                if (transactionsJsons.size() > 0) {
                    id = transactionsJsons.get(transactionsJsons.size() - 1).getId();
                    springView.setEnable(true);
                } else {
                    // With no rows at all, pull-to-load is disabled and the empty layout is shown.
                    springView.setEnable(false);
                    adapter.setEmptyView(R.layout.view_product_null, rvRechargeRecord);
                }

                //设置不再加载
                if (transactionsJsonList == null || transactionsJsonList.size() == 0) {
                    // An empty page marks the footer finished. For example, if page 3 returns [],
                    // the footer stops offering more.
                    refreshFootView.setLoadingFinish();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(DcnException dcnException) {
                // The page is stepped back so the next load-more asks for the same page again.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    /*
    * 判断是否是企业用户，并显示更多按钮
    * */
    private void checkData() {
        // Always queries page 0 of COMPANY, whatever the current filter. A non-empty result shows
        // the filter button and makes it clickable.
        BizDataRequest.requestNewTransactionsCoin(this, 0, "COMPANY", statusLayout, new BizDataRequest.OnResponseTransactionsJson() {
            @Override
            public void onSuccess(List<TransactionsJson> transactionsJsonList) {
                if (transactionsJsonList == null || transactionsJsonList.isEmpty()) {
                    ivMore.setVisibility(View.GONE);
                    ivMore.setClickable(false);
                } else {
                    ivMore.setVisibility(View.VISIBLE);
                    ivMore.setClickable(true);
                }

            }

            @Override
            public void onError(DcnException dcnException) {

            }
        });
    }


    private SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadmore() {
            // The counter goes up before the request. onError undoes this if the request fails.
            page++;
            getData();

            // The spring view is told to finish at once, without waiting for the response.
            GetCommonObjectUtils.onFinishFreshAndLoad(springView);
        }
    };

    @OnClick({R.id.ibHome})
    public void onClick() {
        showDialog();
    }

    private void showDialog() {
        // The popup is built once; later calls only show it again, so the option listeners are
        // attached a single time.
        if (easyDialog == null) {
            int[] location = new int[2];
            ivMore.getLocationOnScreen(location);
            // Anchors the popup under the button. For example, a button at x=300 with width 40,
            // where 5dp is 15px, gives x = 300 + 10 + 15 = 325, and y is the button's top plus its
            // height.
            location[0] += ivMore.getWidth() / 4 + UiUtil.dipToPx(this, 5);
            location[1] += ivMore.getHeight();
            View view = getLayoutInflater().inflate(R.layout.dialog_layout_record, null);


            easyDialog = new EasyDialog(this)
                    .setLayout(view)
                    .setBackgroundColor(getResources().getColor(R.color.white_color))
                    .setGravity(1)
                    .setLocation(location)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setOutsideColor(getResources().getColor(R.color.popup_bg))
                    .show();

            view.findViewById(R.id.ll_all).setOnClickListener(this);
            view.findViewById(R.id.ll_private).setOnClickListener(this);
            view.findViewById(R.id.ll_company).setOnClickListener(this);
        } else {
            easyDialog.show();
        }

        // The first child of the option matching the current type gets one text color; the other
        // two options get the second color.
        if ("".equals(type)) {
            ((TextView) ((LinearLayout) easyDialog.getDialog().findViewById(R.id.ll_all)).getChildAt(0)).setTextColor(Color.parseColor("#FF2B3039"));
        } else {
            ((TextView) ((LinearLayout) easyDialog.getDialog().findViewById(R.id.ll_all)).getChildAt(0)).setTextColor(Color.parseColor("#FF939393"));
        }
        if (APPUSER.equals(type)) {
            ((TextView) ((LinearLayout) easyDialog.getDialog().findViewById(R.id.ll_private)).getChildAt(0)).setTextColor(Color.parseColor("#FF2B3039"));
        } else {
            ((TextView) ((LinearLayout) easyDialog.getDialog().findViewById(R.id.ll_private)).getChildAt(0)).setTextColor(Color.parseColor("#FF939393"));
        }
        if (COMPANY.equals(type)) {
            ((TextView) ((LinearLayout) easyDialog.getDialog().findViewById(R.id.ll_company)).getChildAt(0)).setTextColor(Color.parseColor("#FF2B3039"));
        } else {
            ((TextView) ((LinearLayout) easyDialog.getDialog().findViewById(R.id.ll_company)).getChildAt(0)).setTextColor(Color.parseColor("#FF939393"));
        }
    }

    @Override
    protected int setTopBar() {
        return R.layout.titlebar;
    }

    @Override
    public void onClick(View v) {
        // Each option sets the filter and rebuilds the title. An unknown id keeps both unchanged.
        switch (v.getId()) {
            case R.id.ll_all:
                type = "";
                umengPageTitle = getString(R.string.text_quanbu_r) + getString(R.string.recharge_detail);
                break;
            case R.id.ll_private:
                type = APPUSER;
                umengPageTitle = getString(R.string.text_geren_r) + getString(R.string.recharge_detail);
                break;
            case R.id.ll_company:
                type = COMPANY;
                umengPageTitle = getString(R.string.text_qiye_r) + getString(R.string.recharge_detail);
                break;
        }
        textViewTitle.setText(umengPageTitle);
        // The page resets to 0 so the new filter's results replace the old list.
        page = 0;
        refreshFootView = new RefreshFootView(this);
        springView.setFooter(refreshFootView);
        getData();
        // Dismissed after the reload request has been sent.
        easyDialog.dismiss();
    }
}
