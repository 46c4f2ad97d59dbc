/*
 * A dialog anchored to the bottom of the screen that offers camera, photo album or cancel. init
 * inflates and binds the layout, then places the window at the bottom, full width, with a
 * transparent background. It then wires up the three buttons. Camera and album taps go to the
 * listener from setSelectImageListener, and only cancel dismisses the dialog.
 */
package com.rw.xingkong.study.popu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;

public class SelectImageTypePop extends Dialog {

    @BindView(R.id.tv_go_camera)        public TextView tvGoCamera;
    @BindView(R.id.tv_go_photos)        public TextView tvGoPhotos;
    @BindView(R.id.tv_cancel)           public TextView tvCancel;

    public OnSelectImageListener selectImageListener;


    public SelectImageTypePop(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_image, null);
        setContentView(view);
        // Views must be bound before the click listeners below are attached, or the fields are
        // still null.
        ButterKnife.bind(this, view);
        getWindow().setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width, with the height taken from the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The dialog does not dismiss itself here, so the listener decides whether to close it.
        // With no listener set, the tap does nothing.
        tvGoCamera.setOnClickListener(v -> {
            if(selectImageListener !=null)
                selectImageListener.goCamera();
        });

        tvGoPhotos.setOnClickListener(v -> {
            if(selectImageListener !=null)
                selectImageListener.goPhotos();
        });

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

    }

    public interface OnSelectImageListener{
        void goCamera();
        void goPhotos();
    }

    public void setSelectImageListener(OnSelectImageListener selectImageListener) {
        this.selectImageListener = selectImageListener;
    }
}
