/*
 * Shows a list of image URL strings in a RecyclerView. setData swaps the list and redraws,
 * onCreateViewHolder inflates R.layout.item_user_pic, and each ViewHolder passes its URL and
 * ImageView to GlideUtil.loadImage.
 */
package com.rw.xingkong.model.study;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class UserPicAdapter extends RecyclerView.Adapter<UserPicAdapter.ViewHolder> {
    public List<String> data = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so setData(null) shows an empty list.
        return data == null ? 0 : data.size();
    }

    public void setData(List<String> data) {
        // Keeps the given list itself rather than a copy, so the caller and the adapter then share
        // one list.
        this.data = data;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_pic,parent,false);
       return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv)
        public ImageView iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before bindData, since it fills iv through the generated binding.
            ButterKnife.bind(this,itemView);
        }

        public void bindData(String url) {
            GlideUtil.loadImage(iv,url);
        }
    }
}
