/*
 * Shows system notices in a RecyclerView. setSysNoticeBeans swaps in a list and redraws every row,
 * onCreateViewHolder inflates item_sys_notice rows, and onBindViewHolder hands each position's
 * model to ViewHolder.bindData. bindData picks a dot image from the model's redpos value, shows
 * the title and a date formatted by FormatUtil.getYMD, and sends row taps to the optional
 * OnItemClickListener.
 */
package com.rw.xingkong.mine.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.mine.SysNoticeModel;
import com.rw.xingkong.util.FormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统公告 Adapter
 */
public class SysNoticeAdapter extends RecyclerView.Adapter<SysNoticeAdapter.ViewHolder> {
    public Context context;
    /**
     * Starts empty, so getItemCount is 0 before data arrives. setSysNoticeBeans assigns the
     * caller's list directly, so later outside changes to that list show up only after another
     * notify.
     */
    public List<SysNoticeModel> sysNoticeBeans = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public SysNoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return sysNoticeBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSysNoticeBeans(List<SysNoticeModel> sysNoticeBeans) {
        this.sysNoticeBeans = sysNoticeBeans;

        // This full refresh rebinds every visible row, whatever changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(sysNoticeBeans.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sys_notice, parent, false);

        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_sys_dot)
        public ImageView ivItemSysDot;
        @BindView(R.id.tv_item_sys_con)
        public TextView tvItemSysCon;
        @BindView(R.id.tv_item_sys_time)
        public TextView tvItemSysTime;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(SysNoticeModel bean) {
            // The listener is set again on every bind, so a recycled row reports its current bean.
            // It reads onItemClickListener at tap time, so a listener set after binding still
            // works.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean);
                    }
                }
            });

            // A redpos of 0 shows the gray dot; any other value, for example 1, shows the green
            // one.
            if (bean.getRedpos() == 0) {
                ivItemSysDot.setImageResource(R.drawable.bg_oval_gray_dd_05);
            } else {
                ivItemSysDot.setImageResource(R.drawable.bg_oval_green);
            }

            tvItemSysCon.setText(bean.getAnn_title());
            tvItemSysTime.setText(FormatUtil.getYMD(bean.getCreate_time()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SysNoticeModel sysNoticeBean);
    }
}
