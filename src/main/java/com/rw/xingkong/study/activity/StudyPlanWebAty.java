/*
 * Shows HTML content passed in the intent, with the passed title in the title bar.
 */
package com.rw.xingkong.study.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.util.BaseActivity;

/**
 * 显示 "title" 为标题、"content" 为 HTML 正文的页面
 */
public class StudyPlanWebAty extends BaseActivity {
    @BindView(R.id.wv)
    public WebView wv;

    @Override
    public void initView() {
        super.initView();
        setTitle(getIntent().getStringExtra("title"));
        // A null base URL leaves relative links and images in the content without a base to
        // resolve against.
        wv.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_study_plan_web);
        // Binding must come before initView, which uses wv.
        ButterKnife.bind(this);
        setStateBar();
        setStateBarBlack();
        initView();
    }
}
