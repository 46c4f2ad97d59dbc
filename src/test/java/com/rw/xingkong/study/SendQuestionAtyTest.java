/*
 * Robolectric tests of SendQuestionAty opened from QuestionsAty. A question needs a subject and
 * text, and may carry album pictures and a voice note recorded by holding a button. After sending,
 * the screen finishes with a result that makes QuestionsAty reload, with the new question first in
 * the unanswered tab. The tests write the picture and audio files themselves and feed the picker
 * result directly, reading the recorder's output path from inside AudioRecordManager.
 */
package com.rw.xingkong.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lqr.audio.AudioRecordManager;
import com.rw.xingkong.AppHost;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.study.activity.AnswerQuestionAty;
import com.rw.xingkong.study.activity.QuestionsAty;
import com.rw.xingkong.study.activity.SendQuestionAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(XkTestRunner.class)
public class SendQuestionAtyTest {
    @Rule
    public AppHost host = new AppHost();

    /**
     * Creates the parent directories, then writes size zero bytes to the file.
     */
    private static void write(String path, int size) throws IOException {
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[size]);
        }
    }

    private static void touch(View v, int action) {
        // Sends one touch at (5, 5) inside the view, with equal down and event times.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5, 5, 0));
    }

    @Test
    public void aQuestionWithSubjectTextPicturesAndVoiceComesFirstInTheUnansweredTab() throws IOException {
        QuestionsAty questions = QuestionsAtyTest.open(host, host.login("13800000001", "123456"));
        questions.tvSendQuestion.performClick();
        SendQuestionAty send = host.next(SendQuestionAty.class);
        // questionSchedules holds the subject choices, and the subject picker depends on it being
        // loaded.
        host.waitUntil(() -> send.questionSchedules != null);

        // without a subject or text nothing is sent
        send.tvContent.setText("定积分的几何意义是什么？");
        send.tvOkInclude.performClick();
        // Text without a subject is refused with the 请补全信息 toast.
        assertEquals("请补全信息", host.toast());

        send.llSubject.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of this account's subject list is 政治.
        picker.getListView().setItemChecked(2, true);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.later(100);
        assertEquals("政治", send.tvSubjectName.getText().toString());

        send.tvContent.setText("");
        send.tvOkInclude.performClick();
        host.later(100);
        // A subject without text sends no /api/answer/add request.
        assertFalse(host.server.requests.contains("/api/answer/add"));
        send.tvContent.setText("定积分的几何意义是什么？");

        // a picture from the album
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK);
        send.rvImgs.getChildAt(0).findViewById(R.id.img).performClick();
        send.dialog.tvGoPhotos.performClick();
        // The album picker is started with request code 188, and the result below is sent back
        // with that code.
        assertEquals(188, shadowOf(send).getNextStartedActivityForResult().requestCode);
        String picture = send.getFilesDir() + "/q.png";
        write(picture, 100);
        LocalMedia media = new LocalMedia();
        media.setPath(picture);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        send.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(list));

        // a voice note: hold the record button for two seconds
        touch(send.btnRadio, MotionEvent.ACTION_DOWN);
        // what the microphone would write into the recorder's file
        MediaRecorder recorder = ReflectionHelpers.getField(AudioRecordManager.getInstance(send), "recorder");
        write(shadowOf(recorder).getOutputPath(), 500);
        // Holding the button for 2000 ms gives the 2'' duration label.
        host.later(2000);
        touch(send.btnRadio, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, send.llRadio.getVisibility());
        assertEquals("2''", send.tvRadioTime.getText().toString());

        // Toasts are reset so that host.toast returns the one from this send.
        ShadowToast.reset();
        send.tvOkInclude.performClick();
        assertEquals("成功", host.toast());
        assertTrue(send.isFinishing());
        // The send screen's own result code is handed to QuestionsAty.
        shadowOf(questions).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), null);
        // Two items: the account's earlier question plus the new one, which comes first on tab 0.
        host.waitUntil(() -> questions.doubtAdapter.getItemCount() == 2);
        assertTrue(QuestionsAtyTest.tab(host, questions, 0).startsWith("政治|定积分的几何意义是什么？|"));

        questions.rvQuestions.getChildAt(0).findViewById(R.id.rl).performClick();
        AnswerQuestionAty detail = host.next(AnswerQuestionAty.class);
        host.waitUntil(() -> detail.adapter.getItemCount() == 1);
        host.later(100);
        View row = detail.rv.getChildAt(0);
        assertEquals("2''", ((TextView) row.findViewById(R.id.tv_radio_time)).getText().toString());
        // The detail shows the 2'' voice note and the one picture.
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void aDiscardedVoiceNoteIsNotSent() throws IOException {
        QuestionsAty questions = QuestionsAtyTest.open(host, host.login("13800000001", "123456"));
        questions.tvSendQuestion.performClick();
        SendQuestionAty send = host.next(SendQuestionAty.class);
        host.waitUntil(() -> send.questionSchedules != null);
        send.llSubject.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().setItemChecked(2, true);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.later(100);
        send.tvContent.setText("定积分的几何意义是什么？");

        // a voice note recorded, then closed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK);
        touch(send.btnRadio, MotionEvent.ACTION_DOWN);
        MediaRecorder recorder = ReflectionHelpers.getField(AudioRecordManager.getInstance(send), "recorder");
        write(shadowOf(recorder).getOutputPath(), 500);
        host.later(2000);
        touch(send.btnRadio, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, send.llRadio.getVisibility());
        // Closing the note hides llRadio, and the sent question then shows no ll_radio in its
        // detail.
        send.ivRadioClose.performClick();
        assertEquals(View.GONE, send.llRadio.getVisibility());

        ShadowToast.reset();
        send.tvOkInclude.performClick();
        assertEquals("成功", host.toast());
        shadowOf(questions).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), null);
        host.waitUntil(() -> questions.doubtAdapter.getItemCount() == 2);
        questions.rvQuestions.getChildAt(0).findViewById(R.id.rl).performClick();
        AnswerQuestionAty detail = host.next(AnswerQuestionAty.class);
        host.waitUntil(() -> detail.adapter.getItemCount() == 1);
        host.later(100);
        assertEquals(View.GONE, detail.rv.getChildAt(0).findViewById(R.id.ll_radio).getVisibility());
    }
}
