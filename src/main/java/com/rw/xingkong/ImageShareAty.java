/*
 * Shows an image that opens a share panel for QQ, QZone, WeChat and WeChat Moments on long press.
 * initView picks the source: a non-empty "extra" string is loaded through GlideUtil and shared as
 * that string, otherwise the "extra2" int is shown as a drawable resource and shared as one. Both
 * share paths report through shareListener, which toasts on success or error.
 */
package com.rw.xingkong;

import androidx.annotation.Nullable;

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

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ImageShareAty extends BaseActivity {
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.tv_share_hint)
    public TextView tvShareHint;

    @Override
    public void initView() {
        super.initView();
        String extra = getIntent().getStringExtra("extra");
        // Falls back to 0 when the intent carries no "extra2" value.
        int extra2 = getIntent().getIntExtra("extra2", 0);
        // TextUtils.isEmpty treats null and "" alike, so a missing "extra" also takes the resource
        // branch.
        if (!TextUtils.isEmpty(extra)) {
            GlideUtil.loadImageNoSc(img, extra);

            img.setOnLongClickListener(v -> {

                toShare(extra);

                // Returning true marks the long press as handled.
                return true;
            });
        } else {

            // Only the resource branch recolors the hint text.
            tvShareHint.setTextColor(getResources().getColor(R.color.main_color2));
            img.setImageResource(extra2);
            img.setOnLongClickListener(v -> {

                toShare2(extra2);

                return true;
            });
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_share_img);
        ButterKnife.bind(this);
        initView();
        setStateBar();
    }

    /**
     * Same share panel as toShare, but the UMImage is built from a resource id instead of a
     * string.
     */
    private void toShare2(int extra2) {

        new ShareAction(this).withText(getResources().getString(R.string.app_name))//分享内容
                .withMedia(new UMImage(this, extra2))

                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)//显示的平台
                .setCallback(shareListener)//回调监听器
                .open();

    }

    private void toShare(String extra) {

        new ShareAction(this).withText(getResources().getString(R.string.app_name))//分享内容
                .withMedia(new UMImage(this, extra))

                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)//显示的平台
                .setCallback(shareListener)//回调监听器
                .open();
    }

    /**
     * Shared by both share methods. onStart and onCancel do nothing. onResult shows a success
     * toast, and onError appends the throwable's message to a failure toast.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ImageShareAty.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ImageShareAty.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


}
