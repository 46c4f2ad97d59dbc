package com.rw.xingkong;

import a.b.I;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.GlideUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;

import d.l.e.c.g_2;
import d.l.e.f.d_2;

public class ImageShareAty extends BaseActivity {
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.tv_share_hint)
    public TextView tvShareHint;

    @Override
    public void initView() {
        super.initView();
        String extra = getIntent().getStringExtra("extra");
        int extra2 = getIntent().getIntExtra("extra2", 0);
        if (!TextUtils.isEmpty(extra)) {
            GlideUtil.loadImageNoSc(img, extra);

            img.setOnLongClickListener(v -> {

                toShare(extra);

                return true;
            });
        } else {

            tvShareHint.setTextColor(getResources().getColor(R.color.main_color2));
            img.setImageResource(extra2);
            img.setOnLongClickListener(v -> {

                toShare2(extra2);

                return true;
            });
        }

    }

    @Override
    public void onCreate(@I Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_share_img);
        ButterKnife.bind(this);
        initView();
        setStateBar();
    }

    private void toShare2(int extra2) {

        new ShareAction(this).withText(getResources().getString(R.string.app_name))//分享内容
                .withMedia(new d_2(this, extra2))

                .setDisplayList(g_2.QQ, g_2.QZONE, g_2.WEIXIN, g_2.WEIXIN_CIRCLE)//显示的平台
                .setCallback(shareListener)//回调监听器
                .open();

    }

    private void toShare(String extra) {

        new ShareAction(this).withText(getResources().getString(R.string.app_name))//分享内容
                .withMedia(new d_2(this, extra))

                .setDisplayList(g_2.QQ, g_2.QZONE, g_2.WEIXIN, g_2.WEIXIN_CIRCLE)//显示的平台
                .setCallback(shareListener)//回调监听器
                .open();
    }

    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(g_2 platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(g_2 platform) {
            Toast.makeText(ImageShareAty.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(g_2 platform, Throwable t) {
            Toast.makeText(ImageShareAty.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(g_2 platform) {
        }
    };


}
