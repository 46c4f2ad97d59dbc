/*
 * Shows advertisement images loaded through GlideUtil. An advertisement with a link opens that
 * link in WebsiteWebViewAty through the "extra" extra. One without a link gets no click handler.
 */
package com.rw.xingkong.curriculum.adapter;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rw.xingkong.R;
import com.rw.xingkong.mine.activity.WebsiteWebViewAty;
import com.rw.xingkong.model.Advertisement;
import com.rw.xingkong.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 游客首页的推荐广告图，有链接的点击后在网页中打开
 */
public class TouristClassAdapter extends RecyclerView.Adapter<TouristClassAdapter.ViewHolder> {
    public List<Advertisement> data = new ArrayList<>();

    public void setData(List<Advertisement> data) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tourist_class, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }

        public void bindData(Advertisement advertisement) {
            // The image loads on every bind, whether or not the advertisement has a link.
            GlideUtil.loadImage(img, advertisement.getPic_url());
            // A null link and an empty link are treated alike; the listener is set or cleared on
            // every bind because holders are recycled.
            if (TextUtils.isEmpty(advertisement.getUrl())) {
                itemView.setOnClickListener(null);
            } else {
                itemView.setOnClickListener(v -> itemView.getContext().startActivity(new Intent(itemView.getContext(), WebsiteWebViewAty.class)
                        .putExtra("extra", advertisement.getUrl())));
            }
        }
    }
}
