package com.rw.xingkong.util;

import android.app.Dialog;
import android.content.Context;

import com.rw.xingkong.R;

/**
 * The privacy agreement shown on first launch. "同意" closes it; "不同意" only calls the listener,
 * and the dialog stays, since it cannot be cancelled.
 */
public class ConDialog extends Dialog {
    private DialogUtils.DialogButtonClickListener disagreeListener;

    public ConDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_con);
        setCancelable(false);
        findViewById(R.id.tv_con_agree).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_con_disagree).setOnClickListener(v -> disagreeListener.onClick());
    }

    public void setDialogButtonClickListener(DialogUtils.DialogButtonClickListener listener) {
        disagreeListener = listener;
    }
}
