/*
 * Holds a MediaPersenter field marked for injection and has no other members.
 */
package com.rw.xingkong.curriculum.activity;

import com.rw.xingkong.curriculum.persenter.MediaPersenter;
import com.rw.xingkong.util.BaseActivity;

import javax.inject.Inject;

public class MediaPlayActivity2 extends BaseActivity {
    @Inject
    public MediaPersenter persenter;
}
