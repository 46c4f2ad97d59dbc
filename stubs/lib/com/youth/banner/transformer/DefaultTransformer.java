// Stand-in for youth Banner 1.4.10 (com.youth.banner:banner), which no registry serves: only the members this app calls.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The plain sliding page change: pages are left as the ViewPager places them.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
    }
}
