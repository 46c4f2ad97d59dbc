/*
 * Lists every stored download record with a progress bar and status text, reloading from ObjectBox
 * once a second while the page is resumed. onResume posts refreshTask, which reloads the records,
 * hands them to the adapter and schedules itself again. onPause removes the task, so no refresh
 * runs while the page is hidden. Tapping a finished row opens MediaPlayActivity with the local
 * file path and title; other rows do nothing on tap.
 */
package com.rw.xingkong.curriculum.activity.download;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.download.Downloader;
import com.rw.xingkong.R;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity;
import com.rw.xingkong.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的下载：列出下载记录及进度，已完成的点击后离线播放
 */
public class DownloadListActivity extends BaseActivity {
    public RecyclerView rv;
    public RelativeLayout rlEmpty;
    public DownloadAdapter adapter;
    /**
     * Created during activity construction on the main thread, so posted tasks run there and may
     * touch views.
     */
    public Handler handler = new Handler();
    /**
     * 页面可见时每秒刷新一次进度
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
            // Posting itself again from run keeps the loop going; removeCallbacks in onPause is
            // what ends it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initView() {
        super.initView();
        setTitle("我的下载");
        rv = findViewById(R.id.rv);
        rlEmpty = findViewById(R.id.rl_empty);
        adapter = new DownloadAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    public void refresh() {
        // Reads the whole list every time, and setData rebinds all rows, so each second every row
        // is redrawn from the database.
        List<DownloadInfo> list = DataSet.getDownloadInfos();
        adapter.setData(list);
        // The empty panel shows only when there are no records at all.
        rlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_download_list);
        setStateBar();
        setStateBarBlack();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // post runs the first refresh on the next loop turn instead of after a one-second delay.
        handler.post(refreshTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(refreshTask);
    }

    class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {
        public List<DownloadInfo> data = new ArrayList<>();

        public void setData(List<DownloadInfo> data) {
            // Keeps the list as given and redraws all rows.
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvTitle;
            public TextView tvState;
            public ProgressBar pbDownload;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvState = itemView.findViewById(R.id.tv_state);
                pbDownload = itemView.findViewById(R.id.pb_download);
            }

            public void bindData(DownloadInfo info) {
                tvTitle.setText(info.getTitle());
                // Percent done is start*100/end in long arithmetic, e.g. 3,000,000 of 12,000,000
                // bytes gives 25. When end is 0 and the size is not yet known, progress is 0
                // instead of a division by zero.
                int progress = info.getEnd() > 0 ? (int) (info.getStart() * 100 / info.getEnd()) : 0;
                pbDownload.setProgress(progress);
                // A status outside these four cases leaves the text from this holder's previous
                // bind.
                switch (info.getStatus()) {
                    case Downloader.WAIT:
                        tvState.setText("等待下载");
                        break;
                    case Downloader.DOWNLOAD:
                        tvState.setText("下载中 " + progress + "%");
                        break;
                    case Downloader.PAUSE:
                        tvState.setText("已暂停");
                        break;
                    case Downloader.FINISH:
                        // A finished record always shows a full bar, whatever the stored byte
                        // counts are.
                        pbDownload.setProgress(100);
                        tvState.setText("已完成");
                        break;
                }
                if (info.getStatus() == Downloader.FINISH) {
                    // The path is rebuilt from the title with DataSet.getVideoPath, the same path
                    // DownloadService wrote the file to.
                    itemView.setOnClickListener(v -> startActivity(new Intent(DownloadListActivity.this, MediaPlayActivity.class)
                            .putExtra("extra4", DataSet.getVideoPath(info.getTitle()))
                            .putExtra("extra2", info.getTitle())));
                } else {
                    // Clears a listener that a recycled holder may still carry from a finished
                    // row.
                    itemView.setOnClickListener(null);
                }
            }
        }
    }
}
