/*
 * Shows one image in a pinch-zoom view. onCreate sets the layout, binds views and styles the
 * status bar before initView, so img is bound when initView sizes it and loads the URL from the
 * "extra" intent string.
 */
package com.rw.xingkong;

import androidx.annotation.Nullable;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.GlideUtil;
import com.rw.xingkong.util.JScreenUtils;
import com.rw.xingkong.util.view.PinchImageView;

public class ImageAty extends BaseActivity {
    @BindView(R.id.img)
    public PinchImageView img;

    @Override
    public void initView() {
        super.initView();
        // Setting the height to the screen width makes the view square, so a 1080px-wide screen
        // gives a 1080x1080 image area.
        img.getLayoutParams().height= JScreenUtils.getScreenWidth(ImageAty.this);
        String extra = getIntent().getStringExtra("extra");
        GlideUtil.loadImage2(img,extra);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_image);
        ButterKnife.bind(this);
        setStateBar();
        setStateBarBlack();
        initView();
    }
}
