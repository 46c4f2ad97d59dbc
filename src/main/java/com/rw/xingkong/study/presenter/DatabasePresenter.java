/*
 * Loads database categories and paged item lists from the Api service and hands both to a single
 * DataLinstener. getDatabaseType stores the fetched categories in databaseTypeModels and marks the
 * first one selected. databaseTypeClick then selects a category by position and calls
 * getDatabaseList with that category's id. getDatabaseList builds up rows in items across pages,
 * marks rows whose title matches a file already in Constants.Path.FILE as not loadable, and passes
 * a copy to the listener. Each request shows the progress dialog, hides it on completion or error,
 * and registers its observer with addObserver.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.DatabaseListModle;
import com.rw.xingkong.model.study.DatabaseTypeModel;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.Constants;
import com.rw.xingkong.util.FileLoadUtil;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DatabasePresenter extends BasePresenter {
    /**
     * Set by DatabasePresenter_MembersInjector after construction, so it is still null inside the
     * constructor and no request can be made there.
     */
    @Inject
    public ServiceFactory serviceFactory;
    /**
     * Categories from the last getDatabaseType response, in server order. It stays null until that
     * response arrives, and until then databaseTypeClick does nothing.
     */
    public List<DatabaseTypeModel> databaseTypeModels;

    /**
     * Rows collected across pages. Page 1 empties it and later pages append to it. The listener
     * gets a copy of it each time.
     */
    public List<DatabaseListModle.DataBeanX.DataBean> items=new ArrayList<>();

    @Inject
    public DatabasePresenter() {
    }

    /**
     * 获取数据库列表
     */
    public void getDatabaseList(int course_id, final String search, final int page) {
        showProgressDialog();
        DisposableObserver<BaseModel<DatabaseListModle>> observer = new DisposableObserver<BaseModel<DatabaseListModle>>() {
            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {

                dissmissProgressDialog();
            }

            @Override
            public void onNext(BaseModel<DatabaseListModle> basemodel) {
                if (dataLinstener != null) {
                    DatabaseListModle.DataBeanX modle=basemodel.getData().getData();
                    List<DatabaseListModle.DataBeanX.DataBean> datas=modle.getData();
                    // Page 1 resets the rows already collected. A new search or category must
                    // therefore start at page 1, or its rows are appended to the previous ones.
                    if (page==1)
                        items.clear();
                    // 已下载到本地的文件不可再次下载
                    if (modle.getData()!=null){
                        // Each stored file's name is compared with each row's title using exact
                        // String.equals. Only this page's rows are checked, because rows already
                        // in items were checked when their own page arrived.
                        List<FileLoadUtil.FileModel>loadedFiles =FileLoadUtil.getAllFiles(Constants.Path.FILE);
                        for (FileLoadUtil.FileModel fileModel:loadedFiles){
                            for (DatabaseListModle.DataBeanX.DataBean dataBean:modle.getData()){
                                if (fileModel.getName().equals(dataBean.getTitle())) dataBean.setCanLoad(false);
                            }
                        }
                    }
                    // A null or empty page adds nothing, but the listener is still called with the
                    // current rows, so a page past the end re-sends what is already shown.
                    if (datas != null && datas.size() > 0) {
                        items.addAll(datas);
                    }

                    // A new list is passed so the listener can keep or change it without affecting
                    // items.
                    dataLinstener.setDatabaseList(new ArrayList<>(items));
                }
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getDatabaseList(course_id, search, page)).subscribe(observer);
        addObserver(observer);
    }

    /**
     * 切换数据库分类
     *
     * @param type 数据库分类在列表中的位置
     */
    public void databaseTypeClick(int type, String searchValue, int page) {
        // Does nothing when categories have not loaded yet or type is not below their count. type
        // is expected to be zero or more.
        if (databaseTypeModels != null && databaseTypeModels.size() > type) {
            DatabaseTypeModel databaseTypeModel = databaseTypeModels.get(type);
            // Every flag is cleared and only the chosen one is set, so exactly one category ends
            // up selected. For example, with three categories and type 1 the flags become false,
            // true, false.
            for (int i = 0; i < databaseTypeModels.size(); i++) {
                databaseTypeModels.get(i).setSelected(false);
                if (i == type) {
                    databaseTypeModels.get(i).setSelected(true);
                }
            }
            // The request uses the category's server id, not its position in the list.
            getDatabaseList(databaseTypeModel.getId(), searchValue, page);
        }
    }
    /**
     * 获取数据库分类
     */
    public void getDatabaseType() {
        showProgressDialog();
        DisposableObserver<BaseModel<List<DatabaseTypeModel>>> observer = new DisposableObserver<BaseModel<List<DatabaseTypeModel>>>() {
            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onNext(BaseModel<List<DatabaseTypeModel>> basemodel) {
                if (dataLinstener != null) {
                    // The first category is marked selected before the list is stored and sent,
                    // which makes position 0 the default choice. A null or empty list is stored
                    // and sent unchanged.
                    List<DatabaseTypeModel> datas = basemodel.getData();
                    if (datas != null && datas.size() > 0) {
                        DatabaseTypeModel databaseTypeModel = datas.get(0);
                        databaseTypeModel.setSelected(true);
                    }
                    // Stored only while a listener is set, so databaseTypeClick depends on a
                    // listener being present when the categories arrived.
                    databaseTypeModels = datas;

                    dataLinstener.setDatabaseType(datas);
                }
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getDatabaseType()).subscribe(observer);
        addObserver(observer);
    }

    /**
     * setDatabaseType receives the stored category list itself, while setDatabaseList receives a
     * copy of items.
     */
    public interface DataLinstener {
        void setDatabaseType(List<DatabaseTypeModel> datas);

        void setDatabaseList(List<DatabaseListModle.DataBeanX.DataBean> datas);
    }

    public DataLinstener dataLinstener;

    /**
     * Must be set before a response arrives, or that response is ignored.
     */
    public void setDataLinstener(DataLinstener dataLinstener) {
        this.dataLinstener = dataLinstener;
    }

}
