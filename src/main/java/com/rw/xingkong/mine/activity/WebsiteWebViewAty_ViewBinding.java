/*
 * Binds WebsiteWebViewAty's wvWebsite field to the view with id wv_website under the activity's
 * decor view, and sets it to null on unbind. A second unbind throws.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;
import com.tencent.smtt.sdk.WebView;

public class WebsiteWebViewAty_ViewBinding implements Unbinder {
    public WebsiteWebViewAty target;

    @UiThread
    public WebsiteWebViewAty_ViewBinding(WebsiteWebViewAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebsiteWebViewAty_ViewBinding(WebsiteWebViewAty target, View source) {
        this.target = target;

        // The lookup casts to the com.tencent.smtt.sdk WebView rather than the platform WebView,
        // so the layout must declare that class for this required lookup to succeed.
        target.wvWebsite = Utils.findRequiredViewAsType(source, R.id.wv_website, "field 'wvWebsite'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebsiteWebViewAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvWebsite = null;
    }
}
