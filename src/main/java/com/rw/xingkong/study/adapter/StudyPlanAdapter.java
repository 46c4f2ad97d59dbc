/*
 * Shows study plans as collapsible groups. Each LearnPlan becomes one row: its title bar shows the
 * plan's name, and its child entries are inflated into a nested linear layout. setLearnPlans
 * replaces the list and redraws, and onBindViewHolder passes each plan to its holder's bindData.
 * The expanded flag lives on the LearnPlan, so it survives scrolling, and taps on child entries go
 * to the listener set through setItemCLickListener.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.LearnPlan;
import com.rw.xingkong.util.OnAdapterItemCLickListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习计划适配器
 */
public class StudyPlanAdapter extends RecyclerView.Adapter<StudyPlanAdapter.ViewHolder> {
    public List<LearnPlan> learnPlans = new ArrayList<>();

    /**
     * Keeps the caller's list rather than copying it, and a null list would make getItemCount
     * throw.
     */
    public void setLearnPlans(List<LearnPlan> learnPlans) {
        this.learnPlans = learnPlans;
        notifyDataSetChanged();
    }

    public OnAdapterItemCLickListener2 itemCLickListener;

    public void setItemCLickListener(OnAdapterItemCLickListener2 itemCLickListener) {
        this.itemCLickListener = itemCLickListener;
    }

    @Override
    public int getItemCount() {
        return learnPlans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(learnPlans.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_plan_group, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_state)
        public ImageView imgState;
        @BindView(R.id.rl_main)
        public RelativeLayout rlMain;
        @BindView(R.id.tv_weeks)
        public TextView tvWeeks;
        @BindView(R.id.ll_views)
        public LinearLayout llViews;
        public View itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bindData(LearnPlan learnPlan) {
            // Holders are reused for other plans, so old child rows are removed first; without
            // this, rows from earlier plans would pile up.
            llViews.removeAllViews();
            for (LearnPlan.ChildrenBean childrenBean : learnPlan.getChildren()) {
                View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_study_plan_days, null);
                TextView textView = view.findViewById(R.id.tv_days);
                textView.setText(childrenBean.getTitle());
                llViews.addView(view);
                // The lambda captures this child bean, so each row reports its own entry; with no
                // listener set the tap does nothing.
                view.setOnClickListener(v -> {
                    if (itemCLickListener != null) {
                        itemCLickListener.onItemClick(childrenBean);
                    }
                });
            }
            // Visibility and the arrow are restored from the plan's stored flag, so a recycled row
            // matches the plan it now shows.
            llViews.setVisibility(learnPlan.isShowChilden() ? View.VISIBLE : View.GONE);
            imgState.setImageResource(learnPlan.isShowChilden() ? R.mipmap.img_up : R.mipmap.img_down);
            // 点击标题栏展开/收起子项
            rlMain.setOnClickListener(v -> {
                // The model is flipped before the views, so a later rebind shows the same state; a
                // collapsed plan becomes expanded with the up arrow.
                learnPlan.setShowChilden(!learnPlan.isShowChilden());
                llViews.setVisibility(learnPlan.isShowChilden() ? View.VISIBLE : View.GONE);
                imgState.setImageResource(learnPlan.isShowChilden() ? R.mipmap.img_up : R.mipmap.img_down);
            });
            tvWeeks.setText(learnPlan.getName());
        }
    }
}
