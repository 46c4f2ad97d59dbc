/*
 * Provides the form screen for writing one of three kinds of post, chosen by the "extra" intent
 * string: a diary entry, a question, or a complaint (the fallback for any other tag). The user can
 * add text and images through the add-image grid and the picker pop, and for questions a subject
 * from the schedule list the presenter loads and an optional voice clip recorded by holding a
 * button. On send, the image paths and clip are gathered and passed to the presenter call for the
 * chosen kind. The presenter's load listener shows its message, sets result 22 and finishes.
 * initView must run before initListener, because it creates imageAdapter and dialog, which the
 * listeners use.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lqr.audio.AudioPlayManager;
import com.lqr.audio.AudioRecordManager;
import com.lqr.audio.IAudioPlayListener;
import com.lqr.audio.IAudioRecordListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rw.xingkong.R;
import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.QuestionSchedule;
import com.rw.xingkong.study.adapter.AddImageAdapter;
import com.rw.xingkong.study.popu.SelectImageTypePop;
import com.rw.xingkong.study.presenter.SendQuestionPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.Constants;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.PermissionHelper;
import com.rw.xingkong.util.PictureSelectorHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class SendQuestionAty extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Tag values are compared with the "extra" intent string in initView and OnSendClick; any
     * value other than TAG_DIARY or TAG_QUESTION takes the complaints path.
     */
    public static final String TAG_DIARY = "diaty";
    public static final String TAG_COMPLAINTS = "complaints";

    public static final String TAG_QUESTION = "question";

    @Inject
    public SendQuestionPresenter presenter;

    @BindView(R.id.left_tv_include)
    public TextView leftTvInclude;
    @BindView(R.id.title_include)
    public TextView titleInclude;
    @BindView(R.id.tv_ok_include)
    public TextView tvOkInclude;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.v_line)
    public View vLine;
    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;
    @BindView(R.id.tv_subject_name)
    public TextView tvSubjectName;
    @BindView(R.id.ll_subject)
    public RelativeLayout llSubject;
    @BindView(R.id.etv_title)
    public EditText etvTitle;
    @BindView(R.id.tv_content)
    public EditText tvContent;
    @BindView(R.id.btn_radio)
    public Button btnRadio;
    @BindView(R.id.my_root)
    public LinearLayout myRoot;
    @BindView(R.id.tv_radio_time)
    public TextView tvRadioTime;
    @BindView(R.id.iv_radio_close)
    public ImageView ivRadioClose;
    @BindView(R.id.ll_radio)
    public LinearLayout llRadio;
    @BindView(R.id.img_yl)
    public ImageView imgYl;

    /**
     * Holds the picked image paths plus the IMAGE_ADD placeholder entry, which OnSendClick skips
     * when building files.
     */
    public AddImageAdapter imageAdapter;
    public String cameraPath = "";
    public SelectImageTypePop dialog;
    public String tag;
    public static final String IMAGE_ADD = "add";
    public AnimationDrawable animationDrawable;
    /**
     * pid comes from "extra2" (default 0) and is passed unchanged to sendQuestion; sid comes from
     * "extra3", where -1 means no subject is preset.
     */
    public int pid;
    public int sid;

    public List<QuestionSchedule> questionSchedules;
    public List<String> subjects;
    /**
     * Set by the recorder's onFinish and cleared by the close icon; a null radioFile means no clip
     * is sent or played.
     */
    public File radioFile;
    public int radioTime;

    /**
     * Treats the finger as having left the record button when it is left or right of the view's
     * on-screen bounds, or more than 40 px above its top; dragging below the button never cancels.
     */
    private boolean isCancelled(View view, MotionEvent event) {

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Example: a view at screen (100, 500) with width 200 cancels at rawX 50 or 301, or at
        // rawY 459 (below 460), but not at rawY 470 or 900.
        return event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40;
    }

    /**
     * 弹出底部选择框
     */
    private void showPickerView() {
        // options1 is the picked row, which lines up with both subjects and questionSchedules
        // because the second-listener fills subjects in schedule order.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            subjectIndex = options1;
            tvSubjectName.setText(subjects.get(options1));
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorOut(Color.GRAY)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .setCancelColor(getResources().getColor(R.color.txt_gray2))
                .setSubmitColor(getResources().getColor(R.color.main_color2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .build();
        // subjects is empty until getSchedule answers, so an early tap shows an empty picker.
        pickerView.setPicker(subjects);
        pickerView.show();
    }

    /**
     * -1 means no subject chosen yet; the picker callback or a matching preset sid sets it.
     */
    public int subjectIndex = -1;

    @OnClick(R.id.tv_ok_include)
    public void OnSendClick() {
        // Every adapter entry except the IMAGE_ADD placeholder is treated as a local file path.
        List<String> imageUrl = imageAdapter.getImageUrl();
        List<File> files = new ArrayList<>();

        for (String url : imageUrl) {
            if (!IMAGE_ADD.equals(url)) {
                files.add(new File(url));
            }
        }

        if (TAG_DIARY.equals(tag)) {
            // Diary and complaint posts are dropped silently when both the text and the image list
            // are empty; either one alone is enough.
            if (tvContent.getText().length() < 1 && files.size() < 1) return;
            presenter.upload(tvContent.getText().toString(), files);
        } else if (TAG_QUESTION.equals(tag)) {
            // A question needs both a chosen subject and non-empty content; the title and images
            // may be empty.
            if (subjectIndex == -1 || tvContent.getText().toString().isEmpty()) {
                showToast("请补全信息");
                return;
            }
            // This bounds check keeps subjectIndex inside the loaded schedule list; if the list
            // has not arrived, nothing is sent and no message is shown.
            if (questionSchedules != null && questionSchedules.size() > subjectIndex) {
                //提取数据请求上传
                presenter.sendQuestion(etvTitle.getText().toString(), tvContent.getText().toString(), questionSchedules.get(subjectIndex).getSid(), files, pid, radioFile, radioTime);
            }
        } else {
            if (tvContent.getText().length() < 1 && files.size() < 1) return;
            presenter.sendComplaints(tvContent.getText().toString(), files);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Created here, before any listener can add to it, so the schedule callback can append
        // without a null check.
        subjects = new ArrayList<>();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        super.initListener();
        leftTvInclude.setOnClickListener(v -> {
            finish();
        });
        // Tapping the add entry in the image grid opens the camera-or-gallery pop created in
        // initView.
        imageAdapter.setPopShowListener(() -> {
            dialog.show();
        });

        llSubject.setOnClickListener(v -> {
            showPickerView();
        });

        //自己定义一个dialog
        dialog.setSelectImageListener(new SelectImageTypePop.OnSelectImageListener() {
            @Override
            public void goCamera() {
                // Camera use needs both camera and storage permission; request code 111 is matched
                // again in onPermissionsGranted.
                String[] permissions = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionHelper.permissionRequest(SendQuestionAty.this, permissions, 111, () -> {
                    PictureSelectorHelper.camera(1, 1, SendQuestionAty.this, 0, 0);
                });
            }

            @Override
            public void goPhotos() {
                String[] permissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Request code 112 is matched in onPermissionsGranted so the gallery opens once
                // the permission is granted.
                PermissionHelper.permissionRequest(SendQuestionAty.this, permissions, 112, () -> {
                    PictureSelectorHelper.photo(1, 9, SendQuestionAty.this, 0, 0);
                });

            }
        });

        //数据相应
        presenter.setLoadDataListener((LoadDataListener<BaseModel>) data -> {
            // A successful upload of any kind ends the screen with result code 22 for the caller.
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
            setResult(22);
            finish();
        });

        presenter.setSecondListener((LoadDataSecondListener<List<QuestionSchedule>>) data -> {
            // Stored before the null check, so a null reply also resets questionSchedules and
            // leaves OnSendClick sending nothing.
            questionSchedules = data;
            if (data == null) {
                return;
            }
            for (QuestionSchedule questionSchedule : data) {
                subjects.add(questionSchedule.getSchedule().getSchname());
                // With a preset sid, the matching schedule is selected by its position in the
                // list; the picker stays disabled, as set in initView.
                if (sid != -1 && sid == questionSchedule.getSid()) {
                    subjectIndex = data.indexOf(questionSchedule);
                    tvSubjectName.setText(questionSchedule.getSchedule().getSchname());
                }
            }
        });

        //按住录音
        btnRadio.setOnTouchListener((v, event) -> {
            // Hold-to-record: press starts, release or cancel stops, and moving outside
            // isCancelled's bounds marks the clip for cancel until the finger returns.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Request code 113 covers audio, storage and wake permissions; the lambda
                    // starts recording only when the helper runs it.
                    PermissionHelper.permissionRequest(this, new String[]
                            {android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.WAKE_LOCK, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 113, () -> {
                        // The directory is created on demand so the recorder has an existing
                        // folder to write into.
                        File file = new File(Constants.Path.PICTURE);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        AudioRecordManager.getInstance(this).setAudioSavePath(file.getAbsolutePath());
                        AudioRecordManager.getInstance(this).startRecord();
                    });
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Stop is followed by destroyRecord on every release, so each press starts a
                    // new recording session.
                    AudioRecordManager.getInstance(this).stopRecord();
                    AudioRecordManager.getInstance(this).destroyRecord();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isCancelled(v, event)) {
                        AudioRecordManager.getInstance(this).willCancelRecord();
                        return true;
                    } else {
                        AudioRecordManager.getInstance(this).continueRecord();
                    }
                    break;
            }
            // Returning true consumes every event, including ACTION_DOWN, so the button keeps
            // receiving the MOVE and UP events the recording relies on.
            return true;
        });

        // Closing the row discards the recording, so it is not sent with the question.
        ivRadioClose.setOnClickListener(v -> {
            // Clearing both radioFile and radioTime keeps the clip out of sendQuestion and stops
            // the row from replaying it.
            llRadio.setVisibility(View.GONE);
            radioFile = null;
            radioTime = 0;
        });

        //录音提示和回调
        AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {

            // These views live only while the popup is shown; destroyTipView nulls them, and each
            // tip method checks mRecordWindow first.
            public ImageView mStateIV;
            public TextView mStateTV;
            public PopupWindow mRecordWindow;
            public TextView mTimerTV;

            @Override
            public void initTipView() {
                View view = View.inflate(SendQuestionAty.this, R.layout.popup_audio_wi_vo, null);
                mStateIV = view.findViewById(R.id.rc_audio_state_image);
                mStateTV = view.findViewById(R.id.rc_audio_state_text);
                mTimerTV = view.findViewById(R.id.rc_audio_timer);
                // A full-screen popup centred over myRoot shows the recording state above the
                // form.
                mRecordWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRecordWindow.showAtLocation(myRoot, Gravity.CENTER, 0, 0);
                mRecordWindow.setFocusable(true);
                mRecordWindow.setOutsideTouchable(false);
                mRecordWindow.setTouchable(false);
            }

            @Override
            public void setCancelTipView() {
                // Shown while the finger is outside the button; it hides the countdown so only the
                // cancel icon and text remain.
                if (mRecordWindow != null) {
                    mTimerTV.setVisibility(View.GONE);
                    mStateIV.setVisibility(View.VISIBLE);
                    mStateIV.setImageResource(R.mipmap.ic_volume_cancel);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_cancel);
                    mStateTV.setBackgroundResource(R.drawable.corner_voice_style);
                }
            }

            @Override
            public void setRecordingTipView() {
                if (mRecordWindow != null) {
                    mStateIV.setVisibility(View.VISIBLE);
                    mStateIV.setImageResource(R.mipmap.ic_volume_1);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_rec);
                    mStateTV.setBackgroundResource(R.drawable.bg_voice_popup);
                    mTimerTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void setAudioShortTipView() {
                // Changes only the icon and text and keeps the current visibility, so it relies on
                // a window already set up by initTipView.
                if (mRecordWindow != null) {
                    mStateIV.setImageResource(R.mipmap.ic_volume_wraning);
                    mStateTV.setText(R.string.voice_short);
                }
            }

            @Override
            public void setTimeoutTipView(int counter) {
                // Replaces the volume icon with the countdown number passed in as counter.
                if (mRecordWindow != null) {
                    mStateIV.setVisibility(View.GONE);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_rec);
                    mStateTV.setBackgroundResource(R.drawable.bg_voice_popup);
                    mTimerTV.setText(String.format("%s", counter));
                    mTimerTV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void destroyTipView() {
                if (mRecordWindow != null) {
                    mRecordWindow.dismiss();
                    mRecordWindow = null;
                    mStateIV = null;
                    mStateTV = null;
                    mTimerTV = null;
                }
            }

            @Override
            public void onStartRecord() {

            }

            @Override
            public void onFinish(Uri url, int duration) {
                // The file and duration are stored even when the file is missing; the playback row
                // is shown only when the file exists.
                radioFile = new File(url.getPath());
                radioTime = duration;
                if (radioFile.exists()) {
                    // Duration is shown followed by two apostrophes, for example 12 becomes
                    // "12''".
                    tvRadioTime.setText(duration + "''");
                    llRadio.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAudioDBChanged(int db) {
                try {
                    // Each band of 5 picks one level icon: db 0 to 4 gives ic_volume_1, and db 17
                    // gives 17 / 5 = 3, which is ic_volume_4. Values of 35 and above use
                    // ic_volume_8.
                    switch (db / 5) {
                        case 0 : {
                            mStateIV.setImageResource(R.mipmap.ic_volume_1);
                            break;
                        }
                        case 1 : {
                            mStateIV.setImageResource(R.mipmap.ic_volume_2);
                            break;
                        }
                        case 2 : {
                            mStateIV.setImageResource(R.mipmap.ic_volume_3);
                            break;
                        }
                        case 3 : {
                            mStateIV.setImageResource(R.mipmap.ic_volume_4);
                            break;
                        }
                        case 4 : {
                            mStateIV.setImageResource(R.mipmap.ic_volume_5);
                            break;
                        }
                        case 5 : {
                            mStateIV.setImageResource(R.mipmap.ic_volume_6);
                            break;
                        }
                        case 6 : {
                            mStateIV.setImageResource(R.mipmap.ic_volume_7);
                            break;
                        }
                        default :
                            mStateIV.setImageResource(R.mipmap.ic_volume_8);
                    }
                } catch (Exception e) {
                    // The catch also absorbs a NullPointerException when a level arrives after
                    // destroyTipView has nulled mStateIV.
                    e.printStackTrace();
                }

            }

        });

        //播放语音
        llRadio.setOnClickListener(v -> {

            // The recorded file's path is parsed as a Uri for the player; with no clip, the tap
            // does nothing.
            if (radioFile != null) {
                AudioPlayManager.getInstance().startPlay(this, Uri.parse(radioFile.getPath()), new IAudioPlayListener() {
                    @Override
                    public void onStart(Uri uri) {
                        // The cast requires imgYl to hold an AnimationDrawable; the same instance
                        // is kept so onStop, onComplete and onDestroy can reset it.
                        animationDrawable = (AnimationDrawable) imgYl.getDrawable();
                        animationDrawable.start();
                    }

                    @Override
                    public void onStop(Uri uri) {
                        // Stopping and selecting frame 0 puts the speaker icon back to its idle
                        // frame.
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                    }

                    @Override
                    public void onComplete(Uri uri) {
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        imageAdapter = new AddImageAdapter();
        // The grid starts with only the IMAGE_ADD placeholder, which the adapter uses as its add
        // button.
        imageAdapter.addOneImage(IMAGE_ADD);
        rvImgs.setAdapter(imageAdapter);
        rvImgs.setLayoutManager(new GridLayoutManager(this, 3));
        // The pop must exist before initListener attaches its camera and gallery callbacks.
        dialog = new SelectImageTypePop(this);

        super.initView();
        // The three extras set the mode, the pid passed to sendQuestion, and an optional preset
        // subject (-1 when absent).
        tag = getIntent().getStringExtra("extra");
        pid = getIntent().getIntExtra("extra2", 0);
        sid = getIntent().getIntExtra("extra3", -1);

        if (TAG_DIARY.equals(tag)) {
            etvTitle.setVisibility(View.GONE);
            llSubject.setVisibility(View.GONE);
            btnRadio.setVisibility(View.GONE);
        } else if (TAG_QUESTION.equals(tag)) {
            etvTitle.setVisibility(View.GONE);
            // Only question mode loads schedules; the reply arrives through the second listener
            // set in initListener.
            presenter.getSchedule();
            btnRadio.setVisibility(View.VISIBLE);
            if (sid != -1) {
                // A preset subject locks the picker so the user cannot switch away from it.
                llSubject.setEnabled(false);
            }
        } else {
            etvTitle.setVisibility(View.GONE);
            llSubject.setVisibility(View.GONE);
            tvContent.setHint("写下我们的不足吧~");
            btnRadio.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pop is dismissed on every result, including a cancelled pick.
        dialog.dismiss();
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://图片的请求接收
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                List<String> images = new ArrayList<>();
                for (LocalMedia media : localMedia) {
                    // For each picked item, the compressed path comes first, then the cropped
                    // path, then the original path.
                    if (media.isCut()) {
                        //优先使用压缩后的路径，其次是裁剪后的路径
                        if (media.isCompressed()) {
                            images.add(media.getCompressPath());
                        } else {
                            images.add(media.getCutPath());
                        }
                    } else {
                        if (media.isCompressed()) {
                            images.add(media.getCompressPath());
                        } else {
                            images.add(media.getPath());
                        }
                    }
                }
                // New paths are appended after the existing ones; OnSendClick reads them all back
                // through getImageUrl.
                imageAdapter.addImages(images);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_send_question);
        // Views are bound before injection, and both happen before initData.
        ButterKnife.bind(this);
        inject().inject(this);
        setDialogStateListener(presenter);
        setStateBar();
        setStateBarBlack();

        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing the presenter means its listeners cannot finish or toast on a destroyed
        // activity.
        presenter.unsubscribe();
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
        // Stops any playback so the player does not run after the screen is gone.
        AudioPlayManager.getInstance().stopPlay();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Repeats the camera or gallery launch for codes 111 and 112 when the permission is
        // granted through the system dialog.
        if (requestCode == 111) {
            PictureSelectorHelper.camera(1, 1, this, 0, 0);
        } else if (requestCode == 112) {
            PictureSelectorHelper.photo(1, 9, this, 0, 0);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
