/*
 * Shows a grid of picked image paths followed by an "add" tile, which is marked by the string
 * "add" in imageUrl. addImages and addOneImage remove every marker, append the new paths, then put
 * one marker back at the end, so the add tile comes last. Each ViewHolde sizes its square image
 * from the screen width. When isSelected is true, a tap on the last tile calls popShowListener and
 * a tap elsewhere removes that image; when it is false, a tap opens ImageAty with the tapped path.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.ImageAty;
import com.rw.xingkong.R;
import com.rw.xingkong.util.GlideUtil;
import com.rw.xingkong.util.JScreenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddImageAdapter extends RecyclerView.Adapter<AddImageAdapter.ViewHolde> {

  /**
   * Holds both the image paths and the "add" marker; getImageUrl returns this same list, marker
   * included.
   */
  public List<String> imageUrl;
  public OnPopShowListener popShowListener;
  public boolean isSelected = true;

  public AddImageAdapter() {
    imageUrl = new ArrayList<>();
  }

  /**
   * Leaves imageUrl null, so setData must supply a list before addImages or addOneImage is called;
   * until then getItemCount reports 0.
   */
  public AddImageAdapter(boolean isSelected) {
    this.isSelected = isSelected;
  }

  public void addImages(List<String> images) {
    Iterator<String> iterator = imageUrl.iterator();
    while (iterator.hasNext()) {
      if ("add".equals(iterator.next())) {
        iterator.remove();
      }
    }
    // Example: ["a", "add"] plus ["b"] becomes ["a", "b", "add"].
    imageUrl.addAll(images);
    imageUrl.add("add");
    notifyDataSetChanged();
  }

  public void addOneImage(String path) {
    Iterator<String> iterator = imageUrl.iterator();
    while (iterator.hasNext()) {
      if ("add".equals(iterator.next())) {
        iterator.remove();
      }
    }
    // Passing "add" only moves the marker to the end, so addOneImage("add") on an empty list gives
    // a lone add tile.
    if (!"add".equals(path)) {
      imageUrl.add(path);
    }
    imageUrl.add("add");
    notifyDataSetChanged();
  }

  public List<String> getImageUrl() {
    return imageUrl;
  }

  @Override
  public int getItemCount() {
    return imageUrl == null ? 0 : imageUrl.size();
  }

  /**
   * Keeps the caller's list itself rather than a copy, and a null argument leaves the current list
   * in place.
   */
  public void setData(List<String> data) {
    if (data == null) {
      return;
    }
    imageUrl = data;
    notifyDataSetChanged();
  }

  public void setPopShowListener(OnPopShowListener popShowListener) {
    this.popShowListener = popShowListener;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolde holder, int position) {
    holder.bindData(imageUrl.get(position));
  }

  @NonNull
  @Override
  public ViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_image, parent,
        false);
    return new ViewHolde(itemView);
  }

  public interface OnPopShowListener {
    void onShow();
  }


  /// ///////////////////////////////////////////////////////////////////////////
  // inner class
  /// ///////////////////////////////////////////////////////////////////////////
  class ViewHolde extends RecyclerView.ViewHolder {

    @BindView(R.id.img)
    public ImageView img;
    public final View itemView;

    public ViewHolde(@NonNull View itemView) {
      super(itemView);
      this.itemView = itemView;
      ButterKnife.bind(this, itemView);
      // Fits three square tiles across the screen after 112dp of margins; the cast requires the
      // row's context to be an Activity.
      int width = (JScreenUtils.getScreenWidth((Activity) itemView.getContext())
          - JScreenUtils.dip2px(itemView.getContext(), 112.0F)) / 3;
      img.getLayoutParams().height = width;
      img.getLayoutParams().width = width;
      img.setOnClickListener(v -> {
        if (!isSelected) {
          itemView.getContext().startActivity(new Intent(itemView.getContext(), ImageAty.class)
              .putExtra("extra",
              imageUrl.get(getAdapterPosition())));
        } else {
          // In selecting mode the last position is taken to be the add tile.
          if (getAdapterPosition() == imageUrl.size() - 1) {
            if (popShowListener != null) {
              popShowListener.onShow();
            }
          } else {
            imageUrl.remove(getAdapterPosition());
            notifyDataSetChanged();
          }
        }

      });
    }

    public void bindData(String url) {
      if ("add".equals(url)) {
        img.setImageResource(R.drawable.bg_image_add);
      } else {
        GlideUtil.loadImage(img, url);
      }
    }
  }
}
