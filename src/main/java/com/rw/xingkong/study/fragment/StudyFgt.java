/*
 * Builds the study home screen: learning time and sign-in days, an exam countdown, an advert
 * banner, a ranking list, and a four-tab strip. The first three tabs swap child fragments in
 * R.id.ss_fl, and the fourth starts image sharing. onCreateView binds the views, injects four
 * presenters, then runs initView, which creates state and fires the presenter requests, and
 * initListener, which registers the callbacks those presenters report through. Five entry tiles
 * check the cached user's class value on each click, and a module-config list can later rebind
 * eight tiles to a "not open in this version" toast. onDestroyView unbinds the views and
 * unsubscribes every presenter.
 */
package com.rw.xingkong.study.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.ImageShareAty;
import com.rw.xingkong.R;
import com.rw.xingkong.model.SysConfig;
import com.rw.xingkong.model.User;
import com.rw.xingkong.model.study.ModelConfig;
import com.rw.xingkong.presenter.AdvertisementPresenter;
import com.rw.xingkong.study.activity.DatabaseActivity;
import com.rw.xingkong.study.activity.ExercisesAty;
import com.rw.xingkong.study.activity.NextTestAty;
import com.rw.xingkong.study.activity.QuestionsAty;
import com.rw.xingkong.study.activity.RankListAty;
import com.rw.xingkong.study.activity.StudyPlanAty;
import com.rw.xingkong.study.activity.StudyReportAty;
import com.rw.xingkong.study.activity.TestAnAty;
import com.rw.xingkong.study.adapter.StudyRankingListAdapter;
import com.rw.xingkong.study.presenter.SharePresenter;
import com.rw.xingkong.study.presenter.StudyPresenter;
import com.rw.xingkong.study.presenter.StudyRankPersenter;
import com.rw.xingkong.util.BannerImageLoader;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.DateUtil;
import com.rw.xingkong.util.JScreenUtils;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.PermissionHelper;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that permission results for request codes 5
 * (database) and 6 (share) come back to onPermissionsGranted.
 */
public class StudyFgt extends Fragment implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rv_study)      public RecyclerView         rvStudy;
    @BindView(R.id.tl_study)      public TabLayout            tlStudy;
    @BindView(R.id.rl_study_plan) public LinearLayout         rlStudyPlan;
    @BindView(R.id.ll_study_report)
    public LinearLayout llStudyReport;
    @BindView(R.id.ll_exercises)
    public LinearLayout llExercises;
    @BindView(R.id.ll_test)
    public LinearLayout llTest;
    @BindView(R.id.tv_rank_list_more)    public TextView     tvRankListMore;
    @BindView(R.id.ll_questions)         public LinearLayout llQuestions;
    @BindView(R.id.ll_sign)              public LinearLayout llSign;
    @BindView(R.id.tv_today_learn_time)  public TextView     tvTodayLearnTime;
    @BindView(R.id.tv_total_learn_time)  public TextView     tvTotalLearnTime;
    @BindView(R.id.tv_learn_days)        public TextView     tvLearnDays;
    @BindView(R.id.ll_school)            public LinearLayout llSchool;
    @BindView(R.id.ll_database)          public LinearLayout llDatabase;
    @BindView(R.id.banner)               public Banner       banner;
    @BindView(R.id.view)                 public View         view;
    @BindView(R.id.tv_days)              public TextView     tvDays;
    @BindView(R.id.tv_year)              public TextView            tvYear;
    @BindView(R.id.sv)                   public NestedScrollView    sv;
    /**
     * Views inside the custom view of tab index 1, looked up in initView; the tab listener and the
     * red-dot branch of the config callback dereference them.
     */
    public    ImageView            iv_tab_red;
    public    TextView             tv_tab_title;
    /**
     * Tab titles in tab order, so tab index i has title datas.get(i); onTabSelected relies on
     * indices 0–2 being sign, diary and ranking and index 3 being share.
     */
    public    List<String>         datas             = new ArrayList<>();
    /**
     * The three child fragments are created once in initView and added to R.id.ss_fl on demand
     * under the tags "0", "1" and "2".
     */
    public    PunchCardDiaryFragment punchCardDiaryFragment;
    public    StudyRankingListAdapter listAdapter;
    public    Unbinder             unbinder;
    public    SignFragment         signFragment;
    public    RankListFgt          rankListFgt;
    /**
     * Feeds the ranking RecyclerView through its load listener.
     */
    @Inject
    public StudyRankPersenter persenter;
    @Inject
    public StudyPresenter      studyPresenter;
    @Inject
    public AdvertisementPresenter advertisementPresenter;
    @Inject
    public SharePresenter      sharePresenter;
    /**
     * One storage permission, requested both before opening the database screen (code 5) and
     * before sharing (code 6).
     */
    public    String[]  perms             = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String SIGN_IN = "签到";
    public static final String PUSH_CARD = "打卡日记";
    public static final String RANK_LIST = "排行榜";

    /**
     * Arguments bundle is empty; the fragment reads no arguments.
     */
    public static StudyFgt newInstance() {
        Bundle bundle = new Bundle();
        StudyFgt fragment = new StudyFgt();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Registers every click, presenter, tab and scroll callback. The lambdas use listAdapter,
     * signFragment, the tab views and the child fragments, so this must run after initView.
     */
    @SuppressLint("SetTextI18n")
    private void initListener() {
        rlStudyPlan.setOnClickListener(v -> {
            // The user is read from the cache at click time; class value 3 or 4 gets a "no
            // permission" toast instead of the screen. The same check guards the exercises, test,
            // school and database tiles.
            if (CacheUtil.newInstance().getUser().getClassX()==3||CacheUtil.newInstance().getUser().getClassX()==4){
                ((BaseActivity)getActivity()).showToast("没有权限");
            } else {
                startActivity(new Intent(getContext(), StudyPlanAty.class));
            }
        });
        llStudyReport.setOnClickListener(v -> startActivity(new Intent(getContext(), StudyReportAty.class)));
        tvRankListMore.setOnClickListener(v -> startActivity(new Intent(getContext(), RankListAty.class)));
        // The sign result comes back as a String payload to the studyPresenter load listener
        // below.
        llSign.setOnClickListener(v -> studyPresenter.sign());
        llExercises.setOnClickListener(v -> {
            if (CacheUtil.newInstance().getUser().getClassX()==3||CacheUtil.newInstance().getUser().getClassX()==4){
                ((BaseActivity)getActivity()).showToast("没有权限");
            } else {
                startActivity(new Intent(getContext(), NextTestAty.class).putExtra("aty", "习题"));
            }
        });
        llQuestions.setOnClickListener(v -> startActivity(new Intent(getContext(), QuestionsAty.class)));
        llTest.setOnClickListener(v -> {
            if (CacheUtil.newInstance().getUser().getClassX()==3||CacheUtil.newInstance().getUser().getClassX()==4){
                ((BaseActivity)getActivity()).showToast("没有权限");
            } else {
                startActivity(new Intent(getContext(), TestAnAty.class).putExtra("aty", "test"));
            }
        });
        // Ranking results go to the adapter as a raw List.
        persenter.setLoadDataListener((LoadDataListener<List>) data -> listAdapter.setData(data));
        // Dispatches on payload type. A User payload redraws the stats through setAllTime, which
        // reads the cached user rather than this object. A String payload is shown as a toast,
        // then the sign tab is selected and reloaded, and the scroll view moves to y = one screen
        // height to bring the tab content into view.
        studyPresenter.setLoadDataListener(t -> {
            if (t instanceof User) {
                setAllTime();
            } else if (t instanceof String) {
                Toast.makeText(getContext(), t + "", Toast.LENGTH_SHORT).show();
                tlStudy.getTabAt(0).select();
                signFragment.loadData();
                sv.scrollTo(0, JScreenUtils.getScreenHeight(getActivity()));
            }
        });
        llSchool.setOnClickListener(v -> {
            if (CacheUtil.newInstance().getUser().getClassX()==3||CacheUtil.newInstance().getUser().getClassX()==4){
                ((BaseActivity)getActivity()).showToast("没有权限");
            } else {
                startActivity(new Intent(getContext(), ExercisesAty.class).putExtra("aty", "test"));
            }
        });
        llDatabase.setOnClickListener(v -> {
            if (CacheUtil.newInstance().getUser().getClassX()==3||CacheUtil.newInstance().getUser().getClassX()==4){
                ((BaseActivity)getActivity()).showToast("没有权限");
            } else {
                // Request code 5 matches the onPermissionsGranted branch that also opens
                // DatabaseActivity.
                PermissionHelper.permissionRequest(getContext(), this, perms, 5, () -> startActivity(new Intent(getContext(), DatabaseActivity.class)));
            }
        });
        // An empty advert list leaves the banner unstarted and without images.
        advertisementPresenter.setLoadDataListener((LoadDataListener<List>) data -> {
            if (!data.isEmpty()) {
                banner.setImages(data);
                banner.start();
            }
        });
        tlStudy.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The share tab swaps no fragment; it asks for storage permission with code 6, and
                // that code leads to share().
                if (tab.getPosition() == 3) {
                    PermissionHelper.permissionRequest(getContext(), StudyFgt.this, perms, 6, () -> share());
                } else {
                    // Hides any visible sign, ranking or diary fragment found in the activity's
                    // fragment manager, so only the selected one stays shown.
                    List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();

                    for (Fragment fragment : fragments) {
                        if (fragment.isVisible() && (fragment instanceof SignFragment
                                || fragment instanceof RankListFgt
                                || fragment instanceof PunchCardDiaryFragment)) {
                            getActivity().getSupportFragmentManager().beginTransaction().hide(fragment).commit();
                        }
                    }

                    // The tag is the tab index as text. Tab 0 finds the sign fragment that
                    // initView added under "0". A tab not yet added gets its prebuilt instance
                    // added once, and later selections just show it.
                    String fragTag = tab.getPosition() + "";
                    Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(fragTag);
                    if (fragment == null) {
                        switch (tab.getPosition()) {
                            case 0:
                                fragment = signFragment;
                                break;
                            case 1:
                                fragment = punchCardDiaryFragment;
                                break;
                            case 2:
                                fragment = rankListFgt;
                                break;
                        }
                        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.ss_fl, fragment, fragTag).commit();
                    } else {
                        getActivity().getSupportFragmentManager().beginTransaction().show(fragment).commit();
                    }
                }
                // Only tab 1 has a custom view, so this runs when the diary tab is selected: its
                // title turns white, the red dot is hidden and the diary reloads.
                if (tab.getCustomView() != null) {
                    tv_tab_title.setTextColor(getResources().getColor(R.color.white));
                    iv_tab_red.setVisibility(View.GONE);
                    if (punchCardDiaryFragment != null) {
                        punchCardDiaryFragment.reloadData();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returns the diary tab title to black when another tab takes over.
                if (tab.getCustomView() != null) {
                    tv_tab_title.setTextColor(getResources().getColor(R.color.black));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Dispatches on payload type: SysConfig fills the countdown, Integer drives the diary red
        // dot, and List is the module configuration.
        studyPresenter.setListener(o -> {
            if (o instanceof SysConfig) {
                // Parses exam_date as a Long and shows DateUtil.getDays of it plus one; a result
                // of 0 displays "1".
                tvDays.setText((DateUtil.getDays(Long.valueOf(((SysConfig) o).getExam_date())) + 1) + "");
                tvYear.setText(((SysConfig) o).getExam_year() + "考研倒计时");
            } else if (o instanceof Integer) {
                // Only a positive count shows the dot; zero leaves it as it is, and it is hidden
                // only when the diary tab is selected.
                if ((int) o > 0) {
                    iv_tab_red.setVisibility(View.VISIBLE);
                }
            } else if (o instanceof List) {
                // Each module whose status is not 1 has its tile rebound to the version toast,
                // replacing the listener set above. For example {id 3, status 0} makes the
                // exercises tile show the toast. Status 1 keeps the normal action, and ids outside
                // 1–8 are skipped.
                for (ModelConfig modelConfig : (List<ModelConfig>) o) {
                    if (modelConfig.getStatus() == 1){
                        continue;
                    }
                    switch (modelConfig.getId()){
                        case 1:
                            llSign.setOnClickListener(v -> showVersionToast());
                            break;
                        case 2:
                            rlStudyPlan.setOnClickListener(v -> showVersionToast());
                            break;
                        case 3:
                            llExercises.setOnClickListener(v -> showVersionToast());
                            break;
                        case 4:
                            llTest.setOnClickListener(v -> showVersionToast());
                            break;
                        case 5:
                            llQuestions.setOnClickListener(v -> showVersionToast());
                            break;
                        case 6:
                            llStudyReport.setOnClickListener(v -> showVersionToast());
                            break;
                        case 7:
                            llSchool.setOnClickListener(v -> showVersionToast());
                            break;
                        case 8:
                            llDatabase.setOnClickListener(v -> showVersionToast());
                            break;
                        default:
                            continue;
                    }
                }
            }
        });
        // The string produced by the share request is passed as the "extra" of ImageShareAty.
        sharePresenter.setLoadDataListener((LoadDataListener<String>) data -> startActivity(new Intent(getActivity(), ImageShareAty.class).putExtra("extra", data)));
        sv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrollY exactly equals content height minus viewport height. For
                // example, with 3000 px of content and an 1800 px viewport it fires at 1200. It
                // then asks the diary for its next page if the diary is showing.
                if (scrollY == (sv.getChildAt(0).getMeasuredHeight() - sv.getMeasuredHeight())) {
                    if (punchCardDiaryFragment != null && punchCardDiaryFragment.isVisible()) {
                        punchCardDiaryFragment.loadNextData();
                    }
                }
            }
        });
    }

    /**
     * Sets up the ranking list, tabs, banner and child fragments, and fires the initial requests
     * for ranking, adverts, config and modules. Needs bound views and injected presenters, so
     * onCreateView calls it after binding and injection.
     */
    private void initView() {
        listAdapter = new StudyRankingListAdapter();
        rvStudy.setAdapter(listAdapter);
        rvStudy.setLayoutManager(new LinearLayoutManager(getContext()));
        persenter.getUserLearnList();
        datas.add(SIGN_IN);
        datas.add(PUSH_CARD);
        datas.add(RANK_LIST);
        datas.add("分享图片");
        rankListFgt = RankListFgt.newInstance();
        signFragment = SignFragment.newInstance();
        punchCardDiaryFragment = PunchCardDiaryFragment.newInstance();
        // Tabs are added in datas order, so datas fixes the index-to-meaning mapping used in
        // onTabSelected.
        for (String s : datas) {
            tlStudy.addTab(tlStudy.newTab().setText(s));
        }
        // The diary tab carries the title and red-dot views that the listeners below change.
        tlStudy.getTabAt(1).setCustomView(R.layout.tab_wait_for_pay);
        tv_tab_title = tlStudy.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_title);
        iv_tab_red = tlStudy.getTabAt(1).getCustomView().findViewById(R.id.iv_tab_red);
        tv_tab_title.setText(PUSH_CARD);
        banner.setImageLoader(new BannerImageLoader());
        // The banner does not auto-play; it starts only when the advert listener receives images.
        banner.isAutoPlay(false);
        banner.setBannerAnimation(Transformer.Default);
        advertisementPresenter.getAdvertisement("lean_banner");
        studyPresenter.getSyConfig();
        // Shows the cached stats at once, before any User payload arrives.
        setAllTime();
        // The first addTab selects tab 0 before the tab listener exists, so no fragment swap
        // happens. The sign fragment is therefore added here under tag "0", the same tag
        // onTabSelected looks up.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.ss_fl, signFragment, "0").commit();
        studyPresenter.getLearnModel();
    }

    /**
     * Builds three size-styled texts, each with a 20dip number and a 14dip unit. For sign_day 12
     * the text is "12天" (length 3): chars 0–2 get 20dip and char 2–3 gets 14dip. The minute texts
     * end in the two-character unit "分钟", so they split at length − 2; for example "35分钟" gets
     * 20dip on 0–2 and 14dip on 2–4.
     */
    private void setAllTime() {
        String dayStr = CacheUtil.newInstance().getUser().getSign_day() + "天";
        SpannableString dayString = new SpannableString(dayStr);
        dayString.setSpan(new AbsoluteSizeSpan(20, true), 0, dayStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dayString.setSpan(new AbsoluteSizeSpan(14, true), dayStr.length() - 1, dayStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLearnDays.setText(dayString);
        String todayStr = DateUtil.conversionTime2(CacheUtil.newInstance().getUser().getToday_learn_time()) + "分钟";
        SpannableString todayString = new SpannableString(todayStr);
        todayString.setSpan(new AbsoluteSizeSpan(20, true), 0, todayStr.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        todayString.setSpan(new AbsoluteSizeSpan(14, true), todayStr.length() - 2, todayStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTodayLearnTime.setText(todayString);
        String totalStr = DateUtil.conversionTime2(CacheUtil.newInstance().getUser().getTotal_learn_time()) + "分钟";
        SpannableString totalString = new SpannableString(totalStr);
        totalString.setSpan(new AbsoluteSizeSpan(20, true), 0, totalStr.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalString.setSpan(new AbsoluteSizeSpan(14, true), totalStr.length() - 2, totalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTotalLearnTime.setText(totalString);
    }

    /**
     * The share result comes back through the sharePresenter load listener, which opens
     * ImageShareAty.
     */
    private void share() {
        sharePresenter.share();
    }

    private void showVersionToast() {
        ((BaseActivity)getActivity()).showToast("该版本暂不开放");
    }

    /**
     * Forwards activity results to UMShareAPI so the share SDK receives the outcome of its own
     * screens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgt_study, container, false);
        // Order matters: views are bound, then presenters injected, and only then initView and
        // initListener run, because both use views and presenters. The ranking presenter is the
        // one presenter not registered as a dialog state listener.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).inject().inject(this);
        ((BaseActivity) getActivity()).setDialogStateListener(studyPresenter);
        ((BaseActivity) getActivity()).setDialogStateListener(advertisementPresenter);
        ((BaseActivity) getActivity()).setDialogStateListener(sharePresenter);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view. The presenters are unsubscribed so their callbacks
        // stop reaching those views.
        unbinder.unbind();
        // All four presenters are unsubscribed, including the ranking presenter that feeds
        // listAdapter.
        studyPresenter.unsubscribe();
        persenter.unsubscribe();
        advertisementPresenter.unsubscribe();
        sharePresenter.unsubscribe();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it refreshes user info; the User payload then
        // redraws the stats through setAllTime. The null check covers a call made before
        // injection.
        if (!hidden) {
            if (studyPresenter != null) {
                studyPresenter.getUserInfo();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        // Code 5 opens the database screen; any other code, in practice the share tab's 6, starts
        // sharing.
        if (i == 5) {
            startActivity(new Intent(getContext(), DatabaseActivity.class));
        } else {
            share();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {
        super.onRequestPermissionsResult(i, strings, ints);
        // Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(i, strings, ints, this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * A denial does nothing: the tile or share tab simply has no further effect.
     */
    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {

    }
}
