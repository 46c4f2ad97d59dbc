/*
 * Fills a ranking list in which each UserLearnRank becomes one row showing a rank number,
 * nickname, today's learning time, a test figure and an avatar. setData swaps the list and
 * refreshes it. bindData takes the rank from the holder's adapter position rather than from the
 * model, so the order of the supplied list is the ranking. When atyTag is set, the first three
 * rows also get medal images.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.text.TextUtils;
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
import com.rw.xingkong.model.study.UserLearnRank;
import com.rw.xingkong.util.DateUtil;
import com.rw.xingkong.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜列表
 */
public class StudyRankingListAdapter extends RecyclerView.Adapter<StudyRankingListAdapter.ViewHolder> {
    public List<UserLearnRank> data = new ArrayList<>();

    /**
     * Read on every bind; setAtyTag does not refresh, so a change only reaches rows bound
     * afterwards.
     */
    public boolean atyTag;

    public void setAtyTag(boolean atyTag) {
        this.atyTag = atyTag;
    }

    public void setData(List<UserLearnRank> data) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_ranking_list, null);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        public TextView tvIndex;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_today_learn_time)
        public TextView tvTodayLearnTime;
        @BindView(R.id.tv_today_test)
        public TextView tvTodayTest;
        @BindView(R.id.cv)
        public CircleImageView cv;
        @BindView(R.id.iv)
        public ImageView iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Gives the five columns (the index's parent and four views) weight 1 so they share the
         * row width equally; each must sit in a LinearLayout, or the casts throw.
         */
        public void bindData(UserLearnRank userLearnRank) {
            // 各列等分宽度
            ((LinearLayout.LayoutParams) ((RelativeLayout) tvIndex.getParent()).getLayoutParams()).weight = 1;
            ((LinearLayout.LayoutParams) tvName.getLayoutParams()).weight = 1;
            ((LinearLayout.LayoutParams) tvTodayLearnTime.getLayoutParams()).weight = 1;
            ((LinearLayout.LayoutParams) tvTodayTest.getLayoutParams()).weight = 1;
            ((LinearLayout.LayoutParams) cv.getLayoutParams()).weight = 1;

            // The position is zero-based, so the first row shows 1; the integer sum happens before
            // the string join, e.g. 0 + 1 + "" gives "1".
            tvIndex.setText(getAdapterPosition() + 1 + "");
            // A null or empty nickname falls back to a fixed anonymous label.
            if (TextUtils.isEmpty(userLearnRank.getNick())) {
                tvName.setText("匿名用户");
            } else {
                tvName.setText(userLearnRank.getNick());
            }
            tvTodayLearnTime.setText(DateUtil.conversionTime2(userLearnRank.getToday_learn_time()) + "");
            tvTodayTest.setText(userLearnRank.getToday_test() + "");
            GlideUtil.loadCirImage2(cv, userLearnRank.getPicUrl());

            // Hidden first because holders are reused; otherwise a medal shown on one of the top
            // three rows could stay on a lower row after recycling.
            iv.setVisibility(View.GONE);
            if (atyTag) {
                if (getAdapterPosition() == 0) {
                    iv.setImageResource(R.mipmap.rank_list_top_1);
                    iv.setVisibility(View.VISIBLE);
                } else if (getAdapterPosition() == 1) {
                    iv.setImageResource(R.mipmap.rank_list_top_2);
                    iv.setVisibility(View.VISIBLE);
                } else if (getAdapterPosition() == 2) {
                    iv.setImageResource(R.mipmap.rank_list_top_3);
                    iv.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
