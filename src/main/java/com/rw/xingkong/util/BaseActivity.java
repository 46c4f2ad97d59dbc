package com.rw.xingkong.util;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.rw.xingkong.R;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.util.dagger.MainComponent;

/**
 * Base of every screen: injection, preferences, progress dialog and toasts for presenters, a
 * title bar above the content and status bar colours.
 * Start-up chain the subclasses rely on: initData() calls initView(), and initView() calls
 * initListener().
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Reads and writes the "cookie_table" preferences file; CacheUtil reads the saved session from
     * the same file.
     */
    public PreferencesHelper preferencesHelper;
    /**
     * The title bar's back text; it finishes the screen unless a subclass sets its own listener.
     */
    public View leftButton;
    /**
     * The title bar's right text, hidden until setRightVisibility(View.VISIBLE).
     */
    public View rightButton;
    private View titleBar;
    private TextView titleView;
    private View lineView;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesHelper = new PreferencesHelper(this, PreferencesHelper.TableKey.COOKIE);
    }

    /**
     * Puts the layout below the title bar, which stays hidden until setTitle is called. The content
     * is the first child, so a layout that has its own rl_top, v_line or other include_title ids
     * still finds its own views, not the title bar's.
     */
    @Override
    public void setContentView(int layoutResID) {
        RelativeLayout root = new RelativeLayout(this);
        titleBar = getLayoutInflater().inflate(R.layout.include_title, root, false);
        titleBar.setId(View.generateViewId());
        titleBar.setVisibility(View.GONE);
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        ((RelativeLayout.LayoutParams) content.getLayoutParams()).addRule(RelativeLayout.BELOW, titleBar.getId());
        root.addView(content);
        root.addView(titleBar);
        super.setContentView(root);
        leftButton = titleBar.findViewById(R.id.left_tv_include);
        rightButton = titleBar.findViewById(R.id.tv_ok_include);
        titleView = titleBar.findViewById(R.id.title_include);
        lineView = titleBar.findViewById(R.id.v_line);
        leftButton.setOnClickListener(v -> finish());
    }

    public MainComponent inject() {
        return ((XApplication) getApplication()).getMainComponent();
    }

    /**
     * Gives the presenter a progress dialog shown while it loads, and toasts for its messages. A
     * screen that wants other message handling sets its own listener afterwards.
     */
    public void setDialogStateListener(BasePresenter presenter) {
        presenter.setStateListener(new ProgressStateListener() {
            @Override
            public void onShow() {
                if (isFinishing()) return;
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(BaseActivity.this);
                    progressDialog.setMessage("加载中...");
                }
                progressDialog.show();
            }

            @Override
            public void onDissmiss() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
        presenter.setToastMessageListener(this::showToast);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void initData() {
        initView();
    }

    public void initView() {
        initListener();
    }

    public void initListener() {
    }

    /**
     * Shows the title bar with this text; null leaves it empty.
     */
    public void setTitle(String title) {
        titleBar.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setTitleBarVisibility(int visibility) {
        titleBar.setVisibility(visibility);
    }

    public void setRightVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }

    /**
     * Shows the thin line under the title bar.
     */
    public void setLineVisible() {
        lineView.setVisibility(View.VISIBLE);
    }

    /**
     * Lets the window draw the status bar background, so the colours below apply.
     */
    public void setStateBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * White status bar with dark icons (dark icons need API 23).
     */
    public void setStateBarBlack() {
        Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Status bar in the main colour with light icons.
     */
    public void setStateBarWhite() {
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.main_color));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * View.VISIBLE shows the status bar; any other value hides it (full-screen window).
     */
    public void setStateBarVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
