/*
 * Lists analysis videos by name and highlights the one whose played flag is set. Tapping an item
 * marks only that item as played, redraws the list and passes the model to playerListener.
 * playerListener must be set before any tap.
 */
package com.rw.xingkong.curriculum.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rw.xingkong.R;
import com.rw.xingkong.model.curriculum.ClassAnalyticsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 习题解析视频列表，点击播放，正在播放的一项高亮
 */
public class ExercisesAnalysisAdapter extends RecyclerView.Adapter<ExercisesAnalysisAdapter.ViewHolder> {
    public List<ClassAnalyticsModel> data = new ArrayList<>();
    public PlayerListener playerListener;

    public void setData(List<ClassAnalyticsModel> data) {
        // A null list becomes an empty one, so getItemCount never reads null.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<ClassAnalyticsModel> getData() {
        return data;
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_analysis_video, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        public void bindData(ClassAnalyticsModel model) {
            tvName.setText(model.getName());
            tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), model.isPlayed() ? R.color.main_color : R.color.black));
            itemView.setOnClickListener(v -> {
                // Compares by reference, so only the tapped object ends up played even if two
                // models have equal fields; tapping the third of four items clears the other
                // three.
                for (ClassAnalyticsModel m : data) {
                    m.setPlayed(m == model);
                }
                // A full redraw clears the old highlight as well as drawing the new one.
                notifyDataSetChanged();
                playerListener.onPlay(model);
            });
        }
    }

    public interface PlayerListener {
        void onPlay(ClassAnalyticsModel model);
    }
}
