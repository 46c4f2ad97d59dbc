// Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView), which no registry serves: only the members this app calls.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column option picker shown as a dialog: the options are a single-choice list with the
 * first one checked, "确定" reports the checked option through OnOptionsSelectListener and
 * "取消" closes the dialog.
 */
public class OptionsPickerView<T> {
    private final Builder builder;
    private List<T> options = new ArrayList<>();

    public OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> optionsItems) {
        options = optionsItems;
    }

    /**
     * The library shows scrolling wheel columns in its own popup layout; this stub builds a
     * standard AlertDialog with a single-choice list, so its look and view tree differ from the
     * library's.
     */
    public void show() {
        List<String> items = new ArrayList<>();
        for (T option : options) {
            items.add(String.valueOf(option));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(builder.context,
                android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSizeContent);
                view.setTextColor(builder.textColorOut);
                return view;
            }
        };
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(adapter, 0, null)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    int options1 = alertDialog.getListView().getCheckedItemPosition();
                    // Only one column exists here, so options2 and options3 are always 0; the
                    // library passes the second and third wheel positions of a linked picker.
                    builder.optionsSelectListener.onOptionsSelect(options1, 0, 0,
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE));
                });
        if (builder.title != null && !builder.title.isEmpty()) {
            dialogBuilder.setTitle(builder.title);
        }
        AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(builder.cancelable);
        dialog.show();
        ListView listView = dialog.getListView();
        listView.setDivider(new ColorDrawable(builder.dividerColor));
        listView.setDividerHeight(1);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(builder.submitColor);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * Picker settings; the dialog uses the title, outside-touch cancelling, text size, option
     * colour, divider colour and button colours (the title background colour is only kept).
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private String title;
        private int dividerColor = 0xFFd5d5d5;
        private int textColorOut = 0xFFa8a8a8;
        private int textSizeContent = 18;
        private boolean cancelable = true;
        private int cancelColor = 0xFF057dff;
        private int submitColor = 0xFF057dff;
        private int bgColorTitle = Color.WHITE;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setTitleText(String textContentTitle) {
            this.title = textContentTitle;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public Builder setContentTextSize(int textSizeContent) {
            this.textSizeContent = textSizeContent;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelColor(int textColorCancel) {
            this.cancelColor = textColorCancel;
            return this;
        }

        public Builder setSubmitColor(int textColorConfirm) {
            this.submitColor = textColorConfirm;
            return this;
        }

        public Builder setTitleBgColor(int bgColorTitle) {
            this.bgColorTitle = bgColorTitle;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
