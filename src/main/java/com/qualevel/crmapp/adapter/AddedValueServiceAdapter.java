/*
 * Renders each added-value service as a row in a BaseQuickAdapter list. The check icon shows
 * whether the item is selected. The price and name come from the item's first combo, and taps on
 * rl_main reach the adapter's child-click listener.
 */
package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.AddedValueJson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddedValueServiceAdapter extends BaseQuickAdapter<AddedValueJson, BaseViewHolder> {
    private Context context;

    public AddedValueServiceAdapter(Context context, List<AddedValueJson> data) {
        super(R.layout.item_added_value_service, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddedValueJson item) {
        ImageView ivSelect = helper.getView(R.id.iv_add_check);
        // Every bind sets the icon for both states, so a recycled row never keeps the previous
        // item's selection icon.
        ivSelect.setImageResource(item.isSelect() ? R.drawable.pay_channel_select : R.drawable.pay_channel_not_select);
        List<AddedValueJson.Combos> combos = item.getCombos();
        // When combos is null or empty, the price, the name and the click registration are all
        // skipped for that row.
        if(combos!=null&&combos.size()>0){
            AddedValueJson.Combos one = combos.get(0);
            // The price is cut to an integer before the unit is added: a price of 99.9 with the
            // HKD flag on gives "99" followed by the hkd string, and without the flag the yuan
            // string.
            helper.setText(R.id.tv_added_price, one.getPrice().intValue() + (GlobalParams.getInstance().isHKD() ? context.getString(R.string.hkd) : context.getString(R.string.yuan)))
                    .setText(R.id.tv_added_name,one.getName())
                    .addOnClickListener(R.id.rl_main);
        }


    }
}
