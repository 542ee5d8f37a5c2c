/*
 * Lists the options of one questionnaire question, each with a selected or unselected icon. The
 * chosen options are kept in an answer map whose keys and values are both the option text. In
 * single-choice mode a tap replaces the earlier choice, and tapping the chosen option again does
 * nothing. In multiple-choice mode a tap toggles the option. setNewData must run before the list
 * is laid out, because getItemCount and binding read options and answerMap.
 */
package com.qualevel.crmapp.activity.questionnaire;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

class SubItemAdapter extends RecyclerView.Adapter<SubItemAdapter.ViewHolder> {

    private Context mContext;
    private String[] options;
    private Map<String, String> answerMap;
    /**
     * Set once in the constructor. It decides both the selected icon and the tap rule.
     */
    private boolean isMultipleSelected;
    private SubItemAdapterOnAnswerListener subItemAdapterOnAnswerListener;

    SubItemAdapter(Context mContext, boolean isMultipleSelected) {
        this.mContext = mContext;
        this.isMultipleSelected = isMultipleSelected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_questionnaire_question_option, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvQuestion.setText(options[position]);
        // An option counts as chosen when its entry in the map is non-empty.
        if (StringUtils.isEmpty(answerMap.get(options[position]))) {
            holder.ivIcon.setImageResource(R.mipmap.btn_option_unsel);
        } else {
            holder.ivIcon.setImageResource(isMultipleSelected ? R.mipmap.btn_option_multiple_sel : R.mipmap.btn_option_sel);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(answerMap.get(options[position]))) {
                    if (!isMultipleSelected) {
                        // Clearing before the put keeps at most one entry in single-choice mode.
                        answerMap.clear();
                    }
                    answerMap.put(options[position], options[position]);
                } else {
                    if (isMultipleSelected) {
                        answerMap.remove(options[position]);
                    } else {
                        // Re-tapping the chosen option in single-choice mode changes nothing, so
                        // neither the listener nor a redraw runs.
                        return;
                    }
                }

                if (subItemAdapterOnAnswerListener != null) {
                    subItemAdapterOnAnswerListener.onChanged(answerMap);
                }
                // The whole list is redrawn because single-choice mode may have cleared a
                // different row's selection.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.length;
    }

    public void setNewData(String[] options, Map<String, String> answerMap) {
        this.options = options;
        // A non-empty map is kept as the same object, so taps edit the caller's map directly. A
        // null or empty map is replaced by a new LinkedHashMap, and those edits reach the caller
        // only through onChanged.
        if (answerMap != null && answerMap.size() > 0) {
            this.answerMap = answerMap;
        } else {
            this.answerMap = new LinkedHashMap<>();
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_question)
        TextView tvQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivIcon and tvQuestion through the view binding class as soon as the holder is
            // created.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SubItemAdapterOnAnswerListener {
        /**
         * Receives the map object that the adapter itself edits, not a copy.
         */
        void onChanged(Map<String, String> answerMap);
    }

    public SubItemAdapterOnAnswerListener getSubItemAdapterOnAnswerListener() {
        return subItemAdapterOnAnswerListener;
    }

    public void setSubItemAdapterOnAnswerListener(SubItemAdapterOnAnswerListener subItemAdapterOnAnswerListener) {
        this.subItemAdapterOnAnswerListener = subItemAdapterOnAnswerListener;
    }
}
