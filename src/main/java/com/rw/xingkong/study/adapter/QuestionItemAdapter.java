/*
 * Shows a question's answer options in a RecyclerView, either as tappable options or as a
 * free-text input, and writes the user's choice or typed text back into each AnswerBean. The
 * adapter holds the state its inner ViewHolder reads: the bean list, answerType from
 * setAnswerType, and tag, which decides whether taps select options and whether rows show result
 * colors. setAnswerBeans and setTag redraw every row, but setAnswerType does not, so it has to
 * come before the next redraw.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.QuestionMode;

import java.util.ArrayList;
import java.util.List;

public class QuestionItemAdapter extends RecyclerView.Adapter<QuestionItemAdapter.ViewHolder> {

    /**
     * Kept by reference: setAnswerBeans stores the caller's list and getAnswerBeans returns that
     * same list, so selections made by taps show in the caller's list.
     */
    public List<QuestionMode.AnswerBean> answerBeans = new ArrayList<>();

    public List<QuestionMode.AnswerBean> getAnswerBeans() {
        return answerBeans;
    }

    public static final String SINGLE="single";
    public static final String MULTIPLE="multiple";
    public static final String EDIT="edit";
    public String answerType;//1单选，2多选，3问答

    /**
     * Only 1, 2 and 3 are mapped; any other value leaves answerType unchanged, which is null
     * before the first valid call, and null is treated as not EDIT when binding.
     */
    public void setAnswerType(int answerType) {
        switch (answerType){
            case 1:
                this.answerType=SINGLE;
                break;
            case 2:
                this.answerType=MULTIPLE;
                break;
            case 3:
                this.answerType=EDIT;
                break;
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyDataSetChanged();
    }

    public String tag;



    public Context context;
    public QuestionItemAdapter(Context context,String tag) {
        this.context=context;
        this.tag=tag;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(answerBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    public void setAnswerBeans(List<QuestionMode.AnswerBean> answerBeans) {
        this.answerBeans = answerBeans;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_questin)
        public TextView tvQuestin;
        @BindView(R.id.etv)
        public EditText etv;
        public QuestionMode.AnswerBean answerBean;
        /**
         * The watcher of the bean last bound, taken off the field before the next bind.
         */
        public TextWatcher textWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            tvQuestin.setOnClickListener(v -> {
                // The tag check is null-safe here; taps change the selection only under these two
                // tags, so under "analysis" a tap does nothing.
                if("question".equals(tag)||"error_question".equals(tag)){
                    // Every bean is cleared first, so the toggle below always ends with this bean
                    // selected; e.g. with A selected, tapping B gives A false and B true, and
                    // tapping B again leaves B true. The full redraw repaints the row that lost
                    // its selection.
                    if(SINGLE.equals(answerType)){
                        for (QuestionMode.AnswerBean bean : getAnswerBeans()) {
                            if(bean.isSelected())
                                bean.setSelected(false);
                        }
                        answerBean.setSelected(!answerBean.isSelected());
                        notifyDataSetChanged();
                    }else {
                        // Multiple choice flips only this bean and repaints only this row, without
                        // a rebind.
                        answerBean.setSelected(!answerBean.isSelected());
                        tvQuestin.setSelected(answerBean.isSelected());
                    }
                }
            });
        }
        public void bindData( QuestionMode.AnswerBean bean){
            answerBean=bean;
            // The previous bean's watcher comes off before any setText below, otherwise clearing
            // or filling the field would write that text into the bean this holder showed before.
            etv.removeTextChangedListener(textWatcher);
                // tag must not be null here, since tag.equals is called on it. Analysis rows color
                // the option by status: 2 gives the success background, 1 the error background,
                // anything else the plain oval.
                if(tag.equals("analysis")){
                    int status = bean.getStatus();//答案对错状态，1选择错误，2选择正确
                    if(status==2){
                        tvQuestin.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_question_answer_success));
                    }else if(status==1){
                        tvQuestin.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_question_answer_error));
                    }else{
                        tvQuestin.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_question));
                    }
                }else {
                    tvQuestin.setBackgroundResource(R.drawable.question_success_selector);
                    tvQuestin.setSelected(bean.isSelected());
                }
            tvQuestin.setText(bean.getAnswer());
            if(!EDIT.equals(answerType)){
                etv.setVisibility(View.GONE);
                tvQuestin.setVisibility(View.VISIBLE);
            }else {
                etv.setVisibility(View.VISIBLE);
                tvQuestin.setVisibility(View.GONE);
                bean.setStatus(1);
                // In edit mode the status is first forced to 1. When answering, the field starts
                // empty with the stored answer as its hint; in analysis the answer is shown as
                // text and the field is disabled.
                if (!tag.equals("analysis")){
                    etv.setText("");
                    etv.setHint(bean.getAnswer());
                }else {
                    etv.setText(bean.getAnswer());
                }

                etv.setEnabled(!tag.equals("analysis"));
            }
            // Added after the text is set so that the setText calls above do not fire it; each
            // change replaces the bean's answer with the whole field text, and a watcher is
            // attached even when the field is hidden.
            etv.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    bean.setAnswer(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }
}
