/*
 * Lists practice analyses as expandable groups, reusing the study plan row layouts: each
 * TestAnModel shows its name, and its children are inflated as rows in a nested container. Tapping
 * a child, or a group with no children, opens MediaPlayActivity3 with the item's name and its
 * analysis list turned into JSON by the shared Gson instance. Items without an analysis ignore the
 * tap. Groups with children instead toggle an expanded flag kept on the model, so the state
 * survives rebinding.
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
import com.rw.xingkong.curriculum.activity.MediaPlayActivity3;
import com.rw.xingkong.model.study.TestAnModel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习解析适配器
 */
public class TestAnAdapter extends RecyclerView.Adapter<TestAnAdapter.ViewHolder> {
    public List<TestAnModel> data = new ArrayList<>();
    /**
     * One Gson instance is shared by all holders and is used only to turn analysis lists into the
     * JSON string passed as an intent extra.
     */
    public final Gson gson = new Gson();

    public void setLearnPlans(List<TestAnModel> data) {
        this.data = data;
        notifyDataSetChanged();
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

        public void bindData(TestAnModel testAnModel) {
            llViews.removeAllViews();
            // Null children are tolerated here and below, so the group gets no child rows and its
            // arrow is hidden.
            if (testAnModel.getChildren() != null) {
                for (TestAnModel.ChildrenBean childrenBean : testAnModel.getChildren()) {
                    View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_study_plan_days, null);
                    TextView textView = view.findViewById(R.id.tv_days);
                    textView.setText(childrenBean.getName());
                    llViews.addView(view);
                    view.setOnClickListener(v -> {
                        // A child whose analysis is null or empty has nothing to play, so the tap
                        // returns without starting an activity.
                        if (childrenBean.getAnalysis() == null || childrenBean.getAnalysis().isEmpty()) {
                            return;
                        }
                        // The activity receives the child's name under extra2 and the JSON form of
                        // its analysis under extra3.
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), MediaPlayActivity3.class)
                                .putExtra("extra2", childrenBean.getName())
                                .putExtra("extra3", gson.toJson(childrenBean.getAnalysis())));
                    });
                }
            }

            llViews.setVisibility(testAnModel.isShowChilden() ? View.VISIBLE : View.GONE);
            // The arrow shows only when there is something to expand; for example, a group with
            // three children shows it and one with none hides it.
            imgState.setVisibility(testAnModel.getChildren() == null || testAnModel.getChildren().isEmpty() ? View.GONE : View.VISIBLE);
            imgState.setImageResource(testAnModel.isShowChilden() ? R.mipmap.img_up : R.mipmap.img_down);
            // 有子项时展开/收起，否则直接打开解析
            rlMain.setOnClickListener(v -> {
                if (testAnModel.getChildren() == null || testAnModel.getChildren().isEmpty()) {
                    if (testAnModel.getAnalysis() == null || testAnModel.getAnalysis().isEmpty()) {
                        return;
                    }
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), MediaPlayActivity3.class)
                            .putExtra("extra2", testAnModel.getName())
                            .putExtra("extra3", gson.toJson(testAnModel.getAnalysis())));
                    return;
                }
                // Reached only for groups with children; the flag is flipped on the model before
                // the views, so a rebind shows the same state.
                testAnModel.setShowChilden(!testAnModel.isShowChilden());
                llViews.setVisibility(testAnModel.isShowChilden() ? View.VISIBLE : View.GONE);
                imgState.setImageResource(testAnModel.isShowChilden() ? R.mipmap.img_up : R.mipmap.img_down);
            });
            tvWeeks.setText(testAnModel.getName());
        }
    }
}
