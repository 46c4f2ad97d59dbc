/*
 * Shows one course list for a category id kept in the fragment arguments. After binding and
 * injection, initView uses that id to choose the request. PLAY_LIST_ID loads the current user's
 * play list, and any other id loads that category's courses for the user. Both result listeners
 * put their list into the same adapter, and item clicks are forwarded to the listener the parent
 * sets, if there is one.
 */
package com.rw.xingkong.curriculum;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rw.xingkong.R;
import com.rw.xingkong.curriculum.adapter.CurriculumTabAdapter;
import com.rw.xingkong.curriculum.persenter.CurriculumTagPersenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.OnAdapterItemCLickListener;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description 课程tab
 */
public class CurriculumTabFgt extends Fragment {

    /**
     * Same text CurrictlumFgt uses as the tag prefix for each tab's fragment.
     */
    public static final String TAG = "CurriculumTabFgt";

    @BindView(R.id.rv)
    public RecyclerView rv;

    @Inject
    public CurriculumTagPersenter persenter;

    /**
     * May stay null; adapter clicks are then dropped.
     */
    public OnAdapterItemCLickListener onAdapterItemCLickListener;

    public CurriculumTabAdapter curriculumTabAdapter;

    public Unbinder unbinder;

    /**
     * CurrictlumFgt gives its trailing tab the id -1, so that tab shows the play list instead of a
     * category.
     */
    public static final int PLAY_LIST_ID = -1;

    public static CurriculumTabFgt newInstance(int typeId) {
        Bundle bundle = new Bundle();
        // 存入分类id
        bundle.putInt("extra", typeId);

        CurriculumTabFgt curriculumTabFgt = new CurriculumTabFgt();
        curriculumTabFgt.setArguments(bundle);
        return curriculumTabFgt;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgr_curriculum_tab, container, false);
        unbinder = ButterKnife.bind(this, view);
        // 依赖注入
        ((BaseActivity) getActivity()).inject().inject(this);
        ((BaseActivity) getActivity()).setDialogStateListener(persenter);
        // Runs after binding and injection because it uses rv and persenter.
        initView();
        return view;
    }

    private void initView() {
        // 取出参数中的分类id
        int classId = getArguments().getInt("extra");

        curriculumTabAdapter = new CurriculumTabAdapter();
        rv.setAdapter(curriculumTabAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        if (classId != PLAY_LIST_ID) {
            // Both ids are sent as strings, and the user id is read from the cached user at load
            // time.
            persenter.getCurriculumClassList("" + CacheUtil.newInstance().getUser().getId(), "" + classId);
        } else {
            persenter.getPlayList("" + CacheUtil.newInstance().getUser().getId());
        }
        persenter.setLoadDataListener(new LoadDataListener<List>() {
            @Override
            public void onSuccess(List data) {
                curriculumTabAdapter.setData(data);
            }
        });
        persenter.setSecondListener(new LoadDataSecondListener<List>() {
            @Override
            public void onSuccess(List data) {
                curriculumTabAdapter.setData(data);
            }
        });
        // The adapter position is forwarded unchanged; CurrictlumFgt compares it against category
        // ids.
        curriculumTabAdapter.setcLickListener(position -> {
            if (onAdapterItemCLickListener != null) {
                onAdapterItemCLickListener.onItemClick(position);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        persenter.unsubscribe();
    }

    public void setOnAdapterItemCLickListener(OnAdapterItemCLickListener onAdapterItemCLickListener) {
        this.onAdapterItemCLickListener = onAdapterItemCLickListener;
    }
}
