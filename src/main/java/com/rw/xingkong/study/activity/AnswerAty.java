/*
 * Runs a screen that steps through questions in one of three modes (question, error_question or
 * analysis), held in tag. onCreate reads the intent extras and fixes the mode. It then hands the
 * question JSON to the injected presenter, which drives the screen through the AnswerLinstener set
 * in initListener: setQuestionData fills in the question, options, progress, analysis and images,
 * lastPutQusetion opens ScantronActivity, and showToast moves on to the next error question.
 * Button presses in onClick go back to the presenter to move, submit or open the answer sheet,
 * with the behaviour chosen by tag. questionData, the question now on screen, is shared by the
 * listener and the click handler.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.ImageAty;
import com.rw.xingkong.R;
import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.study.adapter.QuestionItemAdapter;
import com.rw.xingkong.study.presenter.AnswerPersenter;
import com.rw.xingkong.util.ActivityHelper;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.GlideUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

public class AnswerAty extends BaseActivity implements View.OnClickListener {
    public static final String TAG_ANALYSIS = "analysis";
    public static final String TAG_ERROR_QUESTION = "error_question";
    public static final String TAG_QUESTION = "question";
    @Inject
    public AnswerPersenter answerPersenter;
    /**
     * Holds one of the three TAG_ constants once onCreate has run; onClick and setQuestionData
     * branch on it, and initView passes it to the adapter.
     */
    public String tag;
    @BindView(R.id.rv_answer)
    public RecyclerView rvAnswer;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.tv_previous)
    public TextView tvPrevious;
    @BindView(R.id.tv_scantron)
    public TextView tvScantron;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.tv_progress)
    public TextView tvProgress;
    @BindView(R.id.view_index_progress)
    public View viewIndexProgress;
    @BindView(R.id.view_surplus_progress)
    public View viewSurplusProgress;
    @BindView(R.id.tv_question_type)
    public TextView tvQuestionType;
    @BindView(R.id.view_question_line)
    public View viewQuestionLine;
    @BindView(R.id.tv_question_des_title)
    public TextView tvQuestionDesTitle;
    @BindView(R.id.tv_question_des)
    public TextView tvQuestionDes;
    @BindView(R.id.ll_question_container)
    public LinearLayout llQuestionContainer;
    @BindView(R.id.tv_question_ans)
    public TextView tvQuestionAns;
    @BindView(R.id.ll_ans)
    public LinearLayout llAns;
    @BindView(R.id.ll_buttons)
    public LinearLayout llButtons;
    @BindView(R.id.ll_answer_container)
    public LinearLayout llAnswerContainer;
    public QuestionItemAdapter questionItemAdapter;
    /**
     * The question now on screen. Only setQuestionData assigns it, so it stays null until the
     * presenter has delivered a question, and the submit paths in onClick return early while it is
     * null.
     */
    public QuestionMode questionData;
    /**
     * Parsed from the "extra3" JSON, and set only when that extra is non-empty; showToast walks
     * through it by errorIndex to load the next error question.
     */
    public List<QuestionMode> questionModeList;
    /**
     * Position in questionModeList of the current error question, starting from the "extra4"
     * extra, or 0 when that extra is absent.
     */
    public int errorIndex;
    public String eid;

    @Override
    public void initListener() {
        super.initListener();
        super.setDialogStateListener(answerPersenter);
        answerPersenter.setAnswerLinstener(new AnswerPersenter.AnswerLinstener() {
            @Override
            public void setQuestionData(QuestionMode questionModel, int index, int last, String type) {
                questionData = questionModel;
                tvQuestion.setText(questionData.getQuestion());
                // For type 3, the saved choice string is split on commas and each part is written
                // into the option at the same index. Parts past the end of the option list are
                // dropped, so "A,B,C" with two options fills only the first two.
                if (questionModel.getType() == 3) {
                    String choose = questionModel.getChoose();
                    List<QuestionMode.AnswerBean> answer = questionModel.getAnswer();
                    if (!TextUtils.isEmpty(choose)) {
                        String s[] = choose.split(",");
                        for (int i = 0; i < s.length; i++) {
                            if (answer.size() > i) {
                                answer.get(i).setAnswer(s[i]);
                            }
                        }
                    }
                }
                // The adapter gets the options after any type 3 values are filled in, so it shows
                // those values.
                questionItemAdapter.setAnswerBeans(questionModel.getAnswer());
                questionItemAdapter.setAnswerType(questionModel.getType());
                // The two bars share their parent's width by weight. With index 3 and last 10, the
                // remaining bar gets 0.7 and the done bar 0.3, and the text reads 3/10; last must
                // be above zero for these divisions.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                        viewSurplusProgress.getLayoutParams();
                params.weight = (last - index) / (float) last;
                viewSurplusProgress.setLayoutParams(params);
                params = (LinearLayout.LayoutParams)
                        viewIndexProgress.getLayoutParams();
                params.weight = index / (float) last;
                viewIndexProgress.setLayoutParams(params);
                tvProgress.setText(index + "/" + last);
                tvQuestionType.setText(type);
                String analysisStr = questionModel.getAnalysis();
                // With no analysis text, both the divider and the analysis block are hidden. With
                // text, the divider is shown, and not in error mode, where onClick shows it after an
                // answer is submitted; analysis mode shows the analysis block again as well.
                if (analysisStr == null || analysisStr.isEmpty()) {
                    viewQuestionLine.setVisibility(View.GONE);
                    llAns.setVisibility(View.GONE);
                } else {
                    tvQuestionDes.setText(analysisStr);
                    if (!TAG_ERROR_QUESTION.equals(tag))
                        viewQuestionLine.setVisibility(View.VISIBLE);
                    if (TAG_ANALYSIS.equals(tag))
                        llAns.setVisibility(View.VISIBLE);
                }
                setQuestionImage(questionModel.getQuestion_img());
                // in analysis mode the options are already re-marked as the right ones
                if (questionModel.getType() == 3 || TAG_ANALYSIS.equals(tag)) {
                    tvQuestionAns.setText("正确答案：" + questionModel.getRight() + " ，您的答案："
                            + questionModel.getChoose());
                } else {
                    // Other types outside analysis mode show the answer the presenter works out
                    // from the model and its right answer, not the stored choose field.
                    String choose = answerPersenter.getChoose(questionModel, questionModel.getRight());
                    tvQuestionAns.setText("正确答案：" + questionModel.getRight() + " ，您的答案："
                            + choose);
                }
                setAnswerImage(questionModel.getAnalysis_img());
            }

            @Override
            public void lastPutQusetion() {
                // Opens the answer sheet with the presenter's current list, under the same extras
                // the scantron button uses in onClick.
                startActivity(new Intent(AnswerAty.this, ScantronActivity.class)
                        .putExtra("extra", eid)
                        .putExtra("questionmodelist",
                                answerPersenter.getQuestionModeList()));
            }

            @Override
            public void showToast(String message) {
                // Shows no toast here: it sets result code 22 with the launching intent, so the
                // calling screen receives that code.
                setResult(22, getIntent());
                // move on to the next error question, if there is one
                if (questionModeList != null && questionModeList.size() > errorIndex + 1) {
                    // Example: with five questions and errorIndex 3, the check 5 > 4 passes and
                    // question 4 is requested; at errorIndex 4 the check 5 > 5 fails and nothing
                    // more loads. Hiding llAns re-arms the submit guard in onClick.
                    answerPersenter.getErrorsub(questionModeList.get(++errorIndex).getId());
                    llAns.setVisibility(View.GONE);
                }
                // Puts the adapter back into error mode after onClick switched it to analysis on
                // submit.
                questionItemAdapter.setTag(TAG_ERROR_QUESTION);
            }
        });
        // Previous goes straight to the presenter in every mode; the other three buttons share
        // onClick.
        tvPrevious.setOnClickListener(view ->answerPersenter.previous());
        tvSubmit.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvScantron.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("答题");
        // tag must already be set here, which onCreate does before it calls initView.
        questionItemAdapter = new QuestionItemAdapter(this, tag);
        rvAnswer.setAdapter(questionItemAdapter);
        // Vertical scrolling is turned off for the options list, so the list never scrolls by
        // itself.
        rvAnswer.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {
        String choose;
        switch (view.getId()) {
            // Submit and next run the same code, and what it does depends on the mode.
            case R.id.tv_submit:
            case R.id.tv_next:
                // In analysis mode nothing is submitted and the presenter just moves on.
                if (TAG_ANALYSIS.equals(tag)) {
                    answerPersenter.next();
                } else if (TAG_QUESTION.equals(tag)) {
                    if (questionData == null) {
                        return;
                    }
                    // Passes null in place of the right answer; an empty result means no option is
                    // picked, and nothing is sent.
                    choose = answerPersenter.getChoose(questionData, null);
                    if (choose.isEmpty()) {
                        Toast.makeText(this, "请选择答案", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    answerPersenter.putQuestion(false, questionData.getId(), choose);
                } else if (TAG_ERROR_QUESTION.equals(tag)) {
                    if (questionData == null) {
                        return;
                    }
                    // A visible analysis block means this question was already submitted, so
                    // repeat presses are ignored until showToast hides the block again.
                    if (llAns.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    choose = answerPersenter.getChoose(questionData, questionData.getRight());

                    if (choose.isEmpty()) {
                        Toast.makeText(this, "请选择答案", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    viewQuestionLine.setVisibility(View.VISIBLE);
                    llAns.setVisibility(View.VISIBLE);
                    setAnswerImage(questionData.getAnalysis_img());
                    answerPersenter.putErrorQuestion(questionData.getId(), choose);
                    tvQuestionAns.setText("正确答案：" + questionData.getRight() + " ，您的答案："
                            + choose);
                    questionItemAdapter.setTag(TAG_ANALYSIS);
                }
                break;
            case R.id.tv_scantron:
                // With nothing picked, the answer sheet opens directly. Otherwise the pick is
                // submitted first, with true in place of the false that submit passes.
                choose = answerPersenter.getChoose(questionData, null);
                if (choose.isEmpty()) {
                    startActivity(new Intent(this, ScantronActivity.class)
                            .putExtra("extra", eid)
                            .putExtra("questionmodelist",
                                    answerPersenter.getQuestionModeList()));
                } else {
                    answerPersenter.putQuestion(true, questionData.getId(), choose);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_answer);
        // Views must be bound and the presenter injected before initView and the listeners use
        // them.
        ButterKnife.bind(this);
        inject().inject(this);
        setStateBar();
        super.setDialogStateListener(answerPersenter);
        // The "extra" value holds the question JSON for the presenter. It is separate from the
        // field eid, which takes "eid".
        String questionJson = getIntent().getStringExtra("extra");
        tag = getIntent().getStringExtra("extra2");
        // any other mode, none included, is question mode
        if (!TAG_ERROR_QUESTION.equals(tag) && !TAG_ANALYSIS.equals(tag))
            tag = TAG_QUESTION;
        String questionListJson = getIntent().getStringExtra("extra3");
        errorIndex = getIntent().getIntExtra("extra4", 0);
        eid = getIntent().getStringExtra("eid");
        initView();
        if (!TextUtils.isEmpty(questionListJson)) {
            Gson gson = new Gson();
            questionModeList = gson.fromJson(questionListJson, new TypeToken<List<QuestionMode>>() {
            }.getType());
        }

        // Only question mode shows the answer sheet button; the other two modes load the JSON as
        // an analysis list.
        if (!TAG_ERROR_QUESTION.equals(tag) && !TAG_ANALYSIS.equals(tag)) {
            tvScantron.setVisibility(View.VISIBLE);
            answerPersenter.setQuestionListJson(questionJson);
        } else {
            tvScantron.setVisibility(View.GONE);
            answerPersenter.setAnalysisListJson(questionJson);
            // questionData is assigned only by setQuestionData, so this line needs that callback
            // to have run during setAnalysisListJson.
            tvQuestionAns.setText("正确答案：" + questionData.getRight() + " ，您的答案："
                    + questionData.getChoose());
            if (TAG_ERROR_QUESTION.equals(tag)) {
                // Error mode hides the bottom buttons and keeps the analysis hidden until an
                // answer is submitted; analysis mode shows the analysis at once and hides submit.
                llButtons.setVisibility(View.GONE);
                llAns.setVisibility(View.GONE);
            } else {
                llAns.setVisibility(View.VISIBLE);
                setAnswerImage(questionData.getAnalysis_img());
                tvSubmit.setVisibility(View.GONE);
            }
        }

        ActivityHelper.addActivity(this);
    }

    /**
     * 设置答案图片
     *
     * @param analysis_img 答案图片地址
     */
    public void setAnswerImage(List<String> analysis_img) {
        // Old images are removed first so a new question never keeps the previous one's; a null
        // list just leaves the row empty.
        llAnswerContainer.removeAllViews();
        if (analysis_img == null) {
            return;
        }
        for (String s : analysis_img) {
            View inflate = LayoutInflater.from(this)
                    .inflate(R.layout.view_question_image, null);
            ImageView img = inflate.findViewById(R.id.img);
            GlideUtil.loadImage(img, s);
            // Tapping an image opens ImageAty with that image's address under "extra".
            inflate.setOnClickListener(view -> {
                startActivity(new Intent(this, ImageAty.class)
                        .putExtra("extra", s));
            });
            llAnswerContainer.addView(inflate);
        }
    }

    /**
     * 设置问题图片
     *
     * @param question_img 问题图片地址
     */
    public void setQuestionImage(List<String> question_img) {
        // Works like setAnswerImage, but for the question's images, which are loaded with
        // loadImage2.
        llQuestionContainer.removeAllViews();
        if (question_img == null) {
            return;
        }
        for (String s : question_img) {
            View inflate = LayoutInflater.from(this)
                    .inflate(R.layout.view_question_image, null);
            ImageView img = inflate.findViewById(R.id.img);
            GlideUtil.loadImage2(img, s);
            inflate.setOnClickListener(view -> {
                startActivity(new Intent(this, ImageAty.class)
                        .putExtra("extra", s));
            });
            llQuestionContainer.addView(inflate);
        }
    }
}
