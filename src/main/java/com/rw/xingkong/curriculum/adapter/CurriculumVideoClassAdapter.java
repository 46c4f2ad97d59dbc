/*
 * Shows course chapters, each with its lessons inflated into a nested LinearLayout that the
 * chapter row expands or collapses. Expansion state and the played highlight are read from the
 * model objects, so they survive rebinding and scrolling. Tapping a lesson calls playerListener
 * with the lesson and its chapter. Tapping a chapter toggles showChild and calls
 * onVideoPlayerClassClickListener. Neither listener is null-checked, so both must be set before
 * the first tap.
 */
package com.rw.xingkong.curriculum.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rw.xingkong.R;
import com.rw.xingkong.model.curriculum.CurriculumVideoClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程目录：章节可展开，点击小节播放，正在播放的小节高亮
 */
public class CurriculumVideoClassAdapter extends RecyclerView.Adapter<CurriculumVideoClassAdapter.ViewHolder> {
    public List<CurriculumVideoClass> data = new ArrayList<>();
    public PlayerListener playerListener;
    public OnVideoPlayerClassClickListener onVideoPlayerClassClickListener;

    public void setData(List<CurriculumVideoClass> data) {
        // Keeps the list as given and redraws all rows.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<CurriculumVideoClass> getData() {
        // Returns the same list the adapter draws, so changes to its models show on the next bind.
        return data;
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public void setOnVideoPlayerClassClickListener(OnVideoPlayerClassClickListener onVideoPlayerClassClickListener) {
        this.onVideoPlayerClassClickListener = onVideoPlayerClassClickListener;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_class, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public View rlMain;
        public TextView tvName;
        public ImageView imgState;
        public LinearLayout llViews;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlMain = itemView.findViewById(R.id.rl_main);
            tvName = itemView.findViewById(R.id.tv_name);
            imgState = itemView.findViewById(R.id.img_state);
            llViews = itemView.findViewById(R.id.ll_views);
        }

        public void bindData(CurriculumVideoClass videoClass) {
            tvName.setText(videoClass.getName());
            // A recycled holder still has the previous chapter's lesson views, so they are removed
            // before this chapter's are added.
            llViews.removeAllViews();
            // A chapter with a null child list shows no lessons but can still be toggled.
            if (videoClass.getChild() != null) {
                for (CurriculumVideoClass.ChildBean child : videoClass.getChild()) {
                    View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_video_class_child, llViews, false);
                    TextView textView = view.findViewById(R.id.tv_name);
                    textView.setText(child.getName());
                    // The played flag is only read here; this adapter never sets it.
                    textView.setTextColor(ContextCompat.getColor(itemView.getContext(), child.isPlayed() ? R.color.main_color : R.color.black));
                    view.setOnClickListener(v -> {
                        // The lambda captures this child and chapter, so each lesson row reports
                        // its own pair.
                        playerListener.onPlay(child, videoClass);
                    });
                    llViews.addView(view);
                }
            }
            // Visibility and arrow follow showChild on the model, so a chapter left open stays
            // open when its row is bound again.
            llViews.setVisibility(videoClass.isShowChild() ? View.VISIBLE : View.GONE);
            imgState.setImageResource(videoClass.isShowChild() ? R.mipmap.img_up : R.mipmap.img_down);
            // 点击章节展开/收起，并通知页面当前选中的章节
            rlMain.setOnClickListener(v -> {
                // Toggles the model, then updates this row's views directly instead of rebinding
                // it.
                videoClass.setShowChild(!videoClass.isShowChild());
                llViews.setVisibility(videoClass.isShowChild() ? View.VISIBLE : View.GONE);
                imgState.setImageResource(videoClass.isShowChild() ? R.mipmap.img_up : R.mipmap.img_down);
                onVideoPlayerClassClickListener.onClassClick(videoClass);
            });
        }
    }

    /**
     * Receives the tapped lesson together with the chapter that contains it.
     */
    public interface PlayerListener {
        void onPlay(CurriculumVideoClass.ChildBean child, CurriculumVideoClass videoClass);
    }

    /**
     * Receives the chapter whose row was tapped, after its showChild has already been toggled.
     */
    public interface OnVideoPlayerClassClickListener {
        void onClassClick(CurriculumVideoClass videoClass);
    }
}
