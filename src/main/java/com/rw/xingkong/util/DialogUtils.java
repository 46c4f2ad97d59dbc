/*
 * Builds dialogs. One helper strips the title and sizes a dialog's window. Two builders create
 * AlertDialogs with optional positive and negative buttons, and show them only when the host
 * activity is not finishing. Button taps reach the caller through DialogButtonClickListener.
 */
package com.rw.xingkong.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * DIALOG相关操作
 */
public class DialogUtils {

    /**
     * Defaults to full width and content-sized height.
     */
    public static Window setDialogNoTitleWindow(Dialog myDialog) {
        return setDialogNoTitleWindow(myDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Zero decor padding together with a transparent background lets the dialog's own layout reach
     * the window edges at the requested size.
     */
    public static Window setDialogNoTitleWindow(Dialog myDialog, int widthLayout, int heightLayout) {
        Window window = myDialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);       // setTitle显示之前需要，否则会报错
        // 设置对话框居中显示
        window.setGravity(Gravity.CENTER);
        // 除去对话框空白的边界,使它在全屏状态显示
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 对话框宽高
        window.setLayout(widthLayout, heightLayout);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return window;
    }

    /**
     * Tap callback with no arguments, used for both dialog buttons.
     */
    public interface DialogButtonClickListener {
        void onClick();
    }
    /**
     * Callback variant that hands a String to the listener.
     */
    public interface onEditDialogClickListener {
        void onClick(String text);
    }

    /**
     * A button is added only when its label is non-empty, so the dialog can have zero, one or two
     * buttons. rightListener is called without a null check and must be set whenever rightText is
     * given; leftListener may be null. Touching outside does not dismiss the dialog.
     */
    public static AlertDialog showAlertDialog(final Context context, String title, String messege,
                                              String rightText, final DialogButtonClickListener rightListener, final String leftText,
                                              final DialogButtonClickListener leftListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        if (!TextUtils.isEmpty(rightText)) {
            builder.setPositiveButton(rightText, (dialog, which) -> {
                rightListener.onClick();
            });
        }

        builder.setMessage(messege);

        if (!TextUtils.isEmpty(leftText)) {
            builder.setNegativeButton(leftText, (dialog, which) -> {
                if (leftListener != null) {
                    leftListener.onClick();
                }

            });
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The context is cast to Activity, so any other Context throws ClassCastException. When
        // the activity is finishing, the dialog is still returned, but it is never shown.
        if (!((Activity) context).isFinishing()) {
            alertDialog.show();
        }
        return alertDialog;

    }
    /**
     * @param rightListener  用于处理确定按钮点击事件,不可null
     * @param leftListener   用于处理取消按钮点击事件,可为null
     */
    public static AlertDialog showNoTitleAlertDialog(final Context context, String messege,
                                              String rightText, final DialogButtonClickListener rightListener, final String leftText,
                                              final DialogButtonClickListener leftListener) {
        // Same flow as showAlertDialog except that no title is set, so only the message and
        // buttons appear.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(rightText)) {
            builder.setPositiveButton(rightText, (dialog, which) -> {
                rightListener.onClick();
            });
        }

        builder.setMessage(messege);

        if (!TextUtils.isEmpty(leftText)) {
            builder.setNegativeButton(leftText, (dialog, which) -> {
                if (leftListener != null) {
                    leftListener.onClick();
                }

            });
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        if (!((Activity) context).isFinishing()) {
            alertDialog.show();
        }
        return alertDialog;

    }
}
