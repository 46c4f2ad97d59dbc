/*
 * Shows study material categories as a row of fixed-width tiles, each with a picture and a name
 * whose selected state follows the model. Each holder sets its own width from the screen width in
 * its constructor, records its position in bindData, and passes that position to
 * onItemClickLinstener when the tile is tapped.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.DatabaseTypeModel;
import com.rw.xingkong.util.GlideUtil;
import com.rw.xingkong.util.JScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DatabaseTypeAdapter extends RecyclerView.Adapter<DatabaseTypeAdapter.ViewHolder> {


  /**
   * Used for the screen width and dp conversion when each holder sizes its tile.
   */
  public Activity context;
  public List<DatabaseTypeModel> data = new ArrayList<>();
  public OnItemClickLinstener onItemClickLinstener;

  public DatabaseTypeAdapter(Activity context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  /**
   * Keeps the caller's list itself, so a change to a model's isSelected shows only after a notify
   * call or another setData.
   */
  public void setData(List<DatabaseTypeModel> data) {
    this.data = data;
    notifyDataSetChanged();
  }

  public void setOnItemClickLinstener(OnItemClickLinstener onItemClickLinstener) {
    this.onItemClickLinstener = onItemClickLinstener;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bindData(position);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_database_type, parent, false);
    return new ViewHolder(itemView);
  }


  public interface OnItemClickLinstener {

    void onItemClick(int position);
  }


  /// ///////////////////////////////////////////////////////////////////////////
  // inner class
  /// ///////////////////////////////////////////////////////////////////////////
  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_item_database_img)
    public ImageView ivItemDatabaseImg;
    @BindView(R.id.tv_item_database_des)
    public TextView tvItemDatabaseDes;
    public int pos;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Four tiles share the screen width left after 40dp. If 40dp comes to 120px on a 1080px
      // screen, each tile is (1080 - 120) / 4 = 240px wide.
      int width =
          (JScreenUtils.getScreenWidth(context) - JScreenUtils.dip2px(context, 40.0F)) / 4;
      // Relies on the inflated row already having layout params, which inflate with a parent and
      // false supplies.
      ViewGroup.LayoutParams params = itemView.getLayoutParams();
      params.width = width;
      itemView.setLayoutParams(params);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (onItemClickLinstener != null) {
            onItemClickLinstener.onItemClick(pos);
          }
        }
      });
    }

    public void bindData(int position) {
      // Saved for the click listener, which reports the position from the most recent bind.
      pos = position;
      DatabaseTypeModel model = data.get(position);
      GlideUtil.loadImage(ivItemDatabaseImg, model.getPic());
      tvItemDatabaseDes.setText(model.getName());
      tvItemDatabaseDes.setSelected(model.isSelected());
    }

  }
}
