/*
 * Builds the course screen: a tab strip, a banner, a tourist list and a school grid, laid out
 * according to the cached user's classX. For classX 3 or 4 it shows three fixed tabs and a tourist
 * section filled from advertisement requests. For any other value it requests the category list,
 * and that callback turns each category into a tab backed by a CurriculumTabFgt that is added to
 * currict_fl on demand. onCreateView binds and injects, initStateView issues the requests,
 * initListener registers the callbacks that fill the views, and onDestroyView unbinds and
 * unsubscribes both presenters.
 */
package com.rw.xingkong.curriculum;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.rw.xingkong.R;
import com.rw.xingkong.curriculum.adapter.SchoolsAdapter;
import com.rw.xingkong.curriculum.adapter.TouristClassAdapter;
import com.rw.xingkong.curriculum.persenter.CurriculumPersenter;
import com.rw.xingkong.model.Advertisement;
import com.rw.xingkong.model.curriculum.CurriculumClass;
import com.rw.xingkong.model.curriculum.CurriculumClassItem;
import com.rw.xingkong.presenter.AdvertisementPresenter;
import com.rw.xingkong.util.BannerImageLoader;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.OnAdapterItemCLickListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description 课程fgt
 */
public class CurrictlumFgt extends Fragment {
    @BindView(R.id.tl_curriculum)
    public TabLayout tlCurriculum;
    @BindView(R.id.tv_tourist_experience)
    public TextView tvTouristExperience;
    @BindView(R.id.tv_tourist_hot)
    public TextView tvTouristHot;
    @BindView(R.id.ll_tourist_top)
    public LinearLayout llTouristTop;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.ll_tourist_adv1)
    public LinearLayout llTouristAdv1;
    @BindView(R.id.rv_tourist)
    public RecyclerView rvTourist;
    @BindView(R.id.rv_schools)
    public RecyclerView rvSchools;
    @Inject
    public CurriculumPersenter persenter;
    @Inject
    public AdvertisementPresenter advertisementPresenter;

    public TouristClassAdapter touristClassAdapter;
    public SchoolsAdapter schoolsAdapter;
    public Unbinder unbinder;
    /**
     * Categories shown as tabs. After the category callback runs, it also holds the added id 0
     * entry at the front and the id -1 entry at the end, in tab order.
     */
    public List<CurriculumClass> datas = new ArrayList<>();
    /**
     * One CurriculumTabFgt per entry of datas, in the same order, so a tab position is also an
     * index here and the suffix of that fragment's tag.
     */
    public List<Fragment> fragmentList = new ArrayList<>();

    /**
     * The arguments Bundle is empty; this fragment reads nothing from it.
     */
    public static CurrictlumFgt newInstance() {
        Bundle bundle = new Bundle();
        CurrictlumFgt curriculumCenterFgt = new CurrictlumFgt();
        curriculumCenterFgt.setArguments(bundle);
        return curriculumCenterFgt;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgt_currict, container, false);
        // Views must be bound before initStateView touches the tab layout, banner and lists.
        unbinder = ButterKnife.bind(this, view);
        // 依赖注入
        ((BaseActivity) getActivity()).inject().inject(this);
        ((BaseActivity) getActivity()).setDialogStateListener(persenter);
        ((BaseActivity) getActivity()).setDialogStateListener(advertisementPresenter);
        // Injection above has to come first, since both setup methods call the two presenters.
        initStateView();
        initListener();
        // Repeats the classX test from initStateView to pick the banner key: 3 or 4 gets the
        // visitor banner key, and any other value gets the index banner key.
        if (CacheUtil.newInstance().getUser().getClassX() == 3 || CacheUtil.newInstance().getUser().getClassX() == 4) {
            advertisementPresenter.getAdvertisement("visitor_schedule_banner");
        } else {
            advertisementPresenter.getAdvertisement("index_banner");
        }

        return view;
    }

    private void initStateView() {
        touristClassAdapter = new TouristClassAdapter();
        rvTourist.setAdapter(touristClassAdapter);
        rvTourist.setLayoutManager(new LinearLayoutManager(getContext()));

        banner.setImageLoader(new BannerImageLoader());
        //设置是否自动播放
        banner.isAutoPlay(false);

        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        // Only classX 3 or 4 gets the tourist section with three fixed tabs and visitor ads. Other
        // users hide it and fetch the category list, and those tabs are built in the onSuccess
        // callback instead.
        if (CacheUtil.newInstance().getUser().getClassX() == 3 || CacheUtil.newInstance().getUser().getClassX() == 4) {
            llTouristTop.setVisibility(View.VISIBLE);
            rvTourist.setVisibility(View.VISIBLE);
            tlCurriculum.addTab(tlCurriculum.newTab().setText("学硕"));
            tlCurriculum.addTab(tlCurriculum.newTab().setText("专硕"));
            tlCurriculum.addTab(tlCurriculum.newTab().setText("特色"));
            tlCurriculum.setTabMode(TabLayout.MODE_FIXED);
            persenter.getAdvertisement("visitor_schedule_banner",0);
            persenter.getAdvertisement("visitor_schedule_recommend_1",1);
            persenter.getPublic();
            tlCurriculum.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Position 0 asks for suffix 1, so the third tab (position 2) requests
                    // visitor_schedule_recommend_3. The first tab's suffix 1 was already fetched
                    // above, before any tab is reselected.
                    persenter.getAdvertisement("visitor_schedule_recommend_" + (tab.getPosition() + 1),1);//编号从1开始
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            llTouristTop.setVisibility(View.GONE);
            rvTourist.setVisibility(View.GONE);
            // In this branch the tabs are created only when this request succeeds, inside the
            // listener registered by initListener.
            persenter.getCurriculumClass();
        }


        // Three columns with spacing 2 and edges included. The school callback pads its list to a
        // multiple of three so the last row is full.
        schoolsAdapter = new SchoolsAdapter();
        rvSchools.setAdapter(schoolsAdapter);
        rvSchools.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvSchools.addItemDecoration(new GridSpacingItemDecoration(3, 2, true));

    }

    /**
     * Registers the presenter callbacks. Each one writes into adapters, the banner or the tab
     * layout set up in initStateView, so this must run after it.
     */
    private void initListener() {
        persenter.setLoadDataListener(new LoadDataListener<List<CurriculumClass>>() {
            @Override
            public void onSuccess(List<CurriculumClass> data) {
                // The received list is extended in place with an id 0 entry at the front and an id
                // -1 entry at the end; -1 is the id CurriculumTabFgt treats as its play list.
                // Example: categories with ids 5 and 7 become 0, 5, 7, -1, which gives four tabs.
                if (data instanceof List) {
                    datas = data;
                    CurriculumClass classItem = new CurriculumClass();
                    classItem.setId(0);
                    classItem.setSchname("全部");
                    datas.add(0, classItem);

                    CurriculumClass classItem2 = new CurriculumClass();
                    classItem2.setId(-1);
                    classItem2.setSchname("播放记录");
                    datas.add(classItem2);

                    initView();
                }
                // Tabs and fragments are created in the same loop, so tab position i and
                // fragmentList index i always name the same category.
                for (CurriculumClass datum : datas) {
                    tlCurriculum.addTab(tlCurriculum.newTab().setText(datum.getSchname()));
                    CurriculumTabFgt curriculumTabFgt = CurriculumTabFgt.newInstance(datum.getId());
                    curriculumTabFgt.setOnAdapterItemCLickListener(new OnAdapterItemCLickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The reported value is matched against category ids, not list
                            // positions. With ids 0, 5, 7, -1, a click reporting 7 selects the tab
                            // at index 2. A value that matches no id leaves the selection as it
                            // is.
                            for (CurriculumClass datum : datas) {
                                if (datum.getId() == position) {
                                    tlCurriculum.getTabAt(datas.indexOf(datum)).select();
                                }
                            }
                        }
                    });
                    fragmentList.add(curriculumTabFgt);
                }

                // The first tab is selected as soon as it is added, before the listener below
                // exists, so its fragment is committed here directly under tag suffix 0. Other
                // tabs get their fragment only when first selected.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.currict_fl, fragmentList.get(0), "CurriculumTabFgt" + 0)
                        .commit();
                tlCurriculum.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Hides each visible CurriculumTabFgt in the activity's fragment manager,
                        // so only the newly selected page is shown.
                        for (Fragment f : getActivity().getSupportFragmentManager().getFragments()) {
                            if (f.isVisible() && f instanceof CurriculumTabFgt) {
                                getActivity().getSupportFragmentManager().beginTransaction().hide(f).commit();
                            }
                        }
                        // The tag ties a fragment to its tab position. A miss means the tab has
                        // never been opened, so its fragment from fragmentList is added. Otherwise
                        // the fragment that was hidden earlier is shown again.
                        String name = "CurriculumTabFgt" + tab.getPosition();
                        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(name);
                        if (fragment == null) {
                            Fragment f = fragmentList.get(tab.getPosition());
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(R.id.currict_fl, f, name)
                                    .commit();
                        } else {
                            getActivity().getSupportFragmentManager().beginTransaction().show(fragment)
                                    .commit();
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }
        });

        advertisementPresenter.setLoadDataListener(new LoadDataListener<List<Advertisement>>() {
            @Override
            public void onSuccess(List<Advertisement> advertisementList) {
                // An empty result leaves the banner with its current images; a non-empty list
                // replaces them and starts the banner.
                if (!advertisementList.isEmpty()) {
                    banner.setImages(advertisementList);//设置要展示的图片的地址集合
                    banner.start();
                }
            }
        });

        persenter.setAdvertisementListener(new CurriculumPersenter.AdvertisementListener() {
            @Override
            public void up(List<Advertisement> advertisementList) {
            }

            @Override
            public void down(List<Advertisement> advertisementList) {
                // Null or empty results keep the tourist list's previous rows.
                if (advertisementList == null || advertisementList.isEmpty()) {
                    return;
                }
                touristClassAdapter.setData(advertisementList);
            }
        });
        persenter.setListener(new LoadDataSecondListener<List<CurriculumClassItem>>() {
            @Override
            public void onSuccess(List<CurriculumClassItem> data) {
                // Example: 7 schools give 7 % 3 = 1, so 3 - 1 = 2 blank entries are appended and
                // the grid shows 9 cells. A size already divisible by three, zero included, is
                // left unchanged. The same blank instance is appended each time, directly into the
                // received list.
                if (data.size() % 3 != 0) {
                    //补空item，使数量为3的倍数
                    CurriculumClassItem classItem = new CurriculumClassItem();
                    classItem.setSchname("");
                    int i = 3 - data.size() % 3;
                    for (int j = 0; j < i; j++) {
                        data.add(classItem);
                    }
                }
                schoolsAdapter.setData(data);
            }
        });
    }

    private void initView() {

    }

    /**
     * Clears the bound view fields and unsubscribes both presenters when the view goes away. The
     * fragment object keeps datas and fragmentList.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        persenter.unsubscribe();
        advertisementPresenter.unsubscribe();
    }

    /**
     * Pager adapter that builds one CurriculumTabFgt per given category, with the same id-to-tab
     * click handling as initListener. Page titles are read by position from the outer datas list.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragmentList = new ArrayList<>();

        public MyAdapter(FragmentManager fm, List<CurriculumClass> classs) {
            super(fm);
            for (CurriculumClass clis : classs) {
                CurriculumTabFgt curriculumTabFgt = CurriculumTabFgt.newInstance(clis.getId());
                curriculumTabFgt.setOnAdapterItemCLickListener(new OnAdapterItemCLickListener() {
                    @Override
                    public void onItemClick(int position) {
                        for (CurriculumClass datum : classs) {
                            if (datum.getId() == position) {
                                tlCurriculum.getTabAt(classs.indexOf(datum)).select();
                            }
                        }
                    }
                });
                fragmentList.add(curriculumTabFgt);
            }
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return datas.get(position).getSchname();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // 不恢复保存的状态
        }
    }
}
