/*
 * Shows the child items of one scheme or play-list row as a nested RecyclerView list. The parent
 * holder builds it with the child list, each row is bound from one CurriculumClassItem, and
 * tapping a row opens MediaPlayActivity for that item.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity;
import com.rw.xingkong.model.curriculum.CurriculumClassItem;
import com.rw.xingkong.util.GlideUtil;

import java.util.List;

public class CurriculumTabItemAdapter extends RecyclerView.Adapter<CurriculumTabItemAdapter.ViewHolder> {
    /**
     * Taken as passed to the constructor, and getItemCount reads its size directly, so it must not
     * be null.
     */
    public List<CurriculumClassItem> data;

    public CurriculumTabItemAdapter(List<CurriculumClassItem> child) {
        data = child;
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
        // Uses the same item layout as the parent adapter's class rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_curiculum_tab_item, null);

        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.tv_class_name)
        public TextView tvClassName;
        @BindView(R.id.tv_class_content)
        public TextView tvClassContent;
        @BindView(R.id.tv_played_time)
        public TextView tvPlayedTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CurriculumClassItem data) {
            GlideUtil.loadCImage(img, data.getPic());
            tvClassName.setText(data.getSchname());
            // Empty or null names clear the label explicitly, so a recycled row does not keep the
            // previous item's text.
            if (!TextUtils.isEmpty(data.getName())) {
                tvClassContent.setText(data.getName());
            } else {
                tvClassContent.setText("");
            }
            // The played-time label is filled only when a load time exists, and cleared otherwise.
            if (!TextUtils.isEmpty(data.getLoadtime()))
                tvPlayedTime.setText("观看到:" + data.getLoadtime());
            else
                tvPlayedTime.setText("");
            itemView.setOnClickListener(v -> {
                // This uses the same id rule as the parent adapter's class rows, with schid
                // replaced by id when schid is -1. It also passes the whole item as "extra3",
                // which the class-row click does not send.
                itemView.getContext().startActivity(new Intent(itemView.getContext(), MediaPlayActivity.class)
                        .putExtra("extra", data.getSchid() == -1 ? data.getId() : data.getSchid()).putExtra("extra2", data.getSchname())
                        .putExtra("extra3", data)
                        .putExtra("extra5", data.getPic()));
            });
        }
    }


}
