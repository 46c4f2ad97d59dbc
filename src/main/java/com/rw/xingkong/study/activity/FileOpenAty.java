/*
 * Previews a local file inside the screen, with a button that hands it to another app instead.
 * initView reads the path and name, super.initView wires the button through initListener, and then
 * openFile builds the reader. Both paths take the file type from getFileType, and onDestroy stops
 * the reader only if it was built.
 */
package com.rw.xingkong.study.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.util.BaseActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 文档预览：用 X5 的 TbsReaderView 显示 "extra" 路径的文件（"extra2" 为文件名），
 * btn_open 交给其他应用打开
 */
public class FileOpenAty extends BaseActivity implements TbsReaderView.ReaderCallback {
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.btn_open)
    public Button btnOpen;
    public TbsReaderView tbsReaderView;
    public String path;
    public String fileName;

    @Override
    public void initView() {
        path = getIntent().getStringExtra("extra");
        fileName = getIntent().getStringExtra("extra2");
        super.initView();
        setTitle(fileName);
        openFile();
    }

    @Override
    public void initListener() {
        btnOpen.setOnClickListener(v -> openByOtherApp());
    }

    private void openFile() {
        // X5 内核不可用时（构造失败或 preOpen 为 false）只提示，不影响用其他应用打开
        try {
            tbsReaderView = new TbsReaderView(this, this);
            rl.addView(tbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Bundle bundle = new Bundle();
            bundle.putString(TbsReaderView.KEY_FILE_PATH, path);
            // The reader gets the app cache folder as its working directory.
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, getCacheDir().getPath());
            if (tbsReaderView.preOpen(getFileType(), false)) {
                tbsReaderView.openFile(bundle);
            } else {
                showToast("暂不支持预览该文件，请用其他应用打开");
            }
        } catch (Throwable e) {
            // 当前 tbssdk 的 TbsReaderView 构造时会抛出 IllegalAccessError
            e.printStackTrace();
            showToast("暂不支持预览该文件，请用其他应用打开");
        }
    }

    /**
     * Text after the last dot, lower-cased: "Plan.PDF" gives "pdf"; a name with no dot gives the
     * whole name, since lastIndexOf returns -1.
     */
    private String getFileType() {
        return fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
    }

    private void openByOtherApp() {
        // Other apps get a content uri, not the file path; getUriForFile throws if the file lies
        // outside the roots configured for this provider authority.
        Uri uri = FileProvider.getUriForFile(this, "com.rw.ky.fileprovider", new File(path));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // Without this grant the receiving app could not read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("没有可以打开该文件的应用");
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_file_open);
        // The layout must be set and bound before initView, which adds the reader to rl and shows
        // the title bar created in setContentView.
        ButterKnife.bind(this);
        setStateBar();
        setStateBarBlack();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tbsReaderView stays null when its constructor threw.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }
}
