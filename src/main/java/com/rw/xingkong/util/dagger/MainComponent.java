/*
 * Dagger component over ApplicationModule that injects fields into the app's activities, fragments
 * and one adapter, and exposes the module's Context and Gson directly. XApplication builds one
 * instance through Initializer.init during onCreate and hands it out through getMainComponent.
 * Each inject method takes an exact type, and Dagger chooses the overload by the argument's static
 * type, so a target with no method of its own only gets the members its supertype's method covers.
 */
package com.rw.xingkong.util.dagger;

import android.content.Context;

import com.rw.xingkong.LoginAty;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.SplanshAty;
import com.rw.xingkong.StartActivity;
import com.rw.xingkong.curriculum.CurrictlumFgt;
import com.rw.xingkong.curriculum.CurriculumTabFgt;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity2;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity3;
import com.rw.xingkong.mine.MineFragent;
import com.rw.xingkong.mine.activity.AboutOurAty;
import com.rw.xingkong.mine.activity.DebunkAty;
import com.rw.xingkong.mine.activity.EditProfileAty;
import com.rw.xingkong.mine.activity.StudyTipAty;
import com.rw.xingkong.mine.activity.SysNoticeAty;
import com.rw.xingkong.mine.activity.ToFriendsAty;
import com.rw.xingkong.study.SchoolAty;
import com.rw.xingkong.study.activity.AnswerAty;
import com.rw.xingkong.study.activity.AnswerQuestionAty;
import com.rw.xingkong.study.activity.DatabaseActivity;
import com.rw.xingkong.study.activity.ErrorQuestionAty;
import com.rw.xingkong.study.activity.ErrorQuestionListAty;
import com.rw.xingkong.study.activity.ExercisesAty;
import com.rw.xingkong.study.activity.NextTestAty;
import com.rw.xingkong.study.activity.QuestionResultActivity;
import com.rw.xingkong.study.activity.QuestionsAty;
import com.rw.xingkong.study.activity.RankListAty;
import com.rw.xingkong.study.activity.ScantronActivity;
import com.rw.xingkong.study.activity.SendQuestionAty;
import com.rw.xingkong.study.activity.StudyPlanAty;
import com.rw.xingkong.study.activity.StudyReportAty;
import com.rw.xingkong.study.activity.TestAnAty;
import com.rw.xingkong.study.adapter.DynamicCommentAdapter;
import com.rw.xingkong.study.fragment.PunchCardDiaryFragment;
import com.rw.xingkong.study.fragment.RankListTabFgt;
import com.rw.xingkong.study.fragment.SignFragment;
import com.rw.xingkong.study.fragment.StudyFgt;
import com.rw.xingkong.util.XApplication;

import com.google.gson.Gson;

import dagger.Component;

/**
 * ApplicationModule is the only module listed, so Context and Gson are the only module bindings
 * this component has.
 */
@Component(modules = ApplicationModule.class)
public interface MainComponent {
    /**
     * Nested classes in an interface are implicitly public and static, so callers reach init
     * without any instance.
     */
    final class Initializer {
        /**
         * Each call wraps app in a new module and builds a separate component; XApplication calls
         * it from onCreate and keeps the result.
         */
        public static MainComponent init(XApplication app) {
            return DaggerMainComponent
                    .builder()
                    .applicationModule(new ApplicationModule(app))
                    .build();
        }
    }

    //注意如果你想要在注入a的同时注入b，你需要声明inject(b) 添加他们就是，如果a继承于b，可以例外
    void inject(SplanshAty splanshAty);
    /**
     * The order of these methods has no meaning; each is matched only by its parameter type.
     */
    void inject(LoginAty loginAty);
    void inject(StartActivity startActivity);

    void inject(MainActivity mainActivity);

    void inject(CurrictlumFgt currictlumFgt);

    void inject(CurriculumTabFgt curriculumTabFgt);

    /**
     * The three media-play activities each need their own method, since injection is resolved per
     * concrete class.
     */
    void inject(MediaPlayActivity2 mediaPlayActivity2);

    void inject(MediaPlayActivity3 mediaPlayActivity3);

    void inject(MediaPlayActivity mediaPlayActivity);

    void inject(MineFragent mineFragent);

    void inject(AboutOurAty aboutOurAty);

    void inject(DebunkAty debunkAty);

    void inject(EditProfileAty editProfileAty);

    void inject(StudyTipAty studyTipAty);

    void inject(SysNoticeAty sysNoticeAty);

    void inject(ToFriendsAty toFriendsAty);

    void inject(SchoolAty schoolAty);

    void inject(AnswerAty answerAty);

    void inject(AnswerQuestionAty answerQuestionAty);

    void inject(DatabaseActivity databaseActivity);

    void inject(ErrorQuestionAty errorQuestionAty);

    void inject(ErrorQuestionListAty errorQuestionListAty);

    void inject(ExercisesAty exercisesAty);

    void inject(NextTestAty nextTestAty);

    void inject(QuestionResultActivity questionResultActivity);

    void inject(QuestionsAty questionsAty);

    void inject(RankListAty rankListAty);

    void inject(ScantronActivity scantronActivity);

    void inject(SendQuestionAty sendQuestionAty);

    void inject(StudyPlanAty studyPlanAty);

    void inject(StudyReportAty studyReportAty);

    void inject(TestAnAty testAnAty);

    /**
     * Fragments are injected the same way as activities; the caller passes itself to the matching
     * method.
     */
    void inject(StudyFgt studyFgt);

    void inject(SignFragment signFragment);

    void inject(RankListTabFgt rankListTabFgt);

    void inject(PunchCardDiaryFragment punchCardDiaryFragment);

    /**
     * Targets need not be Android components: whoever creates the adapter must call this with it.
     */
    void inject(DynamicCommentAdapter dynamicCommentAdapter);

    /**
     * Provision methods let any holder of the component take the application Context or a Gson
     * without declaring an inject target.
     */
    Context context();
    /**
     * Returns a new Gson on each call, because the module's binding has no scope.
     */
    Gson gson();

}
