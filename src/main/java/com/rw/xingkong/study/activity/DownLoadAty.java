/*
 * Lists the files found under the download folder path in a RecyclerView. initView fills the
 * adapter once. Whenever the adapter reports a long click, it is filled again from a fresh read of
 * the same folder, so the list shows the folder as it is after that long click. Views are bound
 * before initView, which needs rv.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.study.adapter.DownLoadAdapter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.Constants;
import com.rw.xingkong.util.FileLoadUtil;

public class DownLoadAty extends BaseActivity {

    @BindView(R.id.rv)
    public RecyclerView rv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_down_load);
        ButterKnife.bind(this);
        setStateBar();
        setStateBarBlack();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("下载");
        DownLoadAdapter downLoadAdapter = new DownLoadAdapter();
        // getAllFiles reads the folder at the time of this call; the list does not update by
        // itself.
        downLoadAdapter.setData(FileLoadUtil.getAllFiles(Constants.Path.FILE));
        rv.setAdapter(downLoadAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        downLoadAdapter.setOnItemLongClickListener(() -> {
            downLoadAdapter.setData(FileLoadUtil.getAllFiles(Constants.Path.FILE));
        });
    }
}
