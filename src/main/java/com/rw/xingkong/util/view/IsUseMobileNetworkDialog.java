/*
 * Builds a titleless two-button dialog; each button dismisses it first and then calls the matching
 * listener method, so the listener runs with the dialog already closed.
 */
package com.rw.xingkong.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.rw.xingkong.R;

/**
 * Asks whether to go on playing over mobile data. Either button closes it.
 */
public class IsUseMobileNetworkDialog extends Dialog {

    public IsUseMobileNetworkDialog(Activity activity, IsUseMobieNetwork listener) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mobile_network);
        // Back presses and outside taps cannot close it, so it goes away only through one of the
        // two buttons.
        setCancelable(false);
        findViewById(R.id.tv_network_continue).setOnClickListener(v -> {
            dismiss();
            listener.continuePlay();
        });
        findViewById(R.id.tv_network_exit).setOnClickListener(v -> {
            dismiss();
            listener.exit();
        });
    }

    public interface IsUseMobieNetwork {
        void continuePlay();

        void exit();
    }
}
