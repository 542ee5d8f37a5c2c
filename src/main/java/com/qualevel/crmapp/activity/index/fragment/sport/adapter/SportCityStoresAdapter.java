/*
 * Builds a two-level store picker. Each outer row shows a city name and holds a nested vertical
 * list of that city's stores, driven by a new SportStoresAdapter created on every bind. In each
 * nested list, the store whose code equals the code given at construction is highlighted. A store
 * tap goes to the listener set on this outer adapter. The inner class reads that listener from its
 * enclosing instance when the tap happens, so a listener set later still reaches rows that are
 * already shown.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.SportStoreJson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SportCityStoresAdapter extends BaseQuickAdapter<SportStoreJson, BaseViewHolder> {

    /**
     * This is the code of the selected store. It is passed unchanged to every inner adapter and
     * compared there with each store's code.
     */
    private String storeCode;
    OnItemClickedListener mListener;

    public SportCityStoresAdapter(String storeCode) {
        super(R.layout.item_sport_header, null);
        this.storeCode = storeCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportStoreJson item) {
        Holder holder = new Holder(helper.itemView);
        holder.tvCity.setText(item.getCityName());
        SportStoresAdapter adapter = new SportStoresAdapter(storeCode);
        // Children that arrive without layout params get full width and wrapped height, so each
        // store row spans the city row.
        LinearLayoutManager layoutMangager = new LinearLayoutManager(mContext) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutMangager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvCentres.setLayoutManager(layoutMangager);
        holder.rvCentres.setAdapter(adapter);
        // The data is handed over only after the adapter is attached. Each city row lists exactly
        // the stores from its own item.
        adapter.setNewData(item.getStores());
    }


    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.mListener = listener;
    }

    /**
     * A plain lookup holder rather than a ViewHolder. It is rebuilt on each convert call.
     */
    class Holder {
        TextView tvCity;
        RecyclerView rvCentres;

        public Holder(View view) {
            tvCity = view.findViewById(R.id.tv_city);
            rvCentres = view.findViewById(R.id.rv_centre);
        }
    }

    public class SportStoresAdapter extends BaseQuickAdapter<SportStoreJson.Store, BaseViewHolder> {

        private String storeCode;

        public SportStoresAdapter(String storeCode) {
            super(R.layout.item_sport, null);
            this.storeCode = storeCode;
        }

        @Override
        protected void convert(BaseViewHolder helper, SportStoreJson.Store item) {
            Holder holder=new Holder(helper.itemView);
            holder.tvStore.setText(item.getName());
            // The store's code is the receiver of equals, so storeCode may be null (no row is then
            // highlighted), but each store needs a non-null code.
            if (item.getCode().equals(storeCode)) {
                // Both branches set the background, text colour and divider, so a recycled row
                // never keeps the other state's look.
                holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_86754d));
                holder.tvStore.setTextColor(mContext.getResources().getColor(R.color.white_color));
                holder.vLine.setVisibility(View.GONE);
            } else {
                holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.white_color));
                holder.tvStore.setTextColor(mContext.getResources().getColor(R.color.black_text));
                holder.vLine.setVisibility(View.VISIBLE);
            }

            // The listener is the outer adapter's field, read at tap time. While it is null, taps
            // do nothing.
            helper.itemView.setOnClickListener(v -> {
                if (null != mListener) {
                    mListener.onItemClick(item);
                }
            });
        }

        class Holder {
            LinearLayout llMain;
            TextView tvStore;
            View vLine;

            public Holder(View itemView) {
                llMain = itemView.findViewById(R.id.ll_main);
                tvStore = itemView.findViewById(R.id.tv_content);
                vLine = itemView.findViewById(R.id.v_line);
            }
        }
    }

    public interface OnItemClickedListener {
        void onItemClick(SportStoreJson.Store store);
    }
}
