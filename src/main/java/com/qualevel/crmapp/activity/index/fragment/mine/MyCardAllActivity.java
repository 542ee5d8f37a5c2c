package com.qualevel.crmapp.activity.index.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.MyCardAllAdapter;
import com.qualevel.crmapp.bean.WPCardBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的会员卡：every membership card of the user, in use first, then not yet activated, then
 * expired. A card opens WalletCarDetailActivity; when it reports STATE_CHANGED (a card was
 * started) the list is loaded again.
 */
public class MyCardAllActivity extends BaseStatusActivity {

    /**
     * Result code of the card detail screen after it changed a card's state.
     */
    public static final int STATE_CHANGED = RESULT_FIRST_USER;
    private static final int REQUEST_DETAIL = 1;
    private static final String[] STATES = {"NORMAL", "UNACTIVED", "OVERDUE"};

    @BindView(R.id.rv_card)
    RecyclerView rvCard;

    private MyCardAllAdapter adapter;
    private final List<WPCardBean.RowsBean> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card_all);
        setTitle(getString(R.string.mt2_my_card));
        setVerticalManager(rvCard);
        adapter = new MyCardAllAdapter(this);
        adapter.setOnItemClick(new MyCardAllAdapter.OnItemClick() {
            @Override
            public void onItemClick(Intent intent) {
                startActivityForResult(intent, REQUEST_DETAIL);
            }
        });
        rvCard.setAdapter(adapter);
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        cards.clear();
        statusLayout.showLoading();
        loadCards(0);
    }

    /**
     * Asks for the cards of STATES[index], then of the next state; shows them all after the last.
     */
    private void loadCards(final int index) {
        BizDataRequest.getMyWPCard(this, STATES[index], 0, 1000, new BizDataRequest.OnResponseWPCardJson() {
            @Override
            public void onSuccess(WPCardBean wpCardBean) {
                if (wpCardBean != null && wpCardBean.getRows() != null) {
                    cards.addAll(wpCardBean.getRows());
                }
                if (index + 1 < STATES.length) {
                    loadCards(index + 1);
                    return;
                }
                adapter.setNewData(new ArrayList<>(cards));
                if (cards.isEmpty()) {
                    statusLayout.showEmpty();
                } else {
                    statusLayout.showContent();
                }
            }

            @Override
            public void onError(DcnException e) {
                statusLayout.showError();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == STATE_CHANGED) {
            prepareActivityData();
        }
    }
}
