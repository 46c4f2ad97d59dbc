/*
 * Shows a paged feed of diary posts in a RecyclerView, fed by an injected PushCardDiaryPresenter
 * whose one load-data callback gets three kinds of result: a String message, a DynamicList page,
 * or one updated UserDynamic. Paging state lives in `page` and `isCanLoad`, which reload,
 * reloadData and loadNextData reset or advance before asking the presenter for a page. Comment,
 * support and remove actions from the adapter go to the presenter, and `index` remembers which row
 * the next UserDynamic replaces. onCreateView must bind views, build the adapter and inject the
 * presenter before initListener runs, since that method uses all three.
 */
package com.rw.xingkong.study.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.DynamicList;
import com.rw.xingkong.model.study.UserDynamic;
import com.rw.xingkong.study.activity.SendQuestionAty;
import com.rw.xingkong.study.adapter.PunchCardDiaryAdapter;
import com.rw.xingkong.study.popu.DynamicClickPop;
import com.rw.xingkong.study.presenter.PushCardDiaryPresenter;
import com.rw.xingkong.util.BaseActivity;

import javax.inject.Inject;

public class PunchCardDiaryFragment extends Fragment {
    @BindView(R.id.rv_push_card)
    public RecyclerView rvPushCard;
    @BindView(R.id.img_send)
    public ImageView imgSend;

    public LinearLayoutManager linearLayoutManager;
    public PunchCardDiaryAdapter punchCardDiaryAdapter;
    public Unbinder unbinder;
    @Inject
    public PushCardDiaryPresenter persenter;
    /**
     * Last requested page number, counted from 1; it starts at 1 so the first request from
     * onCreateView asks for page 1.
     */
    public int page = 1;
    public boolean isCanLoad = true;
    /**
     * Adapter position of the row touched by the last comment or support action, read when a
     * UserDynamic result arrives to replace that row.
     */
    public int index;

    private void initListener() {
        // One callback handles every presenter result, told apart by runtime type; a result of any
        // other type is ignored.
        persenter.setLoadDataListener(data -> {
            if (data instanceof String) {
                Toast.makeText(getContext(), (String) data, Toast.LENGTH_SHORT).show();
                // A String is shown as a toast, then the adapter's dissmiss is called, as it also
                // is after a UserDynamic update.
                punchCardDiaryAdapter.dissmiss();
            } else if (data instanceof DynamicList) {
                DynamicList list = (DynamicList) data;
                // An empty page turns off loadNextData until the list is reloaded from page 1.
                if (list.getData().isEmpty())
                    isCanLoad = false;
                // The server's current_page, not the local `page`, picks replace or append: page 1
                // replaces the list, e.g. after reload, and page 2 or later goes on the end.
                if (list.getCurrent_page() == 1) {
                    punchCardDiaryAdapter.setData(list.getData());
                } else {
                    punchCardDiaryAdapter.addData(list.getData());
                }
            } else if (data instanceof UserDynamic) {
                // Replaces the row at `index` with the item returned by comment or vote.
                punchCardDiaryAdapter.updateOneData((UserDynamic) data, index);
                punchCardDiaryAdapter.dissmiss();
            }
        });
        rvPushCard.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                linearLayoutManager.findLastVisibleItemPosition();
            }
        });


        punchCardDiaryAdapter.setOnDynamicPopClickListener(new DynamicClickPop
                .OnDynamicPopClickListener() {
            @Override
            public void onComment(int id, int toUid, String comment, int index) {
                persenter.comment(id, toUid, comment);
                // Stored so the later UserDynamic result updates the row that was commented on.
                PunchCardDiaryFragment.this.index = index;
            }

            @Override
            public void onSupport(int id, int position) {
                index = position;
                persenter.vote(id);
            }
        });
        // Deletion is handed to the presenter with the item id; the adapter is not changed here.
        punchCardDiaryAdapter.setListener(id -> persenter.remove(id));
        imgSend.setOnClickListener(view -> {
            // Request code 5 pairs with the check in onActivityResult.
            startActivityForResult(new Intent(getActivity(), SendQuestionAty.class).putExtra("extra", "diaty"), 5);
        });

    }

    private void initView() {
        punchCardDiaryAdapter = new PunchCardDiaryAdapter();
        rvPushCard.setAdapter(punchCardDiaryAdapter);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvPushCard.setLayoutManager(linearLayoutManager);
    }

    public static PunchCardDiaryFragment newInstance() {
        Bundle args = new Bundle();
        PunchCardDiaryFragment fragment = new PunchCardDiaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void reload() {
        page = 1;
        isCanLoad = true;
        persenter.getUserDynamicList(page);
    }

    /**
     * Pre-increment: after page 1 has loaded, this requests page 2. Does nothing once an empty
     * page has been seen, until the next reload.
     */
    public void loadNextData() {
        if (isCanLoad)
            persenter.getUserDynamicList(++page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 22 for request 5 reloads from page 1, so any other outcome of
        // SendQuestionAty leaves the list as it is.
        if (requestCode == 5 && resultCode == 22) {
            reload();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgt_push_card, container, false);
        // Binding fills rvPushCard and imgSend first, because initView and initListener use them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        ((BaseActivity) getActivity()).inject().inject(this);
        ((BaseActivity) getActivity()).setDialogStateListener(persenter);
        initListener();
        // The first request uses `page`, which is 1 on a new fragment.
        persenter.getUserDynamicList(page);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second unbind on the same binding throws.
        unbinder.unbind();
        // The field is checked because it stays null if injection never ran.
        if (persenter != null)
            persenter.unsubscribe();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Safe to call before onCreateView. With no presenter yet it only resets `page` and
     * `isCanLoad`, and the first request from onCreateView then uses page 1.
     */
    public void reloadData() {
        page = 1;
        isCanLoad = true;
        if (persenter != null)
            persenter.getUserDynamicList(page);
    }
}
