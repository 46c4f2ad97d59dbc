/*
 * Opens the address from the "extra" extra in a WebView with JavaScript enabled. onCreate binds
 * the view with ButterKnife before initView, which needs wvWebsite.
 */
package com.rw.xingkong.mine.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.util.BaseActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页：打开 "extra" 传入的地址
 */
public class WebsiteWebViewAty extends BaseActivity {
    @BindView(R.id.wv_website)
    public WebView wvWebsite;

    @Override
    public void initView() {
        super.initView();
        wvWebsite.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接继续在本页打开
        wvWebsite.setWebViewClient(new WebViewClient());
        // The page loads only after the settings and client above are in place.
        wvWebsite.loadUrl(getIntent().getStringExtra("extra"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_website);
        ButterKnife.bind(this);
        setStateBar();
        setStateBarBlack();
        initView();
    }
}
