/*
 * Shows downloaded files as a RecyclerView list and acts on them. The owner passes a FileModel
 * list to setData, onCreateViewHolder inflates item_down_load rows, and each inner ViewHolder
 * draws a name, a type label and an icon. A tap opens FileOpenAty with the file's path and name. A
 * long press asks for confirmation, deletes the file from disk and then calls the registered
 * OnItemLongClickListener. The holders read the adapter's data list directly, so it must still
 * match the rows on screen when they are clicked.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.study.activity.FileOpenAty;
import com.rw.xingkong.util.DialogUtils;
import com.rw.xingkong.util.FileLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class DownLoadAdapter extends RecyclerView.Adapter<DownLoadAdapter.ViewHolder> {


    public OnItemLongClickListener onItemLongClickListener;

    public DownLoadAdapter() {
        data=new ArrayList<>();
    }

    public List<FileLoadUtil.FileModel> data = new ArrayList<>();


    @Override
    public int getItemCount() {
        // A null list passed to setData shows as an empty list here rather than failing.
        return data == null ? 0 : data.size();
    }

    public void setData(List<FileLoadUtil.FileModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_down_load, parent, false);

        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        @BindView(R.id.iv_item_download_img)
        public ImageView ivItemDownloadImg;
        @BindView(R.id.tv_item_download_des)
        public TextView tvItemDownloadDes;
        @BindView(R.id.tv_type)
        public TextView tvType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The position is looked up when the tap happens, not when the row is bound, so a
            // reused holder opens the file it currently shows; the path goes in under "extra" and
            // the file name under "extra2".
            itemView.setOnClickListener(v -> {
                v.getContext().startActivity(new Intent(v.getContext(), FileOpenAty.class)
                        .putExtra("extra",data.get(getAdapterPosition()).getPath())
                        .putExtra("extra2", data.get(getAdapterPosition()).getFileName())
                );

            });
            itemView.setOnLongClickListener(this);
        }

        public void bindData(FileLoadUtil.FileModel fileModel) {
            tvItemDownloadDes.setText(fileModel.getName());
            // The model's type keeps its dot, so it is stripped first: ".xlsx" becomes "xlsx",
            // shows as the label and gets the spreadsheet icon; any type not matched below, such
            // as "txt", falls back to the doc icon.
            String type = fileModel.getType().replace(".", "");
            tvType.setText(type);
            if ("ppt".equals(type)) {
                ivItemDownloadImg.setImageResource(R.drawable.bg_file_type_ppt);
            } else if ("xls".equals(type) || "xlsx".equals(type)) {
                ivItemDownloadImg.setImageResource(R.drawable.bg_file_type_ecx);
            } else if ("pdf".equals(type)) {
                ivItemDownloadImg.setImageResource(R.drawable.bg_file_type_pdf);
            } else {
                ivItemDownloadImg.setImageResource(R.drawable.bg_file_type_doc);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            FileLoadUtil.FileModel fileModel = data.get(getAdapterPosition());
            DialogUtils.showAlertDialog(v.getContext(), "确认删除？", "", "确定", () -> {
                // The file is deleted from disk only after the user confirms. The list itself is
                // not edited here, so the listener is what tells the owner a file has gone, and it
                // is called only when the deletion reports success.
                boolean deleted = FileLoadUtil.deleteFolderFile(fileModel.getPath(), true);
                if (deleted) {
                   onItemLongClickListener.OnLongClick();
                }
                Log.d("onLongClick", "onLongClick:"+deleted);


            }, "取消", null);

            // Consumes the long press, so releasing it does not also open the file.
            return true;
        }
    }

    public interface OnItemLongClickListener {
        void OnLongClick();
    }
}
