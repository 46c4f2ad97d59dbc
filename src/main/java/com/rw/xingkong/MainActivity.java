/*
 * Hosts three tabs in a radio group and swaps fragments by tag when a tab is checked. On creation
 * it also starts the download service and requests storage write permission. onCreate binds views
 * and injects the presenter before initView, because the listener and the drawable loop use bound
 * fields. The first tab is clicked only after the listener exists, so a fragment is shown on
 * launch. The presenter's subscriptions are released in onDestroy.
 */
package com.rw.xingkong;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.curriculum.activity.download.DownloadController;
import com.rw.xingkong.curriculum.activity.download.DownloadService;
import com.rw.xingkong.presenter.MainAtyPresenter;
import com.rw.xingkong.util.ActivityHelper;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.Constants;
import com.rw.xingkong.util.FragmentHelper;
import com.rw.xingkong.util.JScreenUtils;
import com.rw.xingkong.util.PermissionHelper;

import java.io.File;

import javax.inject.Inject;

public class MainActivity extends BaseActivity {
    @BindView(R.id.fl)
    public FrameLayout fl;
    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.rb_curriculum)
    public RadioButton rbCurriculum;
    @BindView(R.id.rb_study)
    public RadioButton rbStudy;
    @BindView(R.id.rb_mine)
    public RadioButton rbMine;
    @Inject
    public MainAtyPresenter mainAtyPresenter;
    //课程
    public static final String TAG_CURRICULUM = "curriculum";
    //学习
    public static final String TAG_STUDY = "study";
    //我的
    public static final String TAG_MINE = "mine";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        inject().inject(this);
        // Must follow binding and injection, since initView reads rg and the three radio buttons.
        initView();
        setStateBar();
        setStateBarWhite();
        // Clicking the first child checks it, which fires the listener registered in initView. If
        // the click came before initView, the tab would be checked with no listener to show its
        // fragment.
        rg.getChildAt(0).performClick();
        ActivityHelper.addMainActivity(this);
    }

    @Override
    public void initView() {
        super.initView();
        DownloadController.init("1");
        //启动下载service
        startService(new Intent(this, DownloadService.class));
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_curriculum:
                    FragmentHelper.switchFragment(TAG_CURRICULUM, this);
                    break;
                case R.id.rb_study:
                    FragmentHelper.switchFragment(TAG_STUDY, this);
                    break;
                case R.id.rb_mine:
                    FragmentHelper.switchFragment(TAG_MINE, this);
                    break;
                // Any other id leaves the current fragment in place.
                default:
                    break;
            }
        });

        // Each button must have a top compound drawable. Index 1 of getCompoundDrawables is the
        // top slot, and a null there would throw at setBounds.
        for (RadioButton rb : new RadioButton[]{rbCurriculum, rbStudy, rbMine}) {
            Drawable[] drawables = rb.getCompoundDrawables();
            // The icon is resized to a 24 dp square, converted to pixels by dip2px for this
            // screen.
            Rect r = new Rect(0, 0, JScreenUtils.dip2px(this, 24f), JScreenUtils.dip2px(this, 24f));
            drawables[1].setBounds(r);
            // The left, right and bottom slots are set to null, so only the resized top icon
            // remains.
            rb.setCompoundDrawables(null, drawables[1], null, null);
        }
        // The name is fully qualified because this package declares its own Manifest class, which
        // would otherwise shadow android.Manifest.
        String[] permisssion = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionHelper.permissionRequest(this, permisssion, 112, () -> {
            // The lambda creates the videos directory only when external storage is mounted and
            // the directory does not already exist.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File file = new File(Constants.Path.VIDEOS);
                if (!file.exists())
                    Log.v("mkdir", file.mkdirs() + "7");
            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions after the superclass teardown.
        mainAtyPresenter.unsubscribe();
    }

}
