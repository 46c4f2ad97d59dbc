/*
 * Finds the three row views of a SysNoticeAdapter.ViewHolder inside its item view and releases
 * them on unbind. Unlike the activity bindings, it has only the two-argument constructor, because
 * a holder has no window and its root is the itemView passed to ButterKnife.bind.
 */
package com.rw.xingkong.mine.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class SysNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SysNoticeAdapter.ViewHolder target;

    @UiThread
    public SysNoticeAdapter$ViewHolder_ViewBinding(SysNoticeAdapter.ViewHolder target, View source) {
        this.target = target;

        // These ids must match the holder's @BindView annotations, since a missing view makes row
        // creation fail.
        target.ivItemSysDot = Utils.findRequiredViewAsType(source, R.id.iv_item_sys_dot, "field 'ivItemSysDot'", ImageView.class);
        target.tvItemSysCon = Utils.findRequiredViewAsType(source, R.id.tv_item_sys_con, "field 'tvItemSysCon'", TextView.class);
        target.tvItemSysTime = Utils.findRequiredViewAsType(source, R.id.tv_item_sys_time, "field 'tvItemSysTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SysNoticeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemSysDot = null;
        target.tvItemSysCon = null;
        target.tvItemSysTime = null;
    }
}
