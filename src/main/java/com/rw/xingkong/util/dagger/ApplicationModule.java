/*
 * Dagger module binding the Application as Context and providing Gson; gson is unscoped, so each
 * request builds a new Gson.
 */
package com.rw.xingkong.util.dagger;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    public Context context() {
        return application;
    }
    //组件中引用Gson
    @Provides
    public Gson gson(){
        return new Gson();
    }
}
