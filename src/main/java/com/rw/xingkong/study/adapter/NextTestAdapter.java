/*
 * Shows a list of study-plan groups in which each row can expand to reveal its child items. Each
 * bind rebuilds the row's child views from the group's children. It reads the expanded flag stored
 * on the group model, so the open or closed state survives row recycling. Tapping a group header
 * that has children toggles that flag and the views in place. Tapping a group without children, or
 * any child, opens StudyPlanWebAty with that item's name and content as extras.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.content.Intent;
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
import com.rw.xingkong.model.study.TestQustionList;
import com.rw.xingkong.study.activity.StudyPlanWebAty;

import java.util.ArrayList;
import java.util.List;

public class NextTestAdapter extends RecyclerView.Adapter<NextTestAdapter.ViewHolder> {

    public List<TestQustionList> data = new ArrayList<>();

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show only
     * after another notify call.
     */
    public void setLearnPlans(List<TestQustionList> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder takes all row state from the group model, including whether it is expanded.
        holder.bindData(data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_plan_group, parent, false);
        return new ViewHolder(inflate);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_weeks)
        public TextView tvWeeks;
        @BindView(R.id.img_state)
        public ImageView imgState;
        @BindView(R.id.ll_views)
        public LinearLayout llViews;
        @BindView(R.id.rl_main)
        public RelativeLayout rlMain;

        public View itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }


        public void bindData(TestQustionList testQustionList) {
            // A recycled holder still carries the previous group's child views; clearing first
            // stops them from piling up.
            llViews.removeAllViews();
            if (testQustionList.getChildren() != null) {
                for (TestQustionList.ChildrenBean childrenBean : testQustionList.getChildren()) {
                    // With a null parent, the layout_ attributes on the child layout's root are
                    // dropped, and LinearLayout gives the view default params on addView.
                    View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_study_plan_days, null);
                    TextView textView = view.findViewById(R.id.tv_days);
                    textView.setText(childrenBean.getName());
                    llViews.addView(view);
                    view.setOnClickListener(v -> {
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), StudyPlanWebAty.class)
                                .putExtra("title", childrenBean.getName()).putExtra("content", childrenBean.getContent()));
                    });
                }
            }
            llViews.setVisibility(testQustionList.isShowChilden() ? View.VISIBLE : View.GONE);
            // The arrow shows only when there is at least one child; for a null or empty list it
            // is hidden, matching the click handler below, which opens content instead of
            // toggling.
            imgState.setVisibility(testQustionList.getChildren() == null || testQustionList.getChildren().isEmpty() ? View.GONE : View.VISIBLE);
            imgState.setImageResource(testQustionList.isShowChilden() ? R.mipmap.img_up : R.mipmap.img_down);
            // Groups with children expand/collapse; leaf groups open their content directly
            rlMain.setOnClickListener(v -> {
                if (testQustionList.getChildren() != null && !testQustionList.getChildren().isEmpty()) {
                    // The model's flag is flipped first and the views follow it, so rebinding this
                    // row later restores the same state.
                    testQustionList.setShowChilden(!testQustionList.isShowChilden());
                    llViews.setVisibility(testQustionList.isShowChilden() ? View.VISIBLE : View.GONE);
                    imgState.setImageResource(testQustionList.isShowChilden() ? R.mipmap.img_up : R.mipmap.img_down);
                } else {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), StudyPlanWebAty.class)
                            .putExtra("title", testQustionList.getName()).putExtra("content", testQustionList.getContent()));
                }
            });
            tvWeeks.setText(testQustionList.getName());
        }


    }

}
