/*
 * Lists error questions from ErrorQuestionList objects and reports taps by row position to the
 * listener passed to the constructor. The owner fills it with setData and can read back the same
 * list through getData to turn a reported position into an item. onCreateViewHolder inflates
 * item_error_question_list, and each bound holder shows the question text.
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
import com.rw.xingkong.model.study.ErrorQuestionList;
import com.rw.xingkong.util.OnAdapterItemCLickListener;

import java.util.ArrayList;
import java.util.List;

public class ErrorQuestionListAdapter extends RecyclerView.Adapter<ErrorQuestionListAdapter.ViewHolder> {

    public List<ErrorQuestionList> data;

    public ErrorQuestionListAdapter(OnAdapterItemCLickListener listener) {
        this.listener=listener;
        data = new ArrayList<>();
    }

    public OnAdapterItemCLickListener listener;

    public List<ErrorQuestionList> getData() {
        // Returns the list object itself, so edits made through it change what the adapter shows
        // once it is notified.
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<ErrorQuestionList> data) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error_question_list, parent, false);

        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.rl_main)
        public RelativeLayout rlMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(ErrorQuestionList errorQuestion) {
            tvName.setText(errorQuestion.getQuestion());

            // The position is read when the tap happens, so after a redraw it still matches the
            // item at that index in getData.
            rlMain.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
        }
    }
}
