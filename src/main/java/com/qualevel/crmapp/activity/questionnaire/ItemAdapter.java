/*
 * Shows a questionnaire as one list: position 0 is the cover, and position n shows question n-1.
 * Answers are written straight into the question beans of the list setQuestions received, which
 * getQuestionBeans returns, so the caller reads the answers from those beans. Every change, typed
 * or picked, goes through onAnswered. onAnswered stores the map, turns the title from red to black
 * once there is an answer, and checks every required question to report onEditing or onFinished.
 */
package com.qualevel.crmapp.activity.questionnaire;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.SurveyQuestionnaireModel;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The questionnaire: its cover on top (position 0), then one row per question. RADIO and CHECK
 * questions list their options (SubItemAdapter), TEXT questions take a written answer under the
 * "answer" key of their answerMap. A question a submit found unanswered shows its title in red.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_COVER = 0;
    private static final int TYPE_QUESTION = 1;

    private final Context mContext;
    private String cover;
    /**
     * Holds the caller's list itself, not a copy, so answers set here are seen by whoever passed
     * it in.
     */
    private List<SurveyQuestionnaireModel.QuestionBean> questionBeans = new ArrayList<>();
    private OnAnswerQuestionnaireStatusListener onAnswerQuestionnaireStatusListener;

    public ItemAdapter(Context context) {
        this.mContext = context;
    }

    public void setQuestions(String cover, List<SurveyQuestionnaireModel.QuestionBean> questions) {
        this.cover = cover;
        // A null list becomes empty, so only the cover row shows (count 1).
        this.questionBeans = questions == null ? new ArrayList<>() : questions;
        notifyDataSetChanged();
    }

    public List<SurveyQuestionnaireModel.QuestionBean> getQuestionBeans() {
        return questionBeans;
    }

    public void setOnAnswerQuestionnaireStatusListener(OnAnswerQuestionnaireStatusListener listener) {
        this.onAnswerQuestionnaireStatusListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_COVER : TYPE_QUESTION;
    }

    @Override
    public int getItemCount() {
        // One row more than questions, for the cover: 5 questions give 6 rows.
        return questionBeans.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_COVER) {
            // The cover needs no fields of its own, so a plain holder around itemView is enough.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_questionnaire_cover, parent, false)) {
            };
        }
        return new QuestionHolder(inflater.inflate(R.layout.item_questionnaire_question, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            GlideUtils.loadImageView(mContext, cover, (ImageView) holder.itemView.findViewById(R.id.iv_cover),
                    R.mipmap.questionnaire_cover);
            return;
        }
        final SurveyQuestionnaireModel.QuestionBean question = questionBeans.get(position - 1);
        final QuestionHolder h = (QuestionHolder) holder;
        // The number is the adapter position, which is the question index plus one, so the first
        // question reads "1. ...".
        String title = position + ". " + question.getTitle();
        if ("CHECK".equals(question.getType())) {
            title += mContext.getString(R.string.questionnaire_multiple);
        }
        if (question.isRequired()) {
            title += mContext.getString(R.string.questionnaire_required);
        }
        h.tvTitle.setText(title);
        // The title is red until the question's answered flag is set.
        markAnswered(h, question);

        if ("TEXT".equals(question.getType())) {
            h.rvOptions.setVisibility(View.GONE);
            h.etAnswer.setVisibility(View.VISIBLE);
            // A recycled row first drops the watcher of the question it showed before.
            h.etAnswer.removeTextChangedListener(h.watcher);
            // The stored answer is put back so a recycled row shows its own question's text.
            // setText runs before the new watcher is added, so restoring the text does not count
            // as answering.
            h.etAnswer.setText(question.getAnswerMap() == null ? "" : question.getAnswerMap().get("answer"));
            h.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A new map is built on each change from the trimmed text. Text of spaces only
                    // gives an empty map, which clears the stored answer but leaves an answered
                    // flag set earlier.
                    Map<String, String> answer = new LinkedHashMap<>();
                    if (!StringUtils.isEmpty(s.toString().trim())) {
                        answer.put("answer", s.toString().trim());
                    }
                    onAnswered(h, question, answer);
                }
            };
            h.etAnswer.addTextChangedListener(h.watcher);
        } else {
            h.etAnswer.setVisibility(View.GONE);
            h.rvOptions.setVisibility(View.VISIBLE);
            // CHECK allows several options and the other types allow one. A new options adapter is
            // made on each bind and given the stored map, so earlier picks show again.
            SubItemAdapter options = new SubItemAdapter(mContext, "CHECK".equals(question.getType()));
            options.setNewData(question.getOptionArray() == null ? new String[0] : question.getOptionArray(),
                    question.getAnswerMap());
            options.setSubItemAdapterOnAnswerListener(answerMap -> onAnswered(h, question, answerMap));
            h.rvOptions.setAdapter(options);
        }
    }

    /**
     * Keeps the answer on its question, clears the question's red mark once it has one, and tells
     * the listener whether every required question is answered now.
     */
    private void onAnswered(QuestionHolder h, SurveyQuestionnaireModel.QuestionBean question, Map<String, String> answerMap) {
        question.setAnswerMap(answerMap);
        // Only a non-empty answer sets the flag, and nothing here clears it.
        if (answerMap.size() > 0) {
            question.setAnswered(true);
            markAnswered(h, question);
        }
        // Without a listener, the answer is still stored but no status is reported.
        if (onAnswerQuestionnaireStatusListener == null) {
            return;
        }
        // The first required question with a null or empty map gives onEditing. With 3 required
        // and 2 answered the result is onEditing; with none required, or no questions, it is
        // onFinished.
        for (SurveyQuestionnaireModel.QuestionBean q : questionBeans) {
            if (q.isRequired() && (q.getAnswerMap() == null || q.getAnswerMap().isEmpty())) {
                onAnswerQuestionnaireStatusListener.onEditing();
                return;
            }
        }
        onAnswerQuestionnaireStatusListener.onFinished();
    }

    private void markAnswered(QuestionHolder h, SurveyQuestionnaireModel.QuestionBean question) {
        // Black once answered, else the red color.
        h.tvTitle.setTextColor(mContext.getResources().getColor(question.isAnswered() ? R.color.text_black : R.color.color_ff3e4e));
    }

    class QuestionHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final RecyclerView rvOptions;
        final EditText etAnswer;
        /**
         * The watcher bound now, kept so the next bind can remove it before adding its own.
         */
        TextWatcher watcher;

        QuestionHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rvOptions = itemView.findViewById(R.id.rv_options);
            etAnswer = itemView.findViewById(R.id.et_answer);
            // Each holder gets its own layout manager. Nested scrolling is off so the options
            // scroll with the outer list.
            rvOptions.setLayoutManager(new LinearLayoutManager(mContext));
            rvOptions.setNestedScrollingEnabled(false);
        }
    }

    public interface OnAnswerQuestionnaireStatusListener {
        void onFinished();

        void onEditing();
    }
}
