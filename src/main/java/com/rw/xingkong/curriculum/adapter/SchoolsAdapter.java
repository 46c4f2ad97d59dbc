/*
 * Shows course cards from CurriculumClassItem data. An item whose school name is empty becomes a
 * blank, unclickable cell. Tapping a real card opens MediaPlayActivity with the item's id, name
 * and picture and with the "extra6" flag set to true.
 */
package com.rw.xingkong.curriculum.adapter;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rw.xingkong.R;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity;
import com.rw.xingkong.model.curriculum.CurriculumClassItem;
import com.rw.xingkong.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 游客首页的公开课程，三列网格；课程名为空的补位项显示为空白格
 */
public class SchoolsAdapter extends RecyclerView.Adapter<SchoolsAdapter.ViewHolder> {
    public List<CurriculumClassItem> data = new ArrayList<>();

    public void setData(List<CurriculumClassItem> data) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schools, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        public void bindData(CurriculumClassItem data) {
            // TextUtils.isEmpty treats null and an empty name alike, so both give a blank cell.
            if (TextUtils.isEmpty(data.getSchname())) {
                // INVISIBLE rather than GONE keeps the cell's space, so neighbouring cards keep
                // their positions.
                img.setVisibility(View.INVISIBLE);
                tvName.setText("");
                // Clears a listener that a recycled holder may still carry from a real card.
                itemView.setOnClickListener(null);
                return;
            }
            // Makes the image visible again, since a blank bind on this holder may have hidden it.
            img.setVisibility(View.VISIBLE);
            GlideUtil.loadCImage(img, data.getPic());
            tvName.setText(data.getSchname());
            // "extra6" 为 true 时播放页加载公开课目录
            itemView.setOnClickListener(v -> itemView.getContext().startActivity(new Intent(itemView.getContext(), MediaPlayActivity.class)
                    .putExtra("extra", data.getId())
                    .putExtra("extra2", data.getSchname())
                    .putExtra("extra5", data.getPic())
                    .putExtra("extra6", true)));
        }
    }
}
