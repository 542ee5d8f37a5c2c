/*
 * Displays one meeting discount option as a duration and a discount label, and reports taps on it
 * to a caller. Each constructor inflates the same layout into this view and caches its two text
 * views. updateViews can then be called at any time to fill them from a MeetingDiscountBean and to
 * register the selection callback.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.MeetingDiscountBean;
import com.qualevel.crmapp.util.AppUtil;

public class AddedValueSelectPriceView extends RelativeLayout {

    /**
     * Kept for the getString calls in updateViews.
     */
    private Context context;
    private TextView tvTime;
    private TextView tvPrice;
    private MeetingDiscountBean combo;

    public AddedValueSelectPriceView(Context context) {
        super(context);
        initView(context);
    }

    public AddedValueSelectPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddedValueSelectPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AddedValueSelectPriceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_added_value_select_price, this, true);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvPrice = (TextView) findViewById(R.id.tv_discount);
    }


    public void updateViews(MeetingDiscountBean combo, OnItemSelect onItemSelect) {
        this.combo = combo;
        // Each call replaces the click listener; it forwards the combo given to that call, even a
        // null one, and does nothing without a callback.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelect != null) {
                    onItemSelect.onSelect(combo);
                }
            }
        });
        // A null combo leaves both texts as they were.
        if (combo != null) {
            tvTime.setText(context.getString(R.string.text_meeting_time, combo.getHours() + ""));
            // Rounds the rebate to hundredths, then shows tenths: a rebate of 0.8 gives 80 / 10.0
            // = 8.0, trimmed to 8, while 0.85 gives 8.5.
            String disCount = Math.round(combo.getRebate() * 100) / 10.0 + "";
            if (disCount.endsWith(".0")) disCount = disCount.replace(".0", "");

            //根据不同语言，显示不同折扣
            if (AppUtil.isEnglish(getContext())) {
                // Here the number is 100 minus the rounded percentage, so a rebate of 0.8 shows 20
                // instead of 8.
                disCount = (100 - (int) Math.round(combo.getRebate() * 100.0)) + "";
            }

            tvPrice.setText(context.getString(R.string.text_meeting_discount, disCount));
        }
    }

    public interface OnItemSelect {
        void onSelect(MeetingDiscountBean combo);
    }

}
