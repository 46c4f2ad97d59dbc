/*
 * A full-width, bottom-anchored sex picker built from dialog_sex that reports the choice as an int
 * to a SexDialogListener. Taps outside do not close it; the cancel text dismisses it.
 */
package com.rw.xingkong.mine.dialog;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.rw.xingkong.R;

/**
 * 选择性别 Dialog
 */
public class SexDialog extends Dialog {
    public SexDialogListener sexDialogListener;

    public SexDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sex, null);

        TextView tvMan = view.findViewById(R.id.tv_dialog_sex_man);
        TextView tvWoman = view.findViewById(R.id.tv_dialog_sex_woman);
        TextView tvCancel = view.findViewById(R.id.tv_dialog_sex_cancle);

        setContentView(view);
        Window window = getWindow(); // 得到Dialog的窗口
        window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置最大宽度
        window.setGravity(Gravity.BOTTOM);  // 设置在底部显示
        setCanceledOnTouchOutside(false); // 点击外部不关闭dialog

        // Man maps to 1 and woman to 0. Neither choice dismisses the dialog, so the listener has
        // to close it if needed.
        tvMan.setOnClickListener((v) -> {
            if (sexDialogListener != null) {
                sexDialogListener.onSex(1);
            }
        });
        tvWoman.setOnClickListener((v) -> {
            if (sexDialogListener != null) {
                sexDialogListener.onSex(0);
            }
        });
        tvCancel.setOnClickListener((v) -> dismiss());
    }

    public void setSexDialogListener(SexDialogListener sexDialogListener) {
        this.sexDialogListener = sexDialogListener;
    }

    public interface SexDialogListener {
        void onSex(int sex);
    }
}
