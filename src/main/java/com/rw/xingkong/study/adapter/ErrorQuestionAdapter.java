/*
 * Lists questions from QuestionModel2 objects and reports a tap on a row to the
 * OnAdapterItemCLickListener given at construction. setData swaps the whole list and redraws,
 * onCreateViewHolder inflates item_error_question, and each holder writes the question text and
 * attaches its click handler as it is bound.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.QuestionModel2;
import com.rw.xingkong.util.OnAdapterItemCLickListener;

import java.util.ArrayList;
import java.util.List;

public class ErrorQuestionAdapter extends RecyclerView.Adapter<ErrorQuestionAdapter.ViewHolder> {

    public List<QuestionModel2> data;

    public OnAdapterItemCLickListener lickListener;

    public ErrorQuestionAdapter(OnAdapterItemCLickListener listener) {
        lickListener = listener;
        data = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The constructor sets an empty list, so this is 0 until setData is called.
        return data.size();
    }

    public void setData(List<QuestionModel2> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error_question, parent, false);

        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_nums)
        public TextView tvNums;
        @BindView(R.id.rl_main)
        public RelativeLayout rlMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        public void bindData(QuestionModel2 question) {
            tvName.setText(question.getQuestion());
            // The handler is set again on every bind and captures this row's question, so a reused
            // holder reports the id of its current item; the listener receives that question id,
            // not the row position.
            rlMain.setOnClickListener(v -> {
                lickListener.onItemClick(question.getId());
            });

        }
    }
}
