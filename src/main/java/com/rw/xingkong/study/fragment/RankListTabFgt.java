/*
 * Shows one ranking list whose kind comes from the "extra" argument set in newInstance.
 * onCreateView binds the RecyclerView and injects the presenter, then initVew builds a
 * RankingListAdapter for that kind and asks the presenter to load it. The list the presenter later
 * hands to the load-data callback replaces the adapter's data.
 */
package com.rw.xingkong.study.fragment;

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
import com.rw.xingkong.study.adapter.RankingListAdapter;
import com.rw.xingkong.study.presenter.RankListFgtPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;

import java.util.List;

import javax.inject.Inject;

public class RankListTabFgt extends Fragment {
    @BindView(R.id.rv)
    public RecyclerView rv;
    @Inject
    public RankListFgtPresenter presenter;
    public RankingListAdapter rankingListAdapter;
    public Unbinder unbinder;


    private void initListener() {
        // Each delivered list replaces the adapter's whole content; the raw List type leaves
        // element types unchecked here.
        presenter.setLoadDataListener((LoadDataListener<List>) data -> rankingListAdapter.setData(data));
    }

    private void initVew() {
        // Relies on the arguments from newInstance; a fragment made without them has no arguments
        // and this call fails.
        String type = getArguments().getString("extra");
        rankingListAdapter = new RankingListAdapter(type);
        rv.setAdapter(rankingListAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same type string drives both the adapter and the load request.
        presenter.loadData(type);
    }

    public static RankListTabFgt newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("extra", type);
        RankListTabFgt fgt = new RankListTabFgt();
        fgt.setArguments(args);
        return fgt;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgt_rank_list_tab, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).inject().inject(this);
        ((BaseActivity) getActivity()).setDialogStateListener(presenter);
        initVew();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.unsubscribe();
    }


}
