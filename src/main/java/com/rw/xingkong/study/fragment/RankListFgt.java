/*
 * Shows three ranking lists as tabs: a ViewPager backed by the inner MyAdapter holds one
 * RankListTabFgt per tab, and the TabLayout takes its titles from the same title list. Titles and
 * pages are matched by position, so the title list built in initView and the fragment list built
 * in the MyAdapter constructor must keep the same order and length.
 */
package com.rw.xingkong.study.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;

import java.util.ArrayList;
import java.util.List;

public class RankListFgt extends Fragment {


    @BindView(R.id.tl_rank_list)
    public TabLayout tlRankList;
    @BindView(R.id.vp_rank_list)
    public ViewPager vpRankList;
    public Unbinder unbinder;
    public List<String> datas;

    private void initView() {
        datas = new ArrayList<>();
        datas.add("今日排行");
        datas.add("连续打卡排行");
        datas.add("总打卡排行");

        vpRankList.setAdapter(new MyAdapter(getChildFragmentManager(), datas));
        // A limit equal to the tab count keeps every page's view alive, so switching tabs does not
        // recreate them.
        vpRankList.setOffscreenPageLimit(datas.size());
        // Tab labels come from the adapter's getPageTitle.
        tlRankList.setupWithViewPager(vpRankList);
    }

    public static RankListFgt newInstance() {
        Bundle args = new Bundle();
        RankListFgt fgt = new RankListFgt();
        fgt.setArguments(args);
        return fgt;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgt_rank_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    class MyAdapter extends FragmentStatePagerAdapter {

        public List<String> datas;
        /**
         * Built once per adapter: position 0 gets "day", 1 gets "continuou" and 2 gets "all",
         * matching the title order.
         */
        public List<Fragment> fragmentList = new ArrayList<>();

        public MyAdapter(FragmentManager fm, List<String> datas) {
            super(fm);
            this.datas = datas;
            fragmentList.add(RankListTabFgt.newInstance("day"));
            fragmentList.add(RankListTabFgt.newInstance("continuou"));
            fragmentList.add(RankListTabFgt.newInstance("all"));
        }

        @Override
        public int getCount() {
            // The count comes from the title list, so titles and fragments must have the same size
            // for getItem to succeed.
            return datas.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return datas.get(position);
        }

        /**
         * Left empty, so saved pager state is not applied and the pages built in the constructor
         * are used.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }
    }
}
