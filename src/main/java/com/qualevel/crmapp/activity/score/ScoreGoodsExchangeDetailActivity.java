/*
 * Shows one points-exchange order: the goods, price, quantity, order number, exchange time,
 * delivery address and a status line, plus a list of express numbers for shipped physical goods.
 * onCreate reads an optional model and an id from the launching intent, builds the views, fills
 * them from that model, then asks the injected presenter to load the detail by id. setData lets a
 * later caller swap in a new model and fill the views again. The status text comes from the
 * third-party order state when the channel is "BLHAPI" and from the model's type otherwise.
 * Tapping the shipping row opens the express detail screen with the presenter's number list, and
 * each list row can copy part of its entry to the clipboard.
 */
package com.qualevel.crmapp.activity.score;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.AreaBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.score.DaggerScoreGoodsExchangeDetailActivityComponent;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsExchangeDetailActivityModule;
import com.qualevel.crmapp.model.ScoreExchangeLogModel;
import com.qualevel.crmapp.presenter.ScoreGoodsExchangeDetailActivityPresenter;
import com.qualevel.crmapp.usercenter.MyOpinionActivity;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class ScoreGoodsExchangeDetailActivity extends BaseStatusActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_logistics_information)
    TextView tvLogisticsInformation;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.ll_shipping_details)
    LinearLayout llShippingDetails;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.v_express_line)
    View vExpressLine;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_exchange_time)
    TextView tvExchangeTime;
    @BindView(R.id.tv_exchange_points)
    TextView tvExchangePoints;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    /**
     * Set by the members injector during onCreate; getData, setupViews and viewClicked all call
     * it, so it must be injected before any of them run.
     */
    @Inject
    ScoreGoodsExchangeDetailActivityPresenter presenter;

    /**
     * Created in initViews and filled in setupViews, so initViews must run first.
     */
    ExpressNumberAdapter expressNumberAdapter;

    /**
     * Null when the intent has no "data" extra; setupViews then does nothing until setData
     * supplies a model.
     */
    private ScoreExchangeLogModel.LogModel logModel   = null;
    /**
     * Order id sent to the presenter; it is 0 when neither the model nor the "id" extra is
     * present.
     */
    private              long                      id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_goods_exchange_detail);
        DaggerScoreGoodsExchangeDetailActivityComponent
                .builder()
                .scoreGoodsExchangeDetailActivityModule(new ScoreGoodsExchangeDetailActivityModule(this))
                .build()
                .inject(this);
        // The order matters: getDefaultData sets logModel and id, initViews creates the adapter
        // that setupViews fills, and getData needs the presenter injected just above.
        getDefaultData();
        initViews();
        setupViews();
        getData();

    }

    private void getDefaultData() {
        logModel = (ScoreExchangeLogModel.LogModel) getIntent().getSerializableExtra("data");
        if (logModel == null) {
            // The extra is read as an int and widened to long, and a missing extra gives 0.
            id = getIntent().getIntExtra("id", 0);
        } else {
            id = logModel.getId();
        }
    }

    private void initViews() {
        setTitle(getString(R.string.exchange_detail));
        String content        = getString(R.string.set_fk);
        SpannableString spannableString = new SpannableString(content);
        // The underline covers the whole feedback label, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        tvFeedback.setText(spannableString);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        expressNumberAdapter = new ExpressNumberAdapter(getContext());
        recyclerView.setAdapter(expressNumberAdapter);
    }

    private void getData() {
        // statusLayout is not declared here, so it is inherited from BaseStatusActivity.
        presenter.getLogDetail(id, true, statusLayout);
    }


    @SuppressLint("DefaultLocale")
    private void setupViews() {
        // Both checks return before any view is touched, so a missing model or a null type leaves
        // every view as it was.
        if (logModel == null) {
            return;
        }
        if (logModel.getType() == null) {
            return;
        }

        boolean isShowExpress = false;
        // getType is null-checked above, but productType goes straight into a string switch, so it
        // must be non-null.
        switch (logModel.getProductType()) {
            // Only physical goods reveal the address block; the other product types and unknown
            // values leave it as it was.
            case "GOODS":// 实物
                llAddress.setVisibility(View.VISIBLE);
                break;
            case "TOP_UP_GOODS"://  充值码
                break;
            case "VIRTUAL_GOODS"://  虚拟码,
                break;
        }
        // The placeholder icon is shown until the cover image loads.
        Glide.with(this).load(logModel.getCoverUrl()).apply(new RequestOptions().placeholder(R.drawable.icon_integral_coupon)).into(ivGoods);
        tvTitle.setText(logModel.getProductName());
        tvPrice.setText(StringUtils.format(logModel.getBonus(), "###,###,###"));
        // A quantity of 3 shows as "x 3".
        tvQuantity.setText(String.format("x %d", logModel.getQuantity()));

        tvOrderNo.setText(logModel.getOrderNo());
        tvExchangeTime.setText(DateUtil.formatTime(logModel.getSwapTime(), "yyyy.MM.dd HH:mm"));
        tvExchangePoints.setText(String.format("%s %s", StringUtils.format(logModel.getTotalBonus(), "###,###,###"), getString(R.string.points_unit)));
        tvUpdateTime.setText(DateUtil.formatTime(logModel.getUpdatedTime(), "yyyy-MM-dd HH:mm:ss"));
        // When a deliver-address object exists, the non-null area names are joined with no
        // separator and the detailed address is appended, so areas "A" and "B" with address "C"
        // give "ABC"; otherwise the plain receive address is used.
        StringBuilder addressBuilder = new StringBuilder();
        if (logModel.getDeliverAddressDto() != null) {
            if (logModel.getDeliverAddressDto().getAddressList() != null && logModel.getDeliverAddressDto().getAddressList().size() > 0) {
                for (AreaBean bean : logModel.getDeliverAddressDto().getAddressList()) {
                    if (bean == null) {
                        continue;
                    }
                    addressBuilder.append(bean.getName());

                }
            }
            addressBuilder.append(logModel.getDeliverAddressDto().getAddress());

        } else {
            addressBuilder.append(logModel.getReceiveAddress());
        }
        tvAddress.setText(addressBuilder.toString());


        // "BLHAPI" orders take their status from the third-party order state, and every other
        // channel uses the model type in the else branch.
        if ("BLHAPI".equals(logModel.getChannel())) {
            String message = "";
            // A null state becomes "", which falls to the default case and shows the order as
            // canceled.
            switch (logModel.getThirdPartyOrderState() == null ? "" : logModel.getThirdPartyOrderState()) {

                case "WAIT_DELIVERY":
                    tvStatus.setText(R.string.to_be_shipped);
                    tvLogisticsInformation.setText(R.string.warm_prompt_to_be_shipped);
                    break;
                case "PART_DELIVERY":
                    tvStatus.setText(R.string.shipped);
                    // For the two delivery states the prompt is only held in message; it is
                    // written in the else-if below, which may first replace it with the top-up
                    // text.
                    message = getString(R.string.warm_prompt_part_shipped);
                    break;
                case "COMPLETE_DELIVERY":
                    tvStatus.setText(R.string.shipped);
                    message = getString(R.string.warm_prompt_shipped);
                    break;
                default:
                    tvStatus.setText(R.string.book_status_canceled);
                    tvLogisticsInformation.setText(R.string.warm_prompt_canceled);
                    break;
            }
            // A CANCEL type overrides whatever the state switch set, so a canceled order is shown
            // as canceled even if its state says delivered.
            if ("CANCEL".equals(logModel.getType())) {
                tvStatus.setText(R.string.book_status_canceled);
                tvLogisticsInformation.setText(R.string.warm_prompt_canceled);
            } else if ("PART_DELIVERY".equals(logModel.getThirdPartyOrderState())
                    || "COMPLETE_DELIVERY".equals(logModel.getThirdPartyOrderState())) {// 仅实物商品显示物流信息
                // Worked example: state "PART_DELIVERY" with product "TOP_UP_GOODS" shows
                // "shipped", the top-up prompt and no express list, while "GOODS" shows the
                // part-shipped prompt and the list; "VIRTUAL_GOODS" keeps the message from the
                // switch.
                isShowExpress = false;
                if ("GOODS".equals(logModel.getProductType())) {
                    isShowExpress = true;
                } else if ("TOP_UP_GOODS".equals(logModel.getProductType())) {
                    isShowExpress = false;
                    message = getString(R.string.warm_prompt_top_up_product_shipped);
                }
                tvLogisticsInformation.setText(message);
            }


        } else {
            // On this path an unrecognised type reaches default and leaves the status and prompt
            // texts unchanged.
            switch (logModel.getType()) {
                case "EXCHANGED":
                    tvStatus.setText(R.string.user_score_done);
                    tvLogisticsInformation.setText(R.string.warm_prompt_exchanged);
                    break;
                case "WAIT_TO_DISPATCH":
                    tvStatus.setText(R.string.to_be_shipped);
                    tvLogisticsInformation.setText(R.string.warm_prompt_to_be_shipped);
                    break;
                case "CANCEL":
                    tvStatus.setText(R.string.book_status_canceled);
                    tvLogisticsInformation.setText(R.string.warm_prompt_canceled);
                    break;
                case "DISPATCHED":
                    tvStatus.setText(R.string.shipped);
                    // Only "GOODS" reveals the express list; "VIRTUAL_GOODS" gets the shipped
                    // status but keeps the previous prompt text.
                    if ("GOODS".equals(logModel.getProductType())) {
                        isShowExpress = true;
                        tvLogisticsInformation.setText(R.string.warm_prompt_shipped);
                    } else if ("TOP_UP_GOODS".equals(logModel.getProductType())) {
                        isShowExpress = false;
                        tvLogisticsInformation.setText(R.string.warm_prompt_top_up_product_shipped);
                    }

                    break;
                default:
                    break;
            }

        }

        // These views are only made visible here and never hidden, so sections shown by an earlier
        // call stay shown after setData runs again.
        if (isShowExpress) {
            llExpress.setVisibility(View.VISIBLE);
            vExpressLine.setVisibility(View.VISIBLE);
            llShippingDetails.setVisibility(View.VISIBLE);
            // The rows come from the presenter, not from logModel.
            expressNumberAdapter.setNewData(presenter.getExpressNumberAndNameList());

        }
    }

    /**
     * Replaces the current model and fills the views again through setupViews.
     */
    public void setData(ScoreExchangeLogModel.LogModel logModel) {
        this.logModel = logModel;
        setupViews();
    }

    @OnClick({R.id.tv_feedback, R.id.ll_shipping_details})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_feedback:
                setMTA("me_me_feedback");
                startActivity(MyOpinionActivity.class);
                break;
            case R.id.ll_shipping_details:
                Intent intent = new Intent(getContext(), ScoreGoodsExchangeExpressDetailActivity.class);
                // The cast needs the presenter to return an actual ArrayList; any other List type
                // would throw ClassCastException.
                intent.putStringArrayListExtra("expressNumberList", (ArrayList<String>) presenter.getExpressNumberList());
                startActivity(intent);
                break;
        }
    }

    /**
     * Each row shows one string, and its copy icon uses the outer activity's getString and
     * showToast.
     */
    class ExpressNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public ExpressNumberAdapter(Context context) {
            super(R.layout.item_express_number);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // A new holder is bound to the row view on every convert call, so its fields always
            // point at the current row's views.
            ViewHolder holder = new ViewHolder(helper.itemView);
            holder.tvAddress.setText(item);
            holder.ivCopy.setOnClickListener(v -> {
                // Copies the second '#'-separated field: for "A#B#C" the clipboard gets "B". An
                // item without '#' has no index 1 and throws ArrayIndexOutOfBoundsException.
                String value = item.split("#")[1];
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", value);
                // Replaces whatever the clipboard held before.
                cmb.setPrimaryClip(mClipData);
                showToast(getString(R.string.copy_success));
            });
        }

        /**
         * Both views must exist in item_express_number, because binding requires them.
         */
        class ViewHolder {
            @BindView(R.id.tv_address)
            TextView tvAddress;
            @BindView(R.id.iv_copy)
            ImageView ivCopy;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
