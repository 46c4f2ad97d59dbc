/*
 * Static Glide helpers for the app's ImageViews, differing only in placeholder, scaling and
 * transition. Each one does nothing when the url is null, so the view keeps whatever it showed
 * before. Each loads through the ImageView's own context, so the request follows that context's
 * lifecycle.
 */
package com.rw.xingkong.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rw.xingkong.R;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

public class GlideUtil {

    public static void loadCImage(ImageView imageView, String url) {
        // The later transform call on the same options replaces this one, so the effective chain
        // is center crop followed by corners rounded by 3 dp, converted to pixels through
        // JScreenUtils.dip2px.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(JScreenUtils.dip2px(imageView.getContext(), 3)));

        options.transform(new CenterCrop(), new RoundedCorners(JScreenUtils.dip2px(imageView.getContext(), 3)));
        if (url != null) {
            options.placeholder(R.drawable.bg_image_place_holder_lang);
            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        }
    }

    /**
     * Scales with fitCenter and applies no rounding transform. dontTransition turns off the
     * cross-fade, so the image appears without animation.
     */
    public static void loadCirImage(ImageView imageView, String url) {
        if (url != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_image_place_holder)
                    .fitCenter();
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .transition(withCrossFade().dontTransition())
                    .into(imageView);
        }
    }
    /**
     * Same as loadCirImage, but the app logo is the placeholder.
     */
    public static void loadCirImage2(ImageView imageView, String url) {
        if (url != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.app_logo)
                    .fitCenter();
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .transition(withCrossFade().dontTransition())
                    .into(imageView);
        }
    }
    /**
     * Center crop with the default placeholder, and the image fades in.
     */
    public static void loadImage(ImageView imageView, String url) {
        if (url != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_image_place_holder)
                    .centerCrop();

            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .transition(withCrossFade())
                    .into(imageView);

        }
    }

    /**
     * fitCenter with no placeholder, and the image fades in.
     */
    public static void loadImage2(ImageView imageView, String url) {
        if (url != null) {
            RequestOptions options = new RequestOptions()
                    .fitCenter();

            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .transition(withCrossFade())
                    .into(imageView);

        }
    }

    /**
     * No scale option is set, so the display follows the ImageView's own scaleType; the
     * placeholder is shown while loading.
     */
    public static void loadImageNoSc(ImageView imageView, String url) {
        if (url != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_image_place_holder);

            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .transition(withCrossFade())
                    .into(imageView);

        }
    }

    /**
     * Bare load with only the cross-fade: no placeholder and no scaling option.
     */
    public static void loadImageNoScNoPlaceHolder(ImageView imageView, String url) {
        if (url != null) {
            RequestOptions options = new RequestOptions();

            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .transition(withCrossFade())
                    .into(imageView);

        }
    }

    /**
     * Like loadImage2, with fitCenter, but the placeholder resource id comes from the caller.
     */
    public static void loadImage(ImageView imageView, String url, int placeHolder) {
        if (url != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeHolder)
                    .fitCenter();
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .transition(withCrossFade())
                    .into(imageView);

        }
    }

}
