/*
 * Lists sign-in ranking entries in a RecyclerView, each row showing its 1-based place, avatar,
 * name and one statistic chosen by the type given at construction. setData replaces the list and
 * redraws all rows.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.UserDaySign;
import com.rw.xingkong.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RankingListAdapter extends RecyclerView.Adapter<RankingListAdapter.ViewHolder> {
    /**
     * type is compared against these three values: "day" shows the sign-in time, "continuou" the
     * consecutive day count and "all" the total day count.
     */
    public static final String TAG_DAY= "day";
    public static final String TAG_ALL= "all";
    public static final String TAG_CONTINUOU= "continuou";
    /**
     * Must not be null, because bindData switches on it and a switch on a null String throws
     * NullPointerException.
     */
    public  String type;
    public List<UserDaySign> data=new ArrayList<>();

    public RankingListAdapter(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_ranking_list_tab, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The caller's list itself is stored, not copied.
     */
    public void setData(List<UserDaySign> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        public TextView tvIndex;
        @BindView(R.id.img_account)
        public CircleImageView imgAccount;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_content)
        public TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        public void bindData(UserDaySign userDaySign){
            GlideUtil.loadCirImage2(imgAccount,userDaySign.getPic());
            // A null or empty name falls back to a fixed anonymous label.
            if(TextUtils.isEmpty(userDaySign.getName()))
                tvName.setText("匿名用户");
            else
                tvName.setText(userDaySign.getName());
            // For a type outside the three constants no case matches and tvContent is not set, so
            // a recycled row keeps its earlier text.
            switch (type){
                case TAG_DAY:
                    tvContent.setText("打卡时间:"+userDaySign.getCreate_time());
                    break;
                case TAG_CONTINUOU:
                    tvContent.setText("连续打卡"+userDaySign.getSignDay()+"天");
                    break;
                case TAG_ALL:
                    tvContent.setText("总打卡"+userDaySign.getSignNum()+"天");
                    break;
            }
            // The place is the position plus one, e.g. the first row shows "1".
            tvIndex.setText((getAdapterPosition()+1)+"");
        }

    }
}
