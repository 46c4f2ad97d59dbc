/*
 * Shows the aty_debunk layout under a dark status bar; initView adds nothing beyond the base
 * class, so the screen has no behaviour of its own.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.util.BaseActivity;

public class DebunkAty extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_debunk);
        ButterKnife.bind(this);
        inject().inject(this);
        setStateBar();
        setStateBarBlack();
        initView();
    }

    @Override
    public void initView() {
        super.initView();

    }
}
