/*
 * Builds a full-width, bottom-anchored password dialog from dialog_password and passes the three
 * raw input strings to a PasswordDialogListener when submit is tapped. The dialog does no checking
 * and does not close on submit. Comparing the new and repeated passwords, and dismissing, are left
 * to the listener, while the close icon dismisses directly.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rw.xingkong.R;

/**
 * 修改密码 Dialog
 */
public class ChangePasswordDialog extends Dialog {
    public PasswordDialogListener passwordDialogListener;

    public ChangePasswordDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_password, null);

        ImageView ivClose = view.findViewById(R.id.iv_dialog_password_close);
        EditText etOld = view.findViewById(R.id.et_dialog_password_old);
        EditText etNew = view.findViewById(R.id.et_dialog_password_new);
        EditText etAgain = view.findViewById(R.id.et_dialog_password_again);
        TextView tvSubmit = view.findViewById(R.id.tv_dialog_password_submit);

        setContentView(view);
        Window window = getWindow(); // 得到Dialog的窗口
        // The width is changed on the window's live attributes object so the dialog fills the
        // screen horizontally instead of using the theme's dialog width.
        window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置最大宽度
        window.setGravity(Gravity.BOTTOM);  // 设置在底部显示


        ivClose.setOnClickListener((v) -> dismiss());
        // The text is read at tap time, so empty fields arrive as empty strings. If no listener is
        // set, the tap does nothing.
        tvSubmit.setOnClickListener((v) -> {
            if (passwordDialogListener != null) {
                passwordDialogListener.onChangePassword(etOld.getText().toString(),
                        etNew.getText().toString(),
                        etAgain.getText().toString());
            }
        });
    }

    public void setPasswordDialogListener(PasswordDialogListener passwordDialogListener) {
        this.passwordDialogListener = passwordDialogListener;
    }

    public interface PasswordDialogListener {
        void onChangePassword(String oldPass, String newPass, String againPass);
    }
}
