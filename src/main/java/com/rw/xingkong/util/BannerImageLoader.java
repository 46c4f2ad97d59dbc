package com.rw.xingkong.util;

import android.content.Context;
import android.widget.ImageView;

import com.rw.xingkong.model.Advertisement;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner loader for advertisement lists: each item is an Advertisement whose picture is loaded.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.loadImage(imageView, ((Advertisement) path).getPic_url());
    }
}
