/*
 * Fills the layout's speed container with one centred text row per entry of SPEEDS when
 * constructed; a row's click passes that speed to the SelectSpeed callback and then dismisses.
 */
package com.rw.xingkong.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rw.xingkong.R;
import com.rw.xingkong.util.SelectSpeed;

/**
 * Lists the playback speeds, the current one in the main colour. Choosing one reports it and
 * closes the dialog.
 */
public class SelectSpeedDialog extends Dialog {
    /**
     * The array order is the order shown, top to bottom.
     */
    private static final float[] SPEEDS = {0.5f, 1.0f, 1.25f, 1.5f, 2.0f};

    public SelectSpeedDialog(Activity activity, float currentSpeed, SelectSpeed selectSpeed) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_speed);
        LinearLayout speeds = findViewById(R.id.ll_speeds);
        // 12 dp in pixels, truncated rather than rounded, used as each row's top and bottom
        // padding.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (float speed : SPEEDS) {
            TextView item = new TextView(activity);
            // Float concatenation gives labels such as "0.5X" and "1.0X".
            item.setText(speed + "X");
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            item.setTextSize(15);
            // Exact float comparison: only a currentSpeed equal to one of these literals, such as
            // 1.25f, highlights a row; any other value leaves every row black.
            item.setTextColor(ContextCompat.getColor(activity,
                    speed == currentSpeed ? R.color.main_color : R.color.black));
            // Each lambda captures its own loop value of speed, so every row reports its own
            // speed.
            item.setOnClickListener(v -> {
                selectSpeed.selectedSpeed(speed);
                dismiss();
            });
            speeds.addView(item);
        }
    }
}
