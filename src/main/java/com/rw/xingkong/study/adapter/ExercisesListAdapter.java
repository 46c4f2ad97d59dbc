/*
 * Lists exercise groups from ErrorQuestion objects, each row showing a name and a count, and
 * reports taps by row position. The listener comes from the constructor and can be replaced with
 * setOnAdapterItemCLickListener. The owner fills the rows with setData and reads the same list
 * back through getData to map a reported position to its item.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.ErrorQuestion;
import com.rw.xingkong.util.OnAdapterItemCLickListener;

import java.util.ArrayList;
import java.util.List;

public class ExercisesListAdapter extends RecyclerView.Adapter<ExercisesListAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is called.
     */
    public List<ErrorQuestion> data = new ArrayList<>();

    public ExercisesListAdapter(OnAdapterItemCLickListener listener) {
        this.onAdapterItemCLickListener = listener;
    }

    public OnAdapterItemCLickListener onAdapterItemCLickListener;

    public List<ErrorQuestion> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<ErrorQuestion> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnAdapterItemCLickListener(OnAdapterItemCLickListener onAdapterItemCLickListener) {
        this.onAdapterItemCLickListener = onAdapterItemCLickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the list without attaching, so the layout_ attributes on the XML root
        // apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_main)
        public RelativeLayout rlMain;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_nums)
        public TextView tvNums;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Attached once per holder rather than on each bind. The position is read at tap time,
            // and the null check lets the adapter run with no listener set.
            rlMain.setOnClickListener(v -> {
                if (onAdapterItemCLickListener != null) {
                    onAdapterItemCLickListener.onItemClick(getAdapterPosition());
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void bindData(ErrorQuestion errorQuestion) {
            tvName.setText(errorQuestion.getMname());
            // Appending an empty string turns the count into text, so a count of 12 becomes "12"
            // and setText receives a string to display.
            tvNums.setText(errorQuestion.getCount() + "");
        }
    }
}
