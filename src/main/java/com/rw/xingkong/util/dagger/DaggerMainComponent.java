/*
 * Builds the app's dependency graph with Dagger. A Builder collects an ApplicationModule, build()
 * checks it and calls the private constructor, and initialize then wires the fields in dependency
 * order. For each presenter type it makes a MembersInjector fed by ServiceFactory_Factory. It then
 * makes a Provider whose factory takes that injector and, for some presenters, the module's Gson
 * and Context providers. Each screen, fragment or adapter gets a MembersInjector built from one or
 * more of those providers, and its inject overload hands the instance to that injector. Several
 * screens share a provider, so changing one presenter's wiring reaches every screen built from it.
 */
package com.rw.xingkong.util.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.rw.xingkong.LoginAty;
import com.rw.xingkong.LoginAty_MembersInjector;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.MainActivity_MembersInjector;
import com.rw.xingkong.SplanshAty;
import com.rw.xingkong.SplanshAty_MembersInjector;
import com.rw.xingkong.StartActivity;
import com.rw.xingkong.StartActivity_MembersInjector;
import com.rw.xingkong.curriculum.CurrictlumFgt;
import com.rw.xingkong.curriculum.CurrictlumFgt_MembersInjector;
import com.rw.xingkong.curriculum.CurriculumTabFgt;
import com.rw.xingkong.curriculum.CurriculumTabFgt_MembersInjector;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity2;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity2_MembersInjector;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity3;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity_MembersInjector;
import com.rw.xingkong.curriculum.persenter.CurriculumPersenter;
import com.rw.xingkong.curriculum.persenter.CurriculumPersenter_Factory;
import com.rw.xingkong.curriculum.persenter.CurriculumPersenter_MembersInjector;
import com.rw.xingkong.curriculum.persenter.CurriculumTagPersenter;
import com.rw.xingkong.curriculum.persenter.CurriculumTagPersenter_Factory;
import com.rw.xingkong.curriculum.persenter.CurriculumTagPersenter_MembersInjector;
import com.rw.xingkong.curriculum.persenter.MediaPersenter;
import com.rw.xingkong.curriculum.persenter.MediaPersenter_Factory;
import com.rw.xingkong.curriculum.persenter.MediaPersenter_MembersInjector;
import com.rw.xingkong.mine.MineFragent;
import com.rw.xingkong.mine.MineFragent_MembersInjector;
import com.rw.xingkong.mine.MinePresenter;
import com.rw.xingkong.mine.MinePresenter_Factory;
import com.rw.xingkong.mine.MinePresenter_MembersInjector;
import com.rw.xingkong.mine.activity.AboutOurAty;
import com.rw.xingkong.mine.activity.AboutOurAty_MembersInjector;
import com.rw.xingkong.mine.activity.DebunkAty;
import com.rw.xingkong.mine.activity.EditProfileAty;
import com.rw.xingkong.mine.activity.EditProfileAty_MembersInjector;
import com.rw.xingkong.mine.activity.StudyTipAty;
import com.rw.xingkong.mine.activity.StudyTipAty_MembersInjector;
import com.rw.xingkong.mine.activity.SysNoticeAty;
import com.rw.xingkong.mine.activity.SysNoticeAty_MembersInjector;
import com.rw.xingkong.mine.activity.ToFriendsAty;
import com.rw.xingkong.mine.activity.ToFriendsAty_MembersInjector;
import com.rw.xingkong.mine.presenter.AboutOurPresenter;
import com.rw.xingkong.mine.presenter.AboutOurPresenter_Factory;
import com.rw.xingkong.mine.presenter.AboutOurPresenter_MembersInjector;
import com.rw.xingkong.mine.presenter.EditProfilePresenter;
import com.rw.xingkong.mine.presenter.EditProfilePresenter_Factory;
import com.rw.xingkong.mine.presenter.EditProfilePresenter_MembersInjector;
import com.rw.xingkong.mine.presenter.StudyTipPresenter;
import com.rw.xingkong.mine.presenter.StudyTipPresenter_Factory;
import com.rw.xingkong.mine.presenter.StudyTipPresenter_MembersInjector;
import com.rw.xingkong.mine.presenter.SysNoticePresenter;
import com.rw.xingkong.mine.presenter.SysNoticePresenter_Factory;
import com.rw.xingkong.mine.presenter.SysNoticePresenter_MembersInjector;
import com.rw.xingkong.presenter.AdvertisementPresenter;
import com.rw.xingkong.presenter.AdvertisementPresenter_Factory;
import com.rw.xingkong.presenter.AdvertisementPresenter_MembersInjector;
import com.rw.xingkong.presenter.LoginPersenter;
import com.rw.xingkong.presenter.LoginPersenter_Factory;
import com.rw.xingkong.presenter.LoginPersenter_MembersInjector;
import com.rw.xingkong.presenter.MainAtyPresenter;
import com.rw.xingkong.presenter.MainAtyPresenter_Factory;
import com.rw.xingkong.presenter.MainAtyPresenter_MembersInjector;
import com.rw.xingkong.study.SchoolAty;
import com.rw.xingkong.study.SchoolAty_MembersInjector;
import com.rw.xingkong.study.activity.AnswerAty;
import com.rw.xingkong.study.activity.AnswerAty_MembersInjector;
import com.rw.xingkong.study.activity.AnswerQuestionAty;
import com.rw.xingkong.study.activity.AnswerQuestionAty_MembersInjector;
import com.rw.xingkong.study.activity.DatabaseActivity;
import com.rw.xingkong.study.activity.DatabaseActivity_MembersInjector;
import com.rw.xingkong.study.activity.ErrorQuestionAty;
import com.rw.xingkong.study.activity.ErrorQuestionAty_MembersInjector;
import com.rw.xingkong.study.activity.ErrorQuestionListAty;
import com.rw.xingkong.study.activity.ErrorQuestionListAty_MembersInjector;
import com.rw.xingkong.study.activity.ExercisesAty;
import com.rw.xingkong.study.activity.ExercisesAty_MembersInjector;
import com.rw.xingkong.study.activity.NextTestAty;
import com.rw.xingkong.study.activity.NextTestAty_MembersInjector;
import com.rw.xingkong.study.activity.QuestionResultActivity;
import com.rw.xingkong.study.activity.QuestionResultActivity_MembersInjector;
import com.rw.xingkong.study.activity.QuestionsAty;
import com.rw.xingkong.study.activity.QuestionsAty_MembersInjector;
import com.rw.xingkong.study.activity.RankListAty;
import com.rw.xingkong.study.activity.RankListAty_MembersInjector;
import com.rw.xingkong.study.activity.ScantronActivity;
import com.rw.xingkong.study.activity.ScantronActivity_MembersInjector;
import com.rw.xingkong.study.activity.SendQuestionAty;
import com.rw.xingkong.study.activity.SendQuestionAty_MembersInjector;
import com.rw.xingkong.study.activity.StudyPlanAty;
import com.rw.xingkong.study.activity.StudyPlanAty_MembersInjector;
import com.rw.xingkong.study.activity.StudyReportAty;
import com.rw.xingkong.study.activity.StudyReportAty_MembersInjector;
import com.rw.xingkong.study.activity.TestAnAty;
import com.rw.xingkong.study.activity.TestAnAty_MembersInjector;
import com.rw.xingkong.study.adapter.DynamicCommentAdapter;
import com.rw.xingkong.study.adapter.DynamicCommentAdapter_MembersInjector;
import com.rw.xingkong.study.fragment.PunchCardDiaryFragment;
import com.rw.xingkong.study.fragment.PunchCardDiaryFragment_MembersInjector;
import com.rw.xingkong.study.fragment.RankListTabFgt;
import com.rw.xingkong.study.fragment.RankListTabFgt_MembersInjector;
import com.rw.xingkong.study.fragment.SignFragment;
import com.rw.xingkong.study.fragment.SignFragment_MembersInjector;
import com.rw.xingkong.study.fragment.StudyFgt;
import com.rw.xingkong.study.fragment.StudyFgt_MembersInjector;
import com.rw.xingkong.study.presenter.AnswerPersenter;
import com.rw.xingkong.study.presenter.AnswerPersenter_Factory;
import com.rw.xingkong.study.presenter.AnswerPersenter_MembersInjector;
import com.rw.xingkong.study.presenter.CishijiangpingPersenter;
import com.rw.xingkong.study.presenter.CishijiangpingPersenter_Factory;
import com.rw.xingkong.study.presenter.CishijiangpingPersenter_MembersInjector;
import com.rw.xingkong.study.presenter.DatabasePresenter;
import com.rw.xingkong.study.presenter.DatabasePresenter_Factory;
import com.rw.xingkong.study.presenter.DatabasePresenter_MembersInjector;
import com.rw.xingkong.study.presenter.ErrorQuestionListPresenter;
import com.rw.xingkong.study.presenter.ErrorQuestionListPresenter_Factory;
import com.rw.xingkong.study.presenter.ErrorQuestionListPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.ErrorQuestionPresenter;
import com.rw.xingkong.study.presenter.ErrorQuestionPresenter_Factory;
import com.rw.xingkong.study.presenter.ErrorQuestionPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.ExercisesPresenter;
import com.rw.xingkong.study.presenter.ExercisesPresenter_Factory;
import com.rw.xingkong.study.presenter.ExercisesPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.PushCardDiaryPresenter;
import com.rw.xingkong.study.presenter.PushCardDiaryPresenter_Factory;
import com.rw.xingkong.study.presenter.PushCardDiaryPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.QuestionAnswerPresenter;
import com.rw.xingkong.study.presenter.QuestionAnswerPresenter_Factory;
import com.rw.xingkong.study.presenter.QuestionAnswerPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.QuestionPresenter;
import com.rw.xingkong.study.presenter.QuestionPresenter_Factory;
import com.rw.xingkong.study.presenter.QuestionPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.QuestionResultPresenter;
import com.rw.xingkong.study.presenter.QuestionResultPresenter_Factory;
import com.rw.xingkong.study.presenter.QuestionResultPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.RankListFgtPresenter;
import com.rw.xingkong.study.presenter.RankListFgtPresenter_Factory;
import com.rw.xingkong.study.presenter.RankListFgtPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.ScantronPresenter;
import com.rw.xingkong.study.presenter.ScantronPresenter_Factory;
import com.rw.xingkong.study.presenter.ScantronPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.SchoolPresenter;
import com.rw.xingkong.study.presenter.SchoolPresenter_Factory;
import com.rw.xingkong.study.presenter.SchoolPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.SendQuestionPresenter;
import com.rw.xingkong.study.presenter.SendQuestionPresenter_Factory;
import com.rw.xingkong.study.presenter.SendQuestionPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.SharePresenter;
import com.rw.xingkong.study.presenter.SharePresenter_Factory;
import com.rw.xingkong.study.presenter.SharePresenter_MembersInjector;
import com.rw.xingkong.study.presenter.SignPresenter;
import com.rw.xingkong.study.presenter.SignPresenter_Factory;
import com.rw.xingkong.study.presenter.SignPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.StudyPlanPersenter;
import com.rw.xingkong.study.presenter.StudyPlanPersenter_Factory;
import com.rw.xingkong.study.presenter.StudyPlanPersenter_MembersInjector;
import com.rw.xingkong.study.presenter.StudyPresenter;
import com.rw.xingkong.study.presenter.StudyPresenter_Factory;
import com.rw.xingkong.study.presenter.StudyPresenter_MembersInjector;
import com.rw.xingkong.study.presenter.StudyRankPersenter;
import com.rw.xingkong.study.presenter.StudyRankPersenter_Factory;
import com.rw.xingkong.study.presenter.StudyRankPersenter_MembersInjector;
import com.rw.xingkong.study.presenter.StudyReportPersenter;
import com.rw.xingkong.study.presenter.StudyReportPersenter_Factory;
import com.rw.xingkong.study.presenter.StudyReportPersenter_MembersInjector;
import com.rw.xingkong.util.ServiceFactory_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Fills a MainAtyPresenter's injected members from ServiceFactory_Factory. It is handed to
   * MainAtyPresenter_Factory so that presenters coming out of mainAtyPresenterProvider already
   * have those members set. The same injector-then-provider pair repeats for every presenter
   * below.
   */
  public MembersInjector<MainAtyPresenter> mainAtyPresenterMembersInjector;

  /**
   * Supplies MainAtyPresenter instances to mainActivityMembersInjector, so it has to be assigned
   * before that injector is created in initialize.
   */
  public Provider<MainAtyPresenter> mainAtyPresenterProvider;

  /**
   * Read only by inject(MainActivity), where it sets the activity's members using
   * mainAtyPresenterProvider.
   */
  public MembersInjector<MainActivity> mainActivityMembersInjector;

  public MembersInjector<LoginPersenter> loginPersenterMembersInjector;

  /**
   * Shared by two screens: loginAtyMembersInjector and startActivityMembersInjector are both built
   * from this provider. A change to how LoginPersenter is created therefore reaches LoginAty and
   * StartActivity alike.
   */
  public Provider<LoginPersenter> loginPersenterProvider;

  public MembersInjector<LoginAty> loginAtyMembersInjector;

  public MembersInjector<ExercisesPresenter> exercisesPresenterMembersInjector;

  /**
   * Comes from the ApplicationModule given to the Builder. It feeds the Exercises, Answer, Media,
   * ErrorQuestion and ErrorQuestionList presenter factories and backs gson().
   */
  public Provider<Gson> gsonProvider;

  /**
   * Also comes from the ApplicationModule. Only the Exercises and Media presenter factories take
   * it, and context() reads it.
   */
  public Provider<Context> contextProvider;

  /**
   * Built from three inputs: the presenter's members injector, gsonProvider and contextProvider.
   * Both module providers must be assigned before this one in initialize, or null would be passed
   * in.
   */
  public Provider<ExercisesPresenter> exercisesPresenterProvider;

  public MembersInjector<ExercisesAty> exercisesAtyMembersInjector;

  public MembersInjector<AnswerPersenter> answerPersenterMembersInjector;

  public Provider<AnswerPersenter> answerPersenterProvider;

  public MembersInjector<AnswerAty> answerAtyMembersInjector;

  public MembersInjector<ScantronPresenter> scantronPresenterMembersInjector;

  public Provider<ScantronPresenter> scantronPresenterProvider;

  public MembersInjector<ScantronActivity> scantronActivityMembersInjector;

  public MembersInjector<QuestionResultPresenter> questionResultPresenterMembersInjector;

  public Provider<QuestionResultPresenter> questionResultPresenterProvider;

  public MembersInjector<QuestionResultActivity> questionResultActivityMembersInjector;

  public MembersInjector<MediaPersenter> mediaPersenterMembersInjector;

  /**
   * Shared by MediaPlayActivity and MediaPlayActivity2. Its factory takes Context before Gson, the
   * reverse of the order the Exercises factory uses.
   */
  public Provider<MediaPersenter> mediaPersenterProvider;

  public MembersInjector<MediaPlayActivity> mediaPlayActivityMembersInjector;

  public MembersInjector<StudyReportPersenter> studyReportPersenterMembersInjector;

  public Provider<StudyReportPersenter> studyReportPersenterProvider;

  public MembersInjector<StudyReportAty> studyReportAtyMembersInjector;

  public MembersInjector<StudyPlanPersenter> studyPlanPersenterMembersInjector;

  public Provider<StudyPlanPersenter> studyPlanPersenterProvider;

  public MembersInjector<StudyPlanAty> studyPlanAtyMembersInjector;

  public MembersInjector<StudyRankPersenter> studyRankPersenterMembersInjector;

  /**
   * Shared by RankListAty and StudyFgt; both injectors read this one provider.
   */
  public Provider<StudyRankPersenter> studyRankPersenterProvider;

  public MembersInjector<RankListAty> rankListAtyMembersInjector;

  public MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector;

  public Provider<EditProfilePresenter> editProfilePresenterProvider;

  public MembersInjector<EditProfileAty> editProfileAtyMembersInjector;

  public MembersInjector<StudyPresenter> studyPresenterMembersInjector;

  /**
   * Shared by ToFriendsAty, StudyFgt and MineFragent. ToFriendsAty's injector is built from it
   * alone, because no presenter type of its own is wired for that screen.
   */
  public Provider<StudyPresenter> studyPresenterProvider;

  public MembersInjector<ToFriendsAty> toFriendsAtyMembersInjector;

  public MembersInjector<AboutOurPresenter> aboutOurPresenterMembersInjector;

  public Provider<AboutOurPresenter> aboutOurPresenterProvider;

  public MembersInjector<AboutOurAty> aboutOurAtyMembersInjector;

  public MembersInjector<SysNoticePresenter> sysNoticePresenterMembersInjector;

  public Provider<SysNoticePresenter> sysNoticePresenterProvider;

  public MembersInjector<SysNoticeAty> sysNoticeAtyMembersInjector;

  public MembersInjector<StudyTipPresenter> studyTipPresenterMembersInjector;

  public Provider<StudyTipPresenter> studyTipPresenterProvider;

  public MembersInjector<StudyTipAty> studyTipAtyMembersInjector;

  public MembersInjector<ErrorQuestionPresenter> errorQuestionPresenterMembersInjector;

  public Provider<ErrorQuestionPresenter> errorQuestionPresenterProvider;

  public MembersInjector<ErrorQuestionAty> errorQuestionAtyMembersInjector;

  public MembersInjector<ErrorQuestionListPresenter> errorQuestionListPresenterMembersInjector;

  public Provider<ErrorQuestionListPresenter> errorQuestionListPresenterProvider;

  public MembersInjector<ErrorQuestionListAty> errorQuestionListAtyMembersInjector;

  public MembersInjector<AdvertisementPresenter> advertisementPresenterMembersInjector;

  /**
   * Used by four injectors: StartActivity, SplanshAty, CurrictlumFgt and StudyFgt. It is assigned
   * midway through initialize, and all four of those injectors are created after it.
   */
  public Provider<AdvertisementPresenter> advertisementPresenterProvider;

  /**
   * Combines loginPersenterProvider and advertisementPresenterProvider, so StartActivity receives
   * presenters from two separate chains.
   */
  public MembersInjector<StartActivity> startActivityMembersInjector;

  public MembersInjector<SendQuestionPresenter> sendQuestionPresenterMembersInjector;

  public Provider<SendQuestionPresenter> sendQuestionPresenterProvider;

  public MembersInjector<SendQuestionAty> sendQuestionAtyMembersInjector;

  public MembersInjector<SchoolPresenter> schoolPresenterMembersInjector;

  public Provider<SchoolPresenter> schoolPresenterProvider;

  public MembersInjector<SchoolAty> schoolAtyMembersInjector;

  public MembersInjector<QuestionPresenter> questionPresenterMembersInjector;

  public Provider<QuestionPresenter> questionPresenterProvider;

  public MembersInjector<QuestionsAty> questionsAtyMembersInjector;

  public MembersInjector<QuestionAnswerPresenter> questionAnswerPresenterMembersInjector;

  public Provider<QuestionAnswerPresenter> questionAnswerPresenterProvider;

  public MembersInjector<AnswerQuestionAty> answerQuestionAtyMembersInjector;

  public MembersInjector<DatabasePresenter> databasePresenterMembersInjector;

  public Provider<DatabasePresenter> databasePresenterProvider;

  public MembersInjector<DatabaseActivity> databaseActivityMembersInjector;

  /**
   * Built from advertisementPresenterProvider only. No splash-specific presenter exists in this
   * component.
   */
  public MembersInjector<SplanshAty> splanshAtyMembersInjector;

  public MembersInjector<MediaPlayActivity2> mediaPlayActivity2MembersInjector;

  public MembersInjector<CishijiangpingPersenter> cishijiangpingPersenterMembersInjector;

  /**
   * Shared by NextTestAty and TestAnAty, so both screens receive the same kind of presenter from
   * one factory.
   */
  public Provider<CishijiangpingPersenter> cishijiangpingPersenterProvider;

  public MembersInjector<NextTestAty> nextTestAtyMembersInjector;

  public MembersInjector<TestAnAty> testAnAtyMembersInjector;

  public MembersInjector<CurriculumPersenter> curriculumPersenterMembersInjector;

  public Provider<CurriculumPersenter> curriculumPersenterProvider;

  public MembersInjector<CurrictlumFgt> currictlumFgtMembersInjector;

  public MembersInjector<SharePresenter> sharePresenterMembersInjector;

  /**
   * Shared by StudyFgt and MineFragent.
   */
  public Provider<SharePresenter> sharePresenterProvider;

  /**
   * Takes four providers, more than any other injector here: the rank, study, advertisement and
   * share presenters.
   */
  public MembersInjector<StudyFgt> studyFgtMembersInjector;

  public MembersInjector<CurriculumTagPersenter> curriculumTagPersenterMembersInjector;

  public Provider<CurriculumTagPersenter> curriculumTagPersenterProvider;

  public MembersInjector<CurriculumTabFgt> curriculumTabFgtMembersInjector;

  public MembersInjector<PushCardDiaryPresenter> pushCardDiaryPresenterMembersInjector;

  /**
   * Shared by PunchCardDiaryFragment and DynamicCommentAdapter, so the adapter draws presenters
   * from the graph just as the fragment does.
   */
  public Provider<PushCardDiaryPresenter> pushCardDiaryPresenterProvider;

  public MembersInjector<PunchCardDiaryFragment> punchCardDiaryFragmentMembersInjector;

  public MembersInjector<RankListFgtPresenter> rankListFgtPresenterMembersInjector;

  public Provider<RankListFgtPresenter> rankListFgtPresenterProvider;

  public MembersInjector<RankListTabFgt> rankListTabFgtMembersInjector;

  public MembersInjector<SignPresenter> signPresenterMembersInjector;

  public Provider<SignPresenter> signPresenterProvider;

  public MembersInjector<SignFragment> signFragmentMembersInjector;

  public MembersInjector<MinePresenter> minePresenterMembersInjector;

  public Provider<MinePresenter> minePresenterProvider;

  /**
   * Takes the share, study and mine presenter providers; the first two are the same objects
   * StudyFgt's injector uses.
   */
  public MembersInjector<MineFragent> mineFragentMembersInjector;

  /**
   * The only injector here that targets an adapter rather than an activity or fragment.
   */
  public MembersInjector<DynamicCommentAdapter> dynamicCommentAdapterMembersInjector;

  /**
   * Entry point for building the component. The returned Builder has no module set, so
   * applicationModule(...) must be called before build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field once, during construction, and the order is a rule rather than style. Each
   * create call reads the fields it is passed at that moment, so a provider must be assigned
   * before any injector that takes it, and each presenter's members injector before its factory.
   * Moving the mainActivityMembersInjector assignment above mainAtyPresenterProvider, for example,
   * would pass null into MainActivity_MembersInjector. The annotation silences unchecked warnings
   * within this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every presenter injector below gets its own call to ServiceFactory_Factory.create(). Nothing
    // in this class stores or reuses the provider that call returns.
    this.mainAtyPresenterMembersInjector =
        MainAtyPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    // The factory receives the injector just built, so each presenter it supplies has its
    // ServiceFactory-backed members set as part of being created.
    this.mainAtyPresenterProvider =
        MainAtyPresenter_Factory.create(mainAtyPresenterMembersInjector);
    // Completes the three-step chain used throughout: injector for the presenter, then provider
    // for the presenter, then injector for the screen that holds it.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainAtyPresenterProvider);
    this.loginPersenterMembersInjector =
        LoginPersenter_MembersInjector.create(ServiceFactory_Factory.create());
    // Assigned early because startActivityMembersInjector, further down, reuses this same
    // provider.
    this.loginPersenterProvider = LoginPersenter_Factory.create(loginPersenterMembersInjector);
    this.loginAtyMembersInjector = LoginAty_MembersInjector.create(loginPersenterProvider);
    this.exercisesPresenterMembersInjector =
        ExercisesPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    // Both module providers read builder.applicationModule, which build() has already checked is
    // non-null. Each is created once here and then passed to every factory that needs Gson or
    // Context.
    this.gsonProvider = ApplicationModule_GsonFactory.create(builder.applicationModule);
    this.contextProvider = ApplicationModule_ContextFactory.create(builder.applicationModule);
    // The first factory needing module values, which is why gsonProvider and contextProvider are
    // assigned just above rather than at the top.
    this.exercisesPresenterProvider =
        ExercisesPresenter_Factory.create(exercisesPresenterMembersInjector,
            gsonProvider,
            contextProvider);
    this.exercisesAtyMembersInjector =
        ExercisesAty_MembersInjector.create(exercisesPresenterProvider);
    this.answerPersenterMembersInjector =
        AnswerPersenter_MembersInjector.create(ServiceFactory_Factory.create());
    // AnswerPersenter needs Gson but not Context, so only gsonProvider is passed alongside its
    // injector.
    this.answerPersenterProvider =
        AnswerPersenter_Factory.create(answerPersenterMembersInjector, gsonProvider);
    this.answerAtyMembersInjector = AnswerAty_MembersInjector.create(answerPersenterProvider);
    this.scantronPresenterMembersInjector =
        ScantronPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.scantronPresenterProvider =
        ScantronPresenter_Factory.create(scantronPresenterMembersInjector);
    this.scantronActivityMembersInjector =
        ScantronActivity_MembersInjector.create(scantronPresenterProvider);
    this.questionResultPresenterMembersInjector =
        QuestionResultPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.questionResultPresenterProvider =
        QuestionResultPresenter_Factory.create(questionResultPresenterMembersInjector);
    this.questionResultActivityMembersInjector =
        QuestionResultActivity_MembersInjector.create(questionResultPresenterProvider);
    this.mediaPersenterMembersInjector =
        MediaPersenter_MembersInjector.create(ServiceFactory_Factory.create());
    // MediaPersenter takes both module values, Context first, then Gson. The single provider built
    // here serves two media screens later on.
    this.mediaPersenterProvider =
        MediaPersenter_Factory.create(
            mediaPersenterMembersInjector, 
            contextProvider, 
            gsonProvider);
    this.mediaPlayActivityMembersInjector =
        MediaPlayActivity_MembersInjector.create(mediaPersenterProvider);
    this.studyReportPersenterMembersInjector =
        StudyReportPersenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.studyReportPersenterProvider =
        StudyReportPersenter_Factory.create(studyReportPersenterMembersInjector);
    this.studyReportAtyMembersInjector =
        StudyReportAty_MembersInjector.create(studyReportPersenterProvider);
    this.studyPlanPersenterMembersInjector =
        StudyPlanPersenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.studyPlanPersenterProvider =
        StudyPlanPersenter_Factory.create(studyPlanPersenterMembersInjector);
    this.studyPlanAtyMembersInjector =
        StudyPlanAty_MembersInjector.create(studyPlanPersenterProvider);
    this.studyRankPersenterMembersInjector =
        StudyRankPersenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.studyRankPersenterProvider =
        StudyRankPersenter_Factory.create(studyRankPersenterMembersInjector);
    // RankListAty gets studyRankPersenterProvider, which is passed again to StudyFgt's injector
    // near the end.
    this.rankListAtyMembersInjector = RankListAty_MembersInjector.create(studyRankPersenterProvider);
    this.editProfilePresenterMembersInjector =
        EditProfilePresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.editProfilePresenterProvider =
        EditProfilePresenter_Factory.create(editProfilePresenterMembersInjector);
    this.editProfileAtyMembersInjector =
        EditProfileAty_MembersInjector.create(editProfilePresenterProvider);
    this.studyPresenterMembersInjector =
        StudyPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    // Assigned here but reused twice later, by StudyFgt's and MineFragent's injectors.
    this.studyPresenterProvider = StudyPresenter_Factory.create(studyPresenterMembersInjector);
    // ToFriendsAty draws its presenter from the study presenter chain rather than from a dedicated
    // one.
    this.toFriendsAtyMembersInjector = ToFriendsAty_MembersInjector.create(studyPresenterProvider);
    this.aboutOurPresenterMembersInjector =
        AboutOurPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.aboutOurPresenterProvider =
        AboutOurPresenter_Factory.create(aboutOurPresenterMembersInjector);
    this.aboutOurAtyMembersInjector = AboutOurAty_MembersInjector.create(aboutOurPresenterProvider);
    this.sysNoticePresenterMembersInjector =
        SysNoticePresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.sysNoticePresenterProvider =
        SysNoticePresenter_Factory.create(sysNoticePresenterMembersInjector);
    this.sysNoticeAtyMembersInjector =
        SysNoticeAty_MembersInjector.create(sysNoticePresenterProvider);
    this.studyTipPresenterMembersInjector =
        StudyTipPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.studyTipPresenterProvider = StudyTipPresenter_Factory.create(studyTipPresenterMembersInjector);
    this.studyTipAtyMembersInjector = StudyTipAty_MembersInjector.create(studyTipPresenterProvider);
    this.errorQuestionPresenterMembersInjector =
        ErrorQuestionPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    // Needs Gson, as does the list variant that follows; neither needs Context.
    this.errorQuestionPresenterProvider =
        ErrorQuestionPresenter_Factory.create(
            errorQuestionPresenterMembersInjector, 
            gsonProvider);
    this.errorQuestionAtyMembersInjector =
        ErrorQuestionAty_MembersInjector.create(errorQuestionPresenterProvider);
    this.errorQuestionListPresenterMembersInjector =
        ErrorQuestionListPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.errorQuestionListPresenterProvider =
        ErrorQuestionListPresenter_Factory.create(
            errorQuestionListPresenterMembersInjector, 
            gsonProvider);
    this.errorQuestionListAtyMembersInjector =
        ErrorQuestionListAty_MembersInjector.create(errorQuestionListPresenterProvider);
    this.advertisementPresenterMembersInjector =
        AdvertisementPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    // From here on this provider is reused by four screen injectors, so it cannot move below any
    // of them.
    this.advertisementPresenterProvider =
        AdvertisementPresenter_Factory.create(advertisementPresenterMembersInjector);
    // StartActivity needs the login provider from early in initialize and the advertisement
    // provider made just above.
    this.startActivityMembersInjector =
        StartActivity_MembersInjector.create(
            loginPersenterProvider, 
            advertisementPresenterProvider);
    this.sendQuestionPresenterMembersInjector =
        SendQuestionPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.sendQuestionPresenterProvider =
        SendQuestionPresenter_Factory.create(sendQuestionPresenterMembersInjector);
    this.sendQuestionAtyMembersInjector =
        SendQuestionAty_MembersInjector.create(sendQuestionPresenterProvider);
    this.schoolPresenterMembersInjector =
        SchoolPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.schoolPresenterProvider = SchoolPresenter_Factory.create(schoolPresenterMembersInjector);
    this.schoolAtyMembersInjector = SchoolAty_MembersInjector.create(schoolPresenterProvider);
    this.questionPresenterMembersInjector =
        QuestionPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.questionPresenterProvider = QuestionPresenter_Factory.create(questionPresenterMembersInjector);
    this.questionsAtyMembersInjector = QuestionsAty_MembersInjector.create(questionPresenterProvider);
    this.questionAnswerPresenterMembersInjector =
        QuestionAnswerPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.questionAnswerPresenterProvider =
        QuestionAnswerPresenter_Factory.create(questionAnswerPresenterMembersInjector);
    this.answerQuestionAtyMembersInjector =
        AnswerQuestionAty_MembersInjector.create(questionAnswerPresenterProvider);
    this.databasePresenterMembersInjector =
        DatabasePresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.databasePresenterProvider = DatabasePresenter_Factory.create(databasePresenterMembersInjector);
    this.databaseActivityMembersInjector =
        DatabaseActivity_MembersInjector.create(databasePresenterProvider);
    // SplanshAty reuses the advertisement provider instead of a chain of its own.
    this.splanshAtyMembersInjector = SplanshAty_MembersInjector.create(advertisementPresenterProvider);
    // MediaPlayActivity2 reuses MediaPlayActivity's provider, so both get presenters built from
    // the same Context and Gson sources.
    this.mediaPlayActivity2MembersInjector =
        MediaPlayActivity2_MembersInjector.create(mediaPersenterProvider);
    this.cishijiangpingPersenterMembersInjector =
        CishijiangpingPersenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.cishijiangpingPersenterProvider =
        CishijiangpingPersenter_Factory.create(cishijiangpingPersenterMembersInjector);
    // NextTestAty and, on the next statement, TestAnAty both take this one provider.
    this.nextTestAtyMembersInjector =
        NextTestAty_MembersInjector.create(cishijiangpingPersenterProvider);
    this.testAnAtyMembersInjector = TestAnAty_MembersInjector.create(cishijiangpingPersenterProvider);
    this.curriculumPersenterMembersInjector =
        CurriculumPersenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.curriculumPersenterProvider =
        CurriculumPersenter_Factory.create(curriculumPersenterMembersInjector);
    // The fragment receives two presenters: the curriculum one and the shared advertisement one.
    this.currictlumFgtMembersInjector =
        CurrictlumFgt_MembersInjector.create(
            curriculumPersenterProvider, 
            advertisementPresenterProvider);
    this.sharePresenterMembersInjector =
        SharePresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.sharePresenterProvider = SharePresenter_Factory.create(sharePresenterMembersInjector);
    // All four providers must already exist. studyRank and study were assigned near the top,
    // advertisement midway, and share just above.
    this.studyFgtMembersInjector =
        StudyFgt_MembersInjector.create(
            studyRankPersenterProvider, 
            studyPresenterProvider, 
            advertisementPresenterProvider, 
            sharePresenterProvider);
    this.curriculumTagPersenterMembersInjector =
        CurriculumTagPersenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.curriculumTagPersenterProvider =
        CurriculumTagPersenter_Factory.create(curriculumTagPersenterMembersInjector);
    this.curriculumTabFgtMembersInjector =
        CurriculumTabFgt_MembersInjector.create(curriculumTagPersenterProvider);
    this.pushCardDiaryPresenterMembersInjector =
        PushCardDiaryPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.pushCardDiaryPresenterProvider =
        PushCardDiaryPresenter_Factory.create(pushCardDiaryPresenterMembersInjector);
    this.punchCardDiaryFragmentMembersInjector =
        PunchCardDiaryFragment_MembersInjector.create(pushCardDiaryPresenterProvider);
    this.rankListFgtPresenterMembersInjector =
        RankListFgtPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.rankListFgtPresenterProvider =
        RankListFgtPresenter_Factory.create(rankListFgtPresenterMembersInjector);
    this.rankListTabFgtMembersInjector =
        RankListTabFgt_MembersInjector.create(rankListFgtPresenterProvider);
    this.signPresenterMembersInjector =
        SignPresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.signPresenterProvider = SignPresenter_Factory.create(signPresenterMembersInjector);
    this.signFragmentMembersInjector = SignFragment_MembersInjector.create(signPresenterProvider);
    this.minePresenterMembersInjector =
        MinePresenter_MembersInjector.create(ServiceFactory_Factory.create());
    this.minePresenterProvider = MinePresenter_Factory.create(minePresenterMembersInjector);
    // sharePresenterProvider and studyPresenterProvider are the same objects given to StudyFgt;
    // only minePresenterProvider is new here.
    this.mineFragentMembersInjector =
        MineFragent_MembersInjector.create(
            sharePresenterProvider, 
            studyPresenterProvider, 
            minePresenterProvider);
    // Final assignment in initialize. The adapter reuses the diary presenter provider that
    // PunchCardDiaryFragment's injector also uses.
    this.dynamicCommentAdapterMembersInjector =
        DynamicCommentAdapter_MembersInjector.create(pushCardDiaryPresenterProvider);
  }

  /**
   * Each call asks the module-backed provider for a value. This lets other code obtain the
   * module's Context through MainComponent without holding the module itself.
   */
  @Override
  public Context context() {
    return contextProvider.get();
  }

  /**
   * Same pattern for Gson: the value comes from ApplicationModule through gsonProvider on every
   * call.
   */
  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  /**
   * The caller passes an already created activity; its members are then set using
   * mainAtyPresenterProvider.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Private, so the only way in is Builder.build(), which guarantees applicationModule is non-null
   * before initialize reads it.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * LoginAty takes its presenter from loginPersenterProvider, the same provider StartActivity
   * draws from.
   */
  @Override
  public void inject(LoginAty aty) {
    loginAtyMembersInjector.injectMembers(aty);
  }

  /**
   * The presenter set here comes from a factory given the module's Gson and Context as well as its
   * own injector.
   */
  @Override
  public void inject(ExercisesAty aty) {
    exercisesAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(AnswerAty aty) {
    // AnswerAty's presenter is built with Gson from the module.
    answerAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(ScantronActivity activity) {
    scantronActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QuestionResultActivity activity) {
    questionResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MediaPlayActivity activity) {
    // Shares its presenter provider with MediaPlayActivity2.
    mediaPlayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StudyReportAty aty) {
    studyReportAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(StudyPlanAty aty) {
    studyPlanAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(RankListAty aty) {
    rankListAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(EditProfileAty aty) {
    // EditProfileAty uses a presenter chain that no other screen shares.
    editProfileAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(ToFriendsAty aty) {
    // Goes through the study presenter chain that StudyFgt and MineFragent also use.
    toFriendsAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(AboutOurAty aty) {
    aboutOurAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(SysNoticeAty aty) {
    sysNoticeAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(StudyTipAty aty) {
    studyTipAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(DebunkAty aty) {
    // DebunkAty has nothing wired here. The library's no-op injector accepts the instance and
    // leaves it unchanged, while the overload still implements MainComponent's inject(DebunkAty).
    MembersInjectors.noOp().injectMembers(aty);
  }

  @Override
  public void inject(ErrorQuestionAty aty) {
    // The presenter behind this injector is created with Gson from the module.
    errorQuestionAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(ErrorQuestionListAty aty) {
    errorQuestionListAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(StartActivity activity) {
    // Sets members from two chains: the login presenter and the advertisement presenter.
    startActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendQuestionAty aty) {
    sendQuestionAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(SchoolAty aty) {
    schoolAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(QuestionsAty aty) {
    questionsAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(AnswerQuestionAty aty) {
    answerQuestionAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(DatabaseActivity activity) {
    databaseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplanshAty aty) {
    // Only the advertisement presenter is involved; the same provider also serves StartActivity,
    // CurrictlumFgt and StudyFgt.
    splanshAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(MediaPlayActivity2 activity) {
    // Uses the same media presenter provider as inject(MediaPlayActivity).
    mediaPlayActivity2MembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MediaPlayActivity3 activity) {
    // Like DebunkAty, this is a no-op: MediaPlayActivity3 gets no members here, unlike the two
    // other media screens.
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public void inject(NextTestAty aty) {
    // Shares cishijiangpingPersenterProvider with TestAnAty.
    nextTestAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(TestAnAty aty) {
    // Shares cishijiangpingPersenterProvider with NextTestAty.
    testAnAtyMembersInjector.injectMembers(aty);
  }

  @Override
  public void inject(CurrictlumFgt fgt) {
    // Sets members from the curriculum and advertisement presenter providers.
    currictlumFgtMembersInjector.injectMembers(fgt);
  }

  @Override
  public void inject(StudyFgt fgt) {
    // Sets members from four providers in one call: rank, study, advertisement and share
    // presenters.
    studyFgtMembersInjector.injectMembers(fgt);
  }

  @Override
  public void inject(CurriculumTabFgt fgt) {
    curriculumTabFgtMembersInjector.injectMembers(fgt);
  }

  @Override
  public void inject(PunchCardDiaryFragment fragment) {
    // Uses the diary presenter provider, which DynamicCommentAdapter also uses.
    punchCardDiaryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RankListTabFgt fgt) {
    rankListTabFgtMembersInjector.injectMembers(fgt);
  }

  @Override
  public void inject(SignFragment fragment) {
    signFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MineFragent fragent) {
    // Sets members from the share, study and mine presenter providers.
    mineFragentMembersInjector.injectMembers(fragent);
  }

  @Override
  public void inject(DynamicCommentAdapter adapter) {
    // Adapters are injected the same way as screens: the caller passes the adapter instance after
    // creating it.
    dynamicCommentAdapterMembersInjector.injectMembers(adapter);
  }

  /**
   * Carries the one required input, ApplicationModule, into the component. build() can be called
   * more than once, and each call creates a separate component with its own providers.
   */
  public static final class Builder {
    /**
     * Null until it is set. Because the field is public it can also be assigned directly, skipping
     * the setter's null check, but build() still rejects null.
     */
    public ApplicationModule applicationModule;
  
    /**
     * Only builder() creates instances.
     */
    private Builder() {
    }
  
    /**
     * Each call constructs a new component from the same module and reruns initialize. Two
     * components built from one Builder therefore share the module object but none of the
     * providers.
     */
    public MainComponent build() {
      if (applicationModule == null) {
        // The message names the module class by its canonical name.
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  
    /**
     * Rejects null through Preconditions.checkNotNull, which throws NullPointerException. Calling
     * it again replaces the module, and returning this lets the call chain straight into build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
