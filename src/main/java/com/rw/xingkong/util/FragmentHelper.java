/*
 * Switches the fragment shown in container R.id.fl among three tab fragments, keyed by tag. It
 * first hides every visible tab fragment. It then shows the fragment already registered under
 * currentTab, or creates one and adds it with that tag. Each step commits its own transaction, and
 * the two methods have identical bodies.
 */
package com.rw.xingkong.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rw.xingkong.R;
import com.rw.xingkong.curriculum.CurrictlumFgt;
import com.rw.xingkong.mine.MineFragent;
import com.rw.xingkong.study.fragment.StudyFgt;

import java.util.List;

/**
 * fragment 切换
 */

public class FragmentHelper {
    public static void switchFragment(String currentTab, FragmentActivity activity){
        List<Fragment> fs = activity.getSupportFragmentManager().getFragments();
        // Only the three tab types are hidden; other visible fragments in the manager are left
        // alone.
        for (Fragment f : fs) {
            if (f.isVisible() && (f instanceof CurrictlumFgt
             ||   f instanceof StudyFgt ||
                    f instanceof MineFragent)) {
                activity.getSupportFragmentManager().beginTransaction().hide(f).commit();
            }
        }
        Fragment current = null;
        // Because of the tag lookup, each tab is created once and reused afterwards, as long as
        // the tag passed to add equals currentTab.
        current = activity.getSupportFragmentManager().findFragmentByTag(currentTab);
        if(current == null){
            // The recognized tags are "curriculum", "study" and "mine".
            switch (currentTab){
                case "curriculum":
                    current = CurrictlumFgt.newInstance();
                    break;
                case "study":
                    current = StudyFgt.newInstance();
                    break;
                case "mine":
                    current = MineFragent.newInstance();
                    break;

            }
            // commit() only schedules the transaction. The hide transactions above were queued
            // first, so they run before this add or show.
            activity.getSupportFragmentManager().beginTransaction().add(R.id.fl,current,currentTab).commit();
        }else {
            activity.getSupportFragmentManager().beginTransaction().show(current).commit();
        }
    }
    /**
     * Same steps as switchFragment, line for line.
     */
    public static void switchSSSSFragment(String currentTab, FragmentActivity activity){
        List<Fragment> fs = activity.getSupportFragmentManager().getFragments();
        for (Fragment f : fs) {
            if (f.isVisible() && (f instanceof CurrictlumFgt
                    ||   f instanceof StudyFgt ||
                    f instanceof MineFragent)) {
                activity.getSupportFragmentManager().beginTransaction().hide(f).commit();
            }
        }
        Fragment current = null;
        current = activity.getSupportFragmentManager().findFragmentByTag(currentTab);
        if(current == null){
            switch (currentTab){
                case "curriculum":
                    current = CurrictlumFgt.newInstance();
                    break;
                case "study":
                    current = StudyFgt.newInstance();
                    break;
                case "mine":
                    current = MineFragent.newInstance();
                    break;

            }
            activity.getSupportFragmentManager().beginTransaction().add(R.id.fl,current,currentTab).commit();
        }else {
            activity.getSupportFragmentManager().beginTransaction().show(current).commit();
        }
    }
}
