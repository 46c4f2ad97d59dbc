/*
 * Robolectric tests of the diary feed in the study tab's second tab. PunchCardDiaryFragment loads
 * pages from /api/post/getpostlist, asks for the next page when StudyFgt's scroll view reaches the
 * bottom, and stops once a page comes back empty. The main, study and diary fields are set by
 * openDiary and read by every helper, so openDiary runs first in each test; calling it again
 * replaces them with a fresh login. Other tests cover posting through SendQuestionAty, liking and
 * commenting through the per-post popup, replying, deleting after confirmation, and opening a
 * picture.
 */
package com.rw.xingkong.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rw.xingkong.AppHost;
import com.rw.xingkong.ImageAty;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.mine.dialog.NickNameDialog;
import com.rw.xingkong.study.activity.SendQuestionAty;
import com.rw.xingkong.study.adapter.DynamicCommentAdapter;
import com.rw.xingkong.study.fragment.PunchCardDiaryFragment;
import com.rw.xingkong.study.fragment.StudyFgt;
import com.rw.xingkong.study.popu.DynamicClickPop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(XkTestRunner.class)
public class PunchCardDiaryFragmentTest {
    @Rule
    public AppHost host = new AppHost();

    private MainActivity main;
    private StudyFgt study;
    private PunchCardDiaryFragment diary;

    /** Logs in, opens the study tab and its "打卡日记" tab, and waits for the first page (5 posts). */
    private void openDiary(String account, String password) {
        main = host.login(account, password);
        main.findViewById(R.id.rb_study).performClick();
        host.later(100);
        study = (StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study");
        study.tlStudy.getTabAt(1).select();
        host.later(100);
        // The diary fragment is found by tag "1", the index of the tab selected above.
        diary = (PunchCardDiaryFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        // The first page holds 5 posts.
        host.waitUntil(() -> diary.punchCardDiaryAdapter.getItemCount() == 5);
        host.later(100);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // the asked row must be laid out.
        return diary.rvPushCard.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The comment lines of a row, each as its first line and, for a reply, "|" and its second. */
    private List<String> comments(View row) {
        // The wait lets the nested comment list lay out first, because only its laid-out children
        // are counted.
        host.later(100);
        RecyclerView rv = row.findViewById(R.id.rv_comments);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View line = rv.getChildAt(i);
            // A reply shows tv_name2, giving for example "小明回复:|小红:谢谢！"; a plain comment gives
            // "小红:一起加油！".
            lines.add(text(line, R.id.tv_name1) + (line.findViewById(R.id.tv_name2).getVisibility() == View.VISIBLE ? "|" + text(line, R.id.tv_name2) : ""));
        }
        return lines;
    }

    private int listRequests() {
        // Counts list requests in the server log; each page load, empty or not, adds one.
        return Collections.frequency(host.server.requests, "/api/post/getpostlist");
    }

    private void scrollToBottom() {
        // Scrolling to 0 first makes the next scrollTo a real position change, so a scroll
        // callback fires even when the view was already at the bottom.
        study.sv.scrollTo(0, 0);
        // The bottom offset is the content height minus the viewport height, for example 3000 -
        // 1800 = 1200.
        study.sv.scrollTo(0, study.sv.getChildAt(0).getHeight() - study.sv.getHeight());
        host.later(100);
    }

    private DynamicClickPop popup(int position) {
        row(position).findViewById(R.id.iv_more).performClick();
        // The adapter keeps the last popup it showed in dynamicClickPop, so this returns the one
        // the click just opened.
        return diary.punchCardDiaryAdapter.dynamicClickPop;
    }

    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Presses the positive button of the most recent AlertDialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theFeedShowsPostsAndLoadsPagesAtTheBottomUntilAnEmptyPage() {
        openDiary("13800000001", "123456");
        View first = row(0);
        assertEquals("小明", text(first, R.id.tv_name));
        assertEquals("周末模拟考试，加油！", text(first, R.id.tv_content));
        // The content text is laid out wide, more than half the list's width.
        assertTrue(first.findViewById(R.id.tv_content).getWidth() > diary.rvPushCard.getWidth() / 2);
        assertEquals("2025-03-08", text(first, R.id.tv_time));
        assertEquals(1, ((RecyclerView) first.findViewById(R.id.rv_imgs)).getAdapter().getItemCount());
        assertEquals("小红", text(first, R.id.tv_names));
        assertEquals(List.of("小红:一起加油！", "小明回复:|小红:谢谢！"), comments(first));
        ImageView avatar = first.findViewById(R.id.img_account);
        Drawable.ConstantState placeholder = main.getDrawable(R.drawable.bg_image_place_holder_lang).getConstantState();
        // The avatar counts as loaded once its drawable no longer shares the placeholder's
        // ConstantState.
        host.waitUntil(() -> avatar.getDrawable() != null && avatar.getDrawable().getConstantState() != placeholder);
        // The first post's picture, diary-2.png, is fetched from the test server.
        host.waitUntil(() -> host.server.requests.contains("/files/diary-2.png"));

        scrollToBottom();
        // The second page adds 3 posts, making 8.
        host.waitUntil(() -> diary.punchCardDiaryAdapter.getItemCount() == 8);
        host.later(100);
        assertEquals("第一天打卡：背了50个单词。", text(row(7), R.id.tv_content));
        scrollToBottom();
        // The third request returns an empty page, so the count stays at 8 and isCanLoad turns
        // false.
        host.waitUntil(() -> listRequests() == 3 && !diary.isCanLoad);
        host.later(100);
        assertEquals(8, diary.punchCardDiaryAdapter.getItemCount());
        scrollToBottom();
        // With isCanLoad false, a further bottom scroll sends no request, so the count stays at 3.
        assertEquals(3, listRequests());
    }

    @Test
    public void aPostedEntryWithAPictureComesOnTopOfTheFeed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openDiary("13800000002", "654321");
        diary.imgSend.performClick();
        SendQuestionAty send = host.next(SendQuestionAty.class);
        host.later(100);
        send.rvImgs.getChildAt(0).findViewById(R.id.img).performClick();
        send.dialog.tvGoPhotos.performClick();
        // The album picker is started for a result with request code 188; the test then delivers
        // that result itself.
        assertEquals(188, shadowOf(send).getNextStartedActivityForResult().requestCode);

        File picked = new File(send.getFilesDir(), "picked.png");
        // Copies the bundled diary-3.png resource into the app's files so the upload has a real
        // file to read.
        try (InputStream in = getClass().getResourceAsStream("/files/diary-3.png"); FileOutputStream out = new FileOutputStream(picked)) {
            out.write(in.readAllBytes());
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        // putIntentResult builds the picker's result intent holding one LocalMedia that points at
        // the copied file.
        send.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        send.tvContent.setText("今天背了100个单词");
        send.tvOkInclude.performClick();
        host.waitUntil(send::isFinishing);
        assertEquals(22, shadowOf(send).getResultCode());

        shadowOf(main).receiveResult(send.getIntent(), 22, null);
        // After result 22 the feed reloads its first page: still 5 items, with the new post on
        // top.
        host.waitUntil(() -> diary.punchCardDiaryAdapter.getItemCount() == 5 && "今天背了100个单词".equals(diary.punchCardDiaryAdapter.data.get(0).getCentent()));
        host.later(100);
        assertEquals("小红", text(row(0), R.id.tv_name));
        String address = diary.punchCardDiaryAdapter.data.get(0).getBody_pic().get(0);
        // The post's picture address lies under the server's /upload/ path, and the picked file is
        // then requested from there.
        assertTrue(address, address.startsWith(host.server.url() + "/upload/"));
        host.waitUntil(() -> host.server.requests.stream().anyMatch(p -> p.startsWith("/upload/") && p.endsWith("picked.png")));
    }

    @Test
    public void thePopupLikesAndUnlikesAPost() {
        openDiary("13800000001", "123456");
        DynamicClickPop pop = popup(0);
        // For a post the user has not liked, the popup offers 点赞; liking adds 小明 after 小红 in the
        // likers line.
        assertEquals("点赞", pop.tvSupport.getText().toString());
        pop.tvSupport.performClick();
        host.waitUntil(() -> !pop.isShowing());
        host.later(100);
        assertEquals("小红,小明", text(row(0), R.id.tv_names));

        DynamicClickPop again = popup(0);
        // After a like, the same popup reads 取消 and removes the like again.
        assertEquals("取消", again.tvSupport.getText().toString());
        again.tvSupport.performClick();
        host.waitUntil(() -> !again.isShowing());
        host.later(100);
        assertEquals("小红", text(row(0), R.id.tv_names));
    }

    @Test
    public void aCommentAndAReplyShowWhoWroteToWhom() {
        openDiary("13800000001", "123456");
        // The comment entry of row 1's popup opens the adapter's NickNameDialog for input.
        popup(1).tvComment.performClick();
        NickNameDialog dialog = diary.punchCardDiaryAdapter.dialog;
        assertTrue(dialog.isShowing());
        dialog.etDialogNickname.setText("坚持就是胜利");
        dialog.tvDialogNicknameSubmit.performClick();
        // The test waits on the model first, then reads the drawn lines: the new comment follows
        // the existing one under the user's name.
        host.waitUntil(() -> diary.punchCardDiaryAdapter.data.get(1).getChild().size() == 2);
        assertEquals(List.of("小明:向你学习", "小明:坚持就是胜利"), comments(row(1)));

        // Tapping another user's comment name opens a reply dialog on the comment adapter, with a
        // hint naming that author.
        row(0).findViewById(R.id.rv_comments).findViewById(R.id.tv_name1).performClick();
        NickNameDialog reply = ((DynamicCommentAdapter) ((RecyclerView) row(0).findViewById(R.id.rv_comments)).getAdapter()).dialog;
        assertEquals("回复小红:", reply.etDialogNickname.getHint().toString());
        reply.etDialogNickname.setText("明天见");
        reply.tvDialogNicknameSubmit.performClick();
        host.waitUntil(() -> diary.punchCardDiaryAdapter.data.get(0).getChild().size() == 3);
        // The reply is the third line of row 0 and reads as 小明 replying to 小红.
        assertEquals("小明回复:|小红:明天见", comments(row(0)).get(2));
    }

    @Test
    public void ownCommentsAndPostsAreDeletedAfterConfirmingAndOthersPostsOfferNoDelete() {
        openDiary("13800000001", "123456");
        // Row 1 is another user's post, so tv_remove is hidden there, but it holds the user's own
        // comment.
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_remove).getVisibility());
        row(1).findViewById(R.id.rv_comments).findViewById(R.id.tv_name1).performClick();
        // Tapping one's own comment asks 删除评论？ instead of opening a reply.
        assertEquals("删除评论？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        assertEquals(List.of(), comments(row(1)));

        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_remove).getVisibility());
        row(0).findViewById(R.id.tv_remove).performClick();
        confirm();
        assertEquals("成功", host.toast());
        host.later(100);
        // Once the first post is deleted, the former second post moves to position 0.
        assertEquals("坚持早起第七天！", text(row(0), R.id.tv_content));

        // what the server now holds: the post and the comment are gone for good
        openDiary("13800000001", "123456");
        assertEquals("坚持早起第七天！", text(row(0), R.id.tv_content));
        assertEquals(List.of(), comments(row(0)));
    }

    @Test
    public void tappingAPostPictureShowsIt() {
        openDiary("13800000001", "123456");
        RecyclerView pictures = row(0).findViewById(R.id.rv_imgs);
        pictures.getChildAt(0).findViewById(R.id.img).performClick();
        // ImageAty receives the full picture URL in its "extra" string.
        assertEquals(host.server.url() + "/files/diary-2.png", host.next(ImageAty.class).getIntent().getStringExtra("extra"));
    }

    @Test
    public void afterAnEmptyPageAPostedEntryReloadsTheFeedAndItsPagesLoadAgain() {
        openDiary("13800000001", "123456");
        scrollToBottom();
        host.waitUntil(() -> diary.punchCardDiaryAdapter.getItemCount() == 8);
        scrollToBottom();
        // Three requests have been made by now: two pages and the empty one.
        host.waitUntil(() -> listRequests() == 3);
        host.later(100);

        diary.imgSend.performClick();
        SendQuestionAty send = host.next(SendQuestionAty.class);
        host.later(100);
        send.tvContent.setText("今天背了100个单词");
        send.tvOkInclude.performClick();
        host.waitUntil(send::isFinishing);
        shadowOf(main).receiveResult(send.getIntent(), 22, null);
        // Posting resets paging even after the empty page, and the reload shows up as request 4 or
        // later.
        host.waitUntil(() -> listRequests() >= 4);
        host.later(100);
        scrollToBottom();
        // The server now holds one more post, so the first page of 5 plus the next page come to 9.
        host.waitUntil(() -> diary.punchCardDiaryAdapter.getItemCount() == 9);
    }
}
