/*
 * Lists study material items with a thumbnail, a title and an optional download button, and
 * downloads an item's attachment into the folder Constants.Path.FILE. bindData fills a row from
 * data and decides whether the button shows. A tap on the button runs down, which checks that the
 * save path stays inside that folder and then starts a FileDownloader task whose callbacks update
 * the row's progress text. The bean's canLoad flag carries state between them: down clears it, an
 * error restores it, and bindData reads it, so a row rebound during or after a download keeps the
 * button hidden.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.rw.xingkong.R;
import com.rw.xingkong.model.study.DatabaseListModle;
import com.rw.xingkong.util.Constants;
import com.rw.xingkong.util.GlideUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseListAdapter extends RecyclerView.Adapter<DatabaseListAdapter.ViewHolder> {


  public Context context;
  /**
   * setData replaces this with the caller's own list; the positions given to bindData and down
   * index into it.
   */
  public List<DatabaseListModle.DataBeanX.DataBean> data = new ArrayList<>();
  public DatabaseTypeAdapter.OnItemClickLinstener onItemClickLinstener;
  /**
   * Receives the failure text when the save path is rejected or the download reports an error.
   */
  public OnShowToastListener showToastListener;

  public DatabaseListAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  public void setData(List<DatabaseListModle.DataBeanX.DataBean> data) {
    this.data = data;
    notifyDataSetChanged();
  }

  public void setOnItemClickLinstener(
      DatabaseTypeAdapter.OnItemClickLinstener onItemClickLinstener) {
    this.onItemClickLinstener = onItemClickLinstener;
  }

  public void setShowToastListener(OnShowToastListener listener) {
    this.showToastListener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bindData(position);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_database, parent, false);
    return new ViewHolder(itemView);
  }


  public interface OnItemClickLinstener {

    void onItemClick(int position);
  }

  public interface OnShowToastListener {

    void onShow(String msg);
  }

  /// ///////////////////////////////////////////////////////////////////////////
  // inner class
  /// ///////////////////////////////////////////////////////////////////////////
  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_item_database_img)
    public ImageView ivItemDatabaseImg;
    @BindView(R.id.iv_item_database_download)
    public ImageView ivItemDatabaseDownload;
    @BindView(R.id.tv_item_database_des)
    public TextView tvItemDatabaseDes;
    @BindView(R.id.tv_progress)
    public TextView tvProgress;
    /**
     * Position from the last bindData, read by the row click; the download click uses
     * getAdapterPosition instead.
     */
    public int pos;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (onItemClickLinstener != null) {
            onItemClickLinstener.onItemClick(pos);
          }
        }
      });
      // Passes this holder's own progress text and button so down can swap which one shows and its
      // callbacks can update them.
      ivItemDatabaseDownload.setOnClickListener(
          v -> down(tvProgress, getAdapterPosition(), ivItemDatabaseDownload));
    }

    public void bindData(int position) {
      pos = position;
      DatabaseListModle.DataBeanX.DataBean bean = data.get(position);
      GlideUtil.loadImage(ivItemDatabaseImg, bean.getPic());
      tvItemDatabaseDes.setText(bean.getTitle());
      // A recycled row shows no progress of the item it held before. The download button shows
      // only when the item can load (not downloading or downloaded) and has a non-empty attachment
      // URL, which down() relies on.
      tvProgress.setVisibility(View.GONE);
      ivItemDatabaseDownload.setVisibility(bean.isCanLoad() && !TextUtils.isEmpty(
          bean.getAttachment_url()) ? View.VISIBLE
          : View.GONE);
    }

  }

  private void down(TextView tvProgress, int pos, ImageView iv) {
    DatabaseListModle.DataBeanX.DataBean bean = data.get(pos);
    tvProgress.setVisibility(View.VISIBLE);
    iv.setVisibility(View.GONE);
    // Cleared before the download starts, so rebinding this row meanwhile keeps the button hidden.
    bean.setCanLoad(false);

    File file = new File(Constants.Path.FILE);
    if (!file.exists()) {
      file.mkdirs();
    }
    String url = bean.getAttachment_url();
    // The extension keeps its dot, so an attachment ending in "notes.pdf" gives ".pdf"; it is
    // read from the last path segment only, and one with no dot gives none. The file is saved
    // under the item title plus this extension.
    String name = url.substring(url.lastIndexOf('/') + 1);
    String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
    String target = Constants.Path.FILE + bean.getTitle() + ext;
    // Rejects a target that resolves outside the folder, such as a title with "../" segments that
    // climb out of it. The row is put back as it was before the tap, and the toast listener gets
    // the failure text.
    if (!isInsideFolder(file, new File(target))) {
      bean.setCanLoad(true);
      tvProgress.setText("0%");
      tvProgress.setVisibility(View.GONE);
      iv.setVisibility(View.VISIBLE);
      if (showToastListener != null) {
        showToastListener.onShow("下载失败");
      }
      return;
    }
    FileDownloader.getImpl().create(url).setPath(target)

        .setListener(new FileDownloadListener() {
          // The empty callbacks ignore pause, pending, connect, retry, warn and blockComplete
          // events; only progress, completion and errors change the row.
          @Override
          public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

          }

          @Override
          public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

          }

          @Override
          public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Converts to double before dividing so integer division doesn't floor the ratio to 0;
            // 512 of 2048 bytes gives 0.25 × 100 = 25, shown as "25%".
            tvProgress.setText((int) (Double.valueOf(soFarBytes) / totalBytes * 100) + "%");
            Log.v("BaseDownloadTask  ", "soFarBytes " + soFarBytes + "  totalBytes " + totalBytes);
          }

          @Override
          public void completed(BaseDownloadTask task) {
            // canLoad stays false here, so the download button stays hidden for this item
            // afterwards.
            tvProgress.setVisibility(View.GONE);
          }

          @Override
          public void error(BaseDownloadTask task, Throwable e) {
            Log.v("BaseDownloadTask  ", e.toString());
            // Undoes what down set before starting: canLoad goes back to true, the progress text
            // is reset and hidden, and the button shows again.
            bean.setCanLoad(true);
            tvProgress.setText("0%");
            tvProgress.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            if (showToastListener != null) {
              showToastListener.onShow("下载失败");
            }
          }

          @Override
          public void warn(BaseDownloadTask task) {

          }

          @Override
          public void blockComplete(BaseDownloadTask task) {

          }

          @Override
          public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes,
              int soFarBytes) {

          }

          @Override
          public void connected(BaseDownloadTask task, String etag,
              boolean isContinue, int soFarBytes, int totalBytes) {

          }
        }).start();
  }

  /**
   * Compares canonical paths, which resolve ".." and symbolic links, and requires the target to
   * start with the folder path plus a separator. With folder /data/files, a target /data/files2/x
   * is rejected even though it shares the prefix /data/files. An IOException while resolving
   * counts as outside.
   */
  private static boolean isInsideFolder(File folder, File target) {
    try {
      String base = folder.getCanonicalPath();
      String path = target.getCanonicalPath();
      String prefix = base.endsWith(File.separator) ? base : base + File.separator;
      return path.startsWith(prefix);
    } catch (IOException e) {
      return false;
    }
  }
}
