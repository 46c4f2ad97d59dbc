/*
 * A bottom-anchored dialog that serves one of two uses, chosen by type: a nickname editor capped
 * at 20 characters with a description line, or a reply box without it. Submit passes the typed
 * text together with to_uid to the SubmitNickListener. show(nick, to_uid) sets a reply hint and
 * target before showing, while the plain show() keeps whatever to_uid was last set.
 */
package com.rw.xingkong.mine.dialog;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.rw.xingkong.R;

/**
 * 修改昵称 Dialog
 */
public class NickNameDialog extends Dialog {
    public final EditText etDialogNickname;
    public final TextView tvDialogNicknameSubmit;
    public SubmitNickListener submitNickListener;

    public static final String FROM_NICKNAME = "from_nickname";
    public static final String FROM_REPLY = "from_reply";

    public String type;
    /**
     * This stays -1 until show(nick, to_uid) sets it, and then it keeps the last value for later
     * submits.
     */
    public int to_uid = -1;

    public NickNameDialog(@NonNull Context context, int themeResId, String type) {
        super(context, themeResId);

        this.type = type;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_nickname, null);
        etDialogNickname = view.findViewById(R.id.et_dialog_nickname);
        TextView tvDialogDes = view.findViewById(R.id.tv_dialog_des);
        tvDialogNicknameSubmit = view.findViewById(R.id.tv_dialog_nickname_submit);

        setContentView(view);
        Window window = getWindow(); // 得到Dialog的窗口
        window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置最大宽度
        window.setGravity(Gravity.BOTTOM);  // 设置在底部显示

        // A type matching neither constant leaves the layout's own hint and the description's
        // visibility untouched.
        if (type.equals(FROM_NICKNAME)) {
            etDialogNickname.setHint("昵称");
            // Setting a new filter array replaces any filters from the layout, and
            // LengthFilter(20) rejects typing past 20 characters.
            etDialogNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20) {}});
            tvDialogDes.setVisibility(View.VISIBLE);
        } else if (type.equals(FROM_REPLY)) {
            etDialogNickname.setHint("说点什么...");
            tvDialogDes.setVisibility(View.GONE);
        }

        tvDialogNicknameSubmit.setOnClickListener((v) -> {
            if (submitNickListener != null) {
                submitNickListener.onSubmitNick(etDialogNickname.getText().toString(), to_uid);
            }
        });
    }

    public void setSubmitNickListener(SubmitNickListener submitNickListener) {
        this.submitNickListener = submitNickListener;
    }

    public void show(String nick, int to_uid) {
        // This replaces the constructor's hint. For example, nick "abc" gives the hint "回复abc:".
        etDialogNickname.setHint("回复" + nick + ":");
        this.to_uid = to_uid;

        show();
    }

    public interface SubmitNickListener {
        void onSubmitNick(String nick, int to_uid);
    }
}
