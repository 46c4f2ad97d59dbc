/*
 * Splash screen with two paths chosen by the stored "open_index" value. When it is positive, a
 * three-second countdown runs, and the activity then opens MainActivity or LoginAty depending on
 * the boolean "extra" intent flag. Otherwise conDialog and a three-image banner are shown; tapping
 * tv stores open_index = 1 and opens LoginAty, so later launches take the countdown path. A
 * fetched advertisement replaces img's picture, and when it has a URL, tapping img opens that URL
 * and cancels the pending navigation.
 */
package com.rw.xingkong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.mine.activity.WebsiteWebViewAty;
import com.rw.xingkong.model.Advertisement;
import com.rw.xingkong.presenter.AdvertisementPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.ConDialog;
import com.rw.xingkong.util.GlideUtil;
import com.rw.xingkong.util.LoadDataListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplanshAty extends BaseActivity {
    @Inject
    public AdvertisementPresenter startPresenter;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    public Handler handler = new Handler();
    /**
     * Must exist before initListener runs, because initListener sets its button listener; initView
     * creates it first for that reason.
     */
    public ConDialog conDialog;
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_spla);
        ButterKnife.bind(this);
        setStateBar();
        setStateBarBlack();
        inject().inject(this);
        setDialogStateListener(startPresenter);
        initView();
    }

    @Override
    public void initListener() {
        super.initListener();
        startPresenter.setLoadDataListener((LoadDataListener<List<Advertisement>>) data -> {
            // An empty list or a finishing activity leaves img and its click behaviour unchanged.
            // Only the first advertisement in the list is ever used.
            if (data.isEmpty() || isFinishing()) return;
            GlideUtil.loadImage(img, data.get(0).getPic_url());
            if (!TextUtils.isEmpty(data.get(0).getUrl()))
                img.setOnClickListener(v -> {
                    startActivity(new Intent(this, WebsiteWebViewAty.class).putExtra("extra", data.get(0).getUrl()));
                    // Clearing the handler cancels the delayed navigation, so opening the
                    // advertisement does not also start MainActivity or LoginAty and finish this
                    // screen behind it.
                    handler.removeCallbacksAndMessages(null);
                });
        });
        conDialog.setDialogButtonClickListener(() -> {
            // Runs when the dialog's button listener fires. The message says the user must agree
            // before continuing.
            showToast("您需要同意后才可继续使用晨曦学堂提供的服务");
        });
    }

    @Override
    public void initView() {
        conDialog = new ConDialog(this, R.style.dialog_mine);
        super.initView();
        banner.isAutoPlay(false);
        banner.setBannerAnimation(Transformer.Default);
        banner.setImageLoader(new MBannerImageLoader());
        banner.setVisibility(View.GONE);
        tv.setVisibility(View.GONE);
        startPresenter.getAdvertisement("boot");
        tvTime.setVisibility(View.GONE);
        // Any value above zero takes the countdown path; zero or below takes the first-run path
        // with the dialog and banner.
        if (preferencesHelper.getDataInt("open_index") > 0) {
            tvTime.setVisibility(View.VISIBLE);
            // intervalRange(0, 3, 0, 1, SECONDS) emits 0 at once, then 1 and 2 a second apart, so
            // the label shows 3, 2, 1. The disposable is kept so onDestroy can stop it.
            disposable = Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        tvTime.setText((3 - aLong) + "");
                    })
                    .doOnComplete(() -> {

                    }).subscribe();
            // Posted for 3000 ms, one second after the last tick at 2 s. The "extra" flag picks
            // MainActivity when true and LoginAty otherwise.
            handler.postDelayed(() -> {
                if (getIntent().getBooleanExtra("extra", false))
                    startActivity(new Intent(this, MainActivity.class));
                else
                    startActivity(new Intent(this, LoginAty.class));
                finish();
            }, 3000);
        } else {
            conDialog.show();
            banner.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);

            // The banner is given drawable resource ids, which MBannerImageLoader casts back to
            // Integer.
            List<Integer> images = new ArrayList<>();
            images.add(R.mipmap.sp_1);
            images.add(R.mipmap.sp_2);
            images.add(R.mipmap.sp_3);
            banner.setImages(images);
            banner.start();
        }
        tv.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginAty.class));
            // Saved after LoginAty is started. From then on open_index is positive, so this screen
            // takes the countdown path.
            preferencesHelper.saveData("open_index", 1);
            finish();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any navigation still pending, so a destroyed splash does not start another
        // activity and finish itself again.
        handler.removeCallbacksAndMessages(null);
        if (disposable != null)
            disposable.dispose();
        startPresenter.unsubscribe();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // On return, the countdown path navigates after only 500 ms with no countdown. The
        // first-run path rebuilds the banner but does not show conDialog again.
        if (preferencesHelper.getDataInt("open_index") > 0) {
            handler.postDelayed(() -> {
                if (getIntent().getBooleanExtra("extra", false))
                    startActivity(new Intent(this, MainActivity.class));
                else
                    startActivity(new Intent(this, LoginAty.class));
                finish();
            }, 500);
        } else {
            banner.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);

            List<Integer> images = new ArrayList<>();
            images.add(R.mipmap.sp_1);
            images.add(R.mipmap.sp_2);
            images.add(R.mipmap.sp_3);
            banner.setImages(images);
            banner.start();
        }
    }

    public class MBannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Works only for Integer resource ids; any other path type throws ClassCastException.
            imageView.setImageResource((Integer) (path));
        }
    }
}
