/*
 * Shows a list of literature items, filtered by a category row and a search box. More pages load
 * as the list is scrolled to its end, and tapping an item opens its title and body in
 * StudyPlanWebAty. DatabasePresenter does the loading and reports through DataLinstener: the
 * categories pick the first category and start the first list request, and each list result
 * replaces the shown data. page, cid and isCanLoad are shared by the category click, search,
 * scroll and resume paths, and each path resets or advances them before asking the presenter.
 * Views must be bound and the presenter injected before initView runs, as onCreate orders.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.DatabaseListModle;
import com.rw.xingkong.model.study.DatabaseTypeModel;
import com.rw.xingkong.study.adapter.DatabaseListAdapter;
import com.rw.xingkong.study.adapter.DatabaseTypeAdapter;
import com.rw.xingkong.study.presenter.DatabasePresenter;
import com.rw.xingkong.util.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class DatabaseActivity extends BaseActivity {

    @BindView(R.id.iv_database_back)
    public ImageView ivDatabaseBack;
    @BindView(R.id.iv_database_download)
    public ImageView ivDatabaseDownload;
    @BindView(R.id.et_database_search)
    public EditText etDatabaseSearch;
    @BindView(R.id.rlv_database_list)
    public RecyclerView rlvDatabaseList;
    @BindView(R.id.rlv_database_type)
    public RecyclerView rlvDatabaseType;

    @Inject
    public DatabasePresenter databasePresenter;
    /**
     * Kept as a field so the category click handler can set its data again after a selection.
     */
    public DatabaseTypeAdapter databaseTypeAdapter;
    /**
     * The list the presenter delivered last. Item clicks and the page-end size check both read it.
     */
    public List<DatabaseListModle.DataBeanX.DataBean> data;
    /**
     * The categories delivered last; a clicked position is looked up here for its id.
     */
    public List<DatabaseTypeModel> databaseTypeModels;
    /**
     * Starts at 1. A category click, a search or a return resets it to 1 before requesting.
     */
    public int page = 1;
    /**
     * Id of the chosen category. It stays -1 until the first category list arrives.
     */
    public int cid = -1;
    /**
     * Cleared when a next page's response has the same size as the current data, which stops
     * scroll-triggered loads. A category click, a search or a return sets it again.
     */
    public boolean isCanLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_database);
        ButterKnife.bind(this);
        // Injection must come before initView, which passes databasePresenter to
        // setDialogStateListener and calls it.
        inject().inject(this);
        initView();
        setStateBar();
        setStateBarBlack();
    }

    @Override
    public void initView() {
        super.initView();
        setDialogStateListener(databasePresenter);

        //文献分类RV
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvDatabaseType.setLayoutManager(linearLayoutManager);
        databaseTypeAdapter = new DatabaseTypeAdapter(this);
        rlvDatabaseType.setAdapter(databaseTypeAdapter);
        // A click restarts paging from page 1 for the clicked category and keeps the current
        // search text.
        databaseTypeAdapter.setOnItemClickLinstener(position -> {
            page = 1;
            isCanLoad=true;
            databasePresenter.databaseTypeClick(position, etDatabaseSearch.getText().toString().trim(), page);
            // The position is range-checked because the models may not have arrived yet or may be
            // shorter.
            if (databaseTypeModels != null && databaseTypeModels.size() > position) {
                cid = databaseTypeModels.get(position).getId();
            }
            databaseTypeAdapter.setData(databaseTypeModels);
        });

        //文献列表
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(this);
        rlvDatabaseList.setLayoutManager(listLayoutManager);
        DatabaseListAdapter databaseListAdapter = new DatabaseListAdapter(this);
        rlvDatabaseList.setAdapter(databaseListAdapter);
        databaseListAdapter.setOnItemClickLinstener(new DatabaseTypeAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(int position) {
                // Only a position inside the current data opens a page; the title and body go as
                // the extras "title" and "content".
                if (data != null && data.size() > position) {
                    startActivity(new Intent(DatabaseActivity.this, StudyPlanWebAty.class)
                            .putExtra("title", data.get(position).getTitle())
                            .putExtra("content", data.get(position).getBody())
                    );
                }
            }
        });
        databaseListAdapter.setShowToastListener(message -> showToast(message));

        //文献列表RV滑动加载 分页
        rlvDatabaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped with the last adapter row
                // visible. For example, with 20 rows, last visible position 19 triggers a request
                // for page 2.
                int lastVisibleItem = listLayoutManager.findLastVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == databaseListAdapter.getItemCount() - 1) {
                    if (isCanLoad) {
                        // page is advanced before the request, so each such stop asks for the
                        // following page while isCanLoad stays true.
                        databasePresenter.getDatabaseList(cid, etDatabaseSearch.getText().toString().trim(), ++page);
                    }
                }
            }
        });

        //获取分类
        databasePresenter.getDatabaseType();

        //获取数据
        databasePresenter.setDataLinstener(new DatabasePresenter.DataLinstener() {
            @Override
            public void setDatabaseList(List<DatabaseListModle.DataBeanX.DataBean> list) {
                // A next page's response the same size as the current data is taken as no new
                // items. For example, 20 before and 20 after ends paging.
                if (page > 1 && data != null && data.size() == list.size()){
                    isCanLoad = false;
                }
                // The delivered list replaces data, and the adapter then shows exactly this list.
                data = list;
                databaseListAdapter.setData(list);
            }

            @Override
            public void setDatabaseType(List<DatabaseTypeModel> list) {
                databaseTypeModels = list;
                databaseTypeAdapter.setData(list);
                // A non-empty list makes its first category the chosen one and requests that
                // category's list at the current page. An empty or null list leaves cid unchanged
                // and loads nothing.
                if (list != null && list.size() > 0) {
                    DatabaseActivity.this.cid = list.get(0).getId();
                    databasePresenter.getDatabaseList(DatabaseActivity.this.cid, etDatabaseSearch.getText().toString().trim(), page);
                }
            }

        });

        //下载中心
        ivDatabaseDownload.setOnClickListener(v -> {
            startActivity(new Intent(DatabaseActivity.this, DownLoadAty.class));
        });

    }

    @Override
    public void initListener() {
        super.initListener();

        //搜索文件
        etDatabaseSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning true consumes it,
                // while other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    isCanLoad = true;
                    databasePresenter.getDatabaseList(cid, etDatabaseSearch.getText().toString().trim(), page);
                    return true;
                }
                return false;
            }
        });

        //返回
        ivDatabaseBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a return the chosen category is reloaded from its first page. Before the categories
        // first arrive (cid -1) there is nothing to reload: initView has asked for them.
        if (cid != -1){
            page = 1;
            isCanLoad = true;
            databasePresenter.getDatabaseList(cid, etDatabaseSearch.getText().toString().trim(), page);
        }
    }
}
