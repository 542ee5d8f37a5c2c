/*
 * Shows the tracking history of one shipment as a vertical timeline list. The factory stores the
 * tracking number in the arguments, onAttach reads it back, and the view setup hands it to the
 * injected presenter. The presenter later answers through setData with either nothing to show or a
 * list of track entries. The adapter styles the first row as the current step with the overall
 * status text and every later row as a passed step in grey. A custom item decoration adds gaps
 * between rows and paints a connecting line from each row's dot down into the next row.
 */
package com.qualevel.crmapp.activity.score.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.score.ScoreGoodsExchangeExpressDetailActivity;
import com.qualevel.crmapp.bean.BLHAPIExpressFlowBean;
import com.qualevel.crmapp.dagger.component.score.DaggerScoreGoodsExchangeExpressFlowFragmentComponent;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsExchangeExpressFlowFragmentModule;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.presenter.ScoreGoodsExchangeExpressFlowFragmentPresenter;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class ScoreGoodsExchangeExpressFlowFragment extends BaseFragment{

    /**
     * Tracking number read from the arguments in onAttach and passed to the presenter when the
     * views are set up.
     */
    private String expressNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private ExpressDetailAdapter adapter;

    @Inject
    ScoreGoodsExchangeExpressFlowFragmentPresenter presenter;

    /**
     * Stores the number under the same key that onAttach reads, so it stays with the fragment when
     * the system re-creates it from its arguments.
     */
    public static ScoreGoodsExchangeExpressFlowFragment getInstance(String expressNumber) {
        ScoreGoodsExchangeExpressFlowFragment fragment = new ScoreGoodsExchangeExpressFlowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("expressNumber", expressNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_express_number_flow;
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {
        // The presenter must already be injected here, because the fetch starts right after the
        // list is wired up and its result comes back through setData, which needs the adapter in
        // place.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ExpressDetailItemDecoration(getContext()));
        adapter = new ExpressDetailAdapter(getContext());
        recyclerView.setAdapter(adapter);
        presenter.fetchExpressFlow(expressNumber);
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
        // Builds the component from the host activity's app component, so the fragment works only
        // inside ScoreGoodsExchangeExpressDetailActivity, and the cast fails in any other host;
        // injection fills presenter.
        DaggerScoreGoodsExchangeExpressFlowFragmentComponent
                .builder()
                .appComponent(((ScoreGoodsExchangeExpressDetailActivity)getActivity()).getAppComponent())
                .scoreGoodsExchangeExpressFlowFragmentModule(new ScoreGoodsExchangeExpressFlowFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before the views are set up, so expressNumber is ready when the fetch starts;
        // getArguments is null if the fragment was made without getInstance.
        expressNumber = getArguments().getString("expressNumber");
    }

    public void setData(BLHAPIExpressFlowBean back) {
        // A null result, a null track list or an empty one all show the no-data panel and hide the
        // list.
        if (back == null || back.getExpTrack() == null || back.getExpTrack().size() < 1){
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            // The status is set before the new rows are handed over, so the first row picks it up
            // when it is bound.
            adapter.setExpStatus(back.getExpStatus());
            llNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(back.getExpTrack());
        }
    }

    class ExpressDetailAdapter extends BaseQuickAdapter<BLHAPIExpressFlowBean.ExpressTrackBean ,BaseViewHolder>{

        /**
         * Overall shipment status; values 1 to 4 pick a status text for the first row, and 0 or
         * any other value leaves that text untouched.
         */
        private int expStatus = 0;
        private Context mContext;

        public void setExpStatus(int expStatus) {
            this.expStatus = expStatus;
        }

        ExpressDetailAdapter(Context context) {
            super(R.layout.item_score_goods_express_detail);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, BLHAPIExpressFlowBean.ExpressTrackBean item) {
            // A fresh holder is bound on each call just to reach the row's views through its
            // fields.
            ViewHolder viewHolder = new ViewHolder(helper.itemView);
            int position = helper.getAdapterPosition();
            // The track time is parsed once to a millisecond value, then formatted into a
            // yyyy-MM-dd date line and an HH:mm:ss time line for the same instant.
            long date = DateUtil.dataOne(item.getTime());
            String dateStr = DateUtil.formatTime(date, "yyyy-MM-dd");
            String timeStr = DateUtil.formatTime(date, "HH:mm:ss");
            viewHolder.tvDate.setText(dateStr);
            viewHolder.tvTime.setText(timeStr);
            // Position 0 is the newest step: dark text, the selected dot, no line above it, and
            // the detail block with a status label instead of the plain pass text.
            if(position == 0){
                viewHolder.vFlow.setBackground(mContext.getResources().getDrawable(R.drawable.bg_flow_selected));
                viewHolder.tvDate.setTextColor(mContext.getResources().getColor(R.color.text_black));
                viewHolder.tvTime.setTextColor(mContext.getResources().getColor(R.color.text_black));
                viewHolder.vFlowLine.setVisibility(View.INVISIBLE);
                viewHolder.tvDetailPass.setVisibility(View.GONE);
                viewHolder.rlDetail.setVisibility(View.VISIBLE);
                viewHolder.tvDetail.setText(item.getStatus());
                // Only values 1 to 4 change tvStatus; because row views are reused, any other
                // value keeps whatever text the view held before.
                switch (expStatus){
                    case 1:
                        viewHolder.tvStatus.setText(mContext.getString(R.string.express_status_1));
                        break;
                    case 2:
                        viewHolder.tvStatus.setText(mContext.getString(R.string.express_status_2));
                        break;
                    case 3:
                        viewHolder.tvStatus.setText(mContext.getString(R.string.express_status_3));
                        break;
                    case 4:
                        viewHolder.tvStatus.setText(mContext.getString(R.string.express_status_4));
                        break;
                }
            }else{
                // Every other row is a passed step: grey text, the unselected dot, a visible line,
                // and only the plain status text.
                viewHolder.vFlow.setBackground(mContext.getResources().getDrawable(R.drawable.bg_flow_unselected));
                viewHolder.tvDate.setTextColor(mContext.getResources().getColor(R.color.text_grey));
                viewHolder.tvTime.setTextColor(mContext.getResources().getColor(R.color.text_grey));
                viewHolder.vFlowLine.setVisibility(View.VISIBLE);
                viewHolder.tvDetailPass.setVisibility(View.VISIBLE);
                viewHolder.rlDetail.setVisibility(View.GONE);
                viewHolder.tvDetailPass.setText(item.getStatus());
            }
        }

        /**
         * Plain field holder whose views ButterKnife fills by resource id when it is constructed.
         */
        class ViewHolder {
            @BindView(R.id.v_flow_line)
            View vFlowLine;
            @BindView(R.id.tv_date)
            TextView tvDate;
            @BindView(R.id.tv_time)
            TextView tvTime;

            @BindView(R.id.v_flow)
            View vFlow;

            @BindView(R.id.tv_detail_pass)
            TextView tvDetailPass;

            @BindView(R.id.rl_detail)
            RelativeLayout rlDetail;
            @BindView(R.id.tv_status)
            TextView tvStatus;
            @BindView(R.id.tv_detail)
            TextView tvDetail;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

    class ExpressDetailItemDecoration extends RecyclerView.ItemDecoration {

        Context mContext;

        /**
         * Given in dp and converted to pixels once in the constructor.
         */
        private int paddingTop = 4;

        Paint mPaint;

        ExpressDetailItemDecoration(Context context){
            mContext = context;
            mPaint = new Paint();
            mPaint.setColor(context.getResources().getColor(R.color.flow_line));
            paddingTop = DensityUtil.dip2px(context, paddingTop);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every row after the first gets a 16dp gap above it, and the first row gets none, so
            // the list starts flush at the top.
            if (parent.getChildAdapterPosition(view) > 0){
                outRect.top = DensityUtil.dip2px(mContext, 16);
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            // Draws one 1dp-wide vertical line for each visible row, reaching from below that
            // row's dot into the gap above the next row.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                position ++;
                // The position is moved on by one so this test matches on the last adapter row,
                // which has no next step; reaching it ends the whole loop, so no later child gets
                // a line.
                if (position == parent.getAdapter().getItemCount()){
                    return;
                }
                View v_flow = child.findViewById(R.id.v_flow);
                // The line's x position is fixed at 96dp plus 3.5dp from the list's left edge, and
                // the line is 1dp wide.
                float left = DensityUtil.dip2px(mContext, 96) + DensityUtil.dip2px(mContext, 3.5f);
                float right = left + DensityUtil.dip2px(mContext, 1);
                // For a dot of height h and a row spanning y0 to y1, the line runs from y0 + h +
                // 36dp to y1 + 16dp, so it covers the gap that getItemOffsets puts before the next
                // row.
                float top = v_flow.getHeight() + (int)(child.getTop()) + DensityUtil.dip2px(mContext, 36);
                float bottom = child.getBottom() + DensityUtil.dip2px(mContext, 16);
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
