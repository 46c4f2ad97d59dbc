/*
 * Adds a fixed gap below every RecyclerView item and above the first one, so a vertical list is
 * evenly spaced, including at its top edge.
 */
package com.rw.xingkong.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets are in pixels; with space 16 the first item gets 16 above and 16 below, and
        // every other item only 16 below.
        outRect.bottom = space;
        // the first item also gets the spacing on top
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
