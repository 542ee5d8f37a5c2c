/*
 * Shows the user's invoice applications as a paged list inside a pull-to-refresh container.
 * Pulling down resets to page 0 and replaces the rows, and pulling up advances the page and
 * appends rows. A reply for a page that is no longer current is dropped, and a failed or empty
 * load-more rolls the page counter back. Tapping a row branches on its state: a successful invoice
 * opens the detail screen for a result, and a failed one reopens order confirmation. The detail
 * result is written back over the tapped row.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.InvoiceHistoryAdapter;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.listeners.OnRecyclerViewItemClickListener;
import com.qualevel.crmapp.model.InvoiceHistoryModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.util.SpaceItemDecorationLinnear;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;

public class InvoiceHistoryActivity extends BaseStatusActivity implements OnRecyclerViewItemClickListener {
    /**
     * Request code for the detail screen; onActivityResult acts only on results carrying this
     * code.
     */
    public final static int INVOICE_DETAIL = 1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;
    InvoiceHistoryAdapter invoiceHistoryAdapter;
    RefreshFootViewLine refreshFootViewLine;
    /**
     * Passed with each request until the first successful reply sets it to false.
     */
    private boolean isFirstRequest = true;
    /**
     * Zero-based page index. Refresh sets it to 0, and load-more increments it before the request
     * is sent.
     */
    int page = 0;
    /**
     * Position of the last tapped row, where the detail screen's returned bean is written.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_recycler);
        initViews();
        getData();
    }

    private void initViews() {
        setTitle(getString(R.string.invoice_history));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.line_normal));
        refreshFootViewLine = new RefreshFootViewLine(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new RefreshHeaderView(this));
        springView.setFooter(refreshFootViewLine);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getData();
            }

            @Override
            public void onLoadmore() {
                page++;
                getData();
            }
        });
        invoiceHistoryAdapter = new InvoiceHistoryAdapter(this);
        invoiceHistoryAdapter.setOnRecyclerViewItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecorationLinnear(0, 0, DisplayUtil.dipToPix(this, 16), 0));
        recyclerView.setAdapter(invoiceHistoryAdapter);
    }

    private void getData() {
        // Twenty rows are requested per page.
        short pageSize = 20;
        // Captures the page this request is for. For example, load-more asks for page 2, then the
        // user refreshes and page becomes 0; when the page-2 reply arrives, 2 != 0 and the reply
        // is ignored.
        final int requestPage = page;
        BizDataRequest.requestGetInvoiceHistoryList(this, pageSize, page, isFirstRequest, new BizDataRequest.OnResponseGetInvoiceHistoryList() {
            @Override
            public void onSuccess(InvoiceHistoryModel invoiceHistoryModel) {
                if (requestPage != page) return;
                isFirstRequest = false;
                // Page 0 replaces the whole list; any later page is appended.
                if (page == 0) {
                    setInvoiceHistory(invoiceHistoryModel.getRows());
                } else {
                    addInvoiceHistory(invoiceHistoryModel.getRows());
                }
            }

            @Override
            public void onError(DcnException exception) {
                if (requestPage != page) return;
                // Undoes the load-more increment so the next pull-up asks for the same page again.
                // For example, page 3 fails, page drops to 2, and the next load-more requests 3
                // again. A failed refresh leaves page at 0.
                if (page > 0) {
                    page--;
                }
                // Neither list setter runs on error, so the refresh and load animations are ended
                // here.
                GetCommonObjectUtils.onFinishFreshAndLoad(springView);
            }
        });
    }

    public void setInvoiceHistory(ArrayList<InvoiceHistoryModel.InvoiceHistoryBean> invoiceHistoryList) {
        if (invoiceHistoryList != null && invoiceHistoryList.size() > 0) {
            // A fresh footer replaces one that an earlier empty load-more may have marked
            // finished, so loading more becomes possible again after a refresh.
            refreshFootViewLine = new RefreshFootViewLine(this);
            springView.setFooter(refreshFootViewLine);
            invoiceHistoryAdapter.setNewData(invoiceHistoryList);
        } else {
            // A null or empty first page clears the rows and shows the invoice-specific empty
            // view.
            invoiceHistoryAdapter.setNewData(new ArrayList<InvoiceHistoryModel.InvoiceHistoryBean>());
            invoiceHistoryAdapter.setEmptyView(R.layout.view_status_emptydata_invoice, recyclerView);
        }
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    public void addInvoiceHistory(ArrayList<InvoiceHistoryModel.InvoiceHistoryBean> invoiceHistoryList) {
        if (invoiceHistoryList != null && invoiceHistoryList.size() > 0) {
            // Appends straight into the adapter's own list and then redraws the whole list.
            invoiceHistoryAdapter.getData().addAll(invoiceHistoryList);
            invoiceHistoryAdapter.notifyDataSetChanged();
        } else {
            // An empty page marks the footer finished and steps page back, so page stays at the
            // last page that had rows.
            refreshFootViewLine.setLoadingFinish();
            page--;
        }
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INVOICE_DETAIL) {
            // Data is null when the detail screen closes without setting a result.
            if (data == null) {
                return;
            }
            InvoiceHistoryModel.InvoiceHistoryBean invoiceHistoryBean = (InvoiceHistoryModel.InvoiceHistoryBean) data.getSerializableExtra("data");
            // The size check skips the write-back if the list has shrunk below the saved position
            // since the tap, for example after a refresh.
            if (invoiceHistoryAdapter != null && invoiceHistoryAdapter.getData().size() > pos) {
                invoiceHistoryAdapter.getData().set(pos, invoiceHistoryBean);
                invoiceHistoryAdapter.notifyItemChanged(pos);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        pos = position;
        Intent intent = null;
        // A "PROCESSING" state or any unlisted state leaves intent null, so nothing opens. A
        // failed state opens order confirmation for the row's order id without waiting for a
        // result.
        switch (invoiceHistoryAdapter.getData().get(position).getState()) {
            case "SUCCESS":
                intent = new Intent(this, InvoiceDetailActivity.class);
                intent.putExtra("data", invoiceHistoryAdapter.getData().get(position));
                break;
            case "PROCESSING":

                break;
            case "FAIL":
            case "APPLY_FAIL":
                OrderConfirmActivity.newInstance(this, invoiceHistoryAdapter.getData().get(position).getOrderId());
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivityForResult(intent, INVOICE_DETAIL);
        }
    }
}
