/*
 * Declares the app's backend HTTP endpoints as a Retrofit service interface: login and SMS codes,
 * daily sign-in, courses and video playback, exercises and exams, wrong-question lists, Q&A,
 * community posts, profile editing, learning plans and reports, notices, ads and red-dot counters.
 * Each method returns an RxJava 2 Observable, so a request only happens once the caller
 * subscribes. Most responses are wrapped in BaseModel<T>, but the catalog and schedule lists
 * return a raw ResponseBody that the caller must parse itself. Inputs travel as query parameters,
 * form fields, a converter-serialized @Body map, or multipart parts for file uploads.
 */
package com.rw.xingkong.service;

import com.rw.xingkong.model.Advertisement;
import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.ExercisesId;
import com.rw.xingkong.model.SysConfig;
import com.rw.xingkong.model.User;
import com.rw.xingkong.model.curriculum.ClassAnalyticsModel;
import com.rw.xingkong.model.curriculum.CurriculumClass;
import com.rw.xingkong.model.curriculum.CurriculumClassItem;
import com.rw.xingkong.model.curriculum.VideoPlayList;
import com.rw.xingkong.model.mine.AboutModel;
import com.rw.xingkong.model.mine.SysNoticeDetailModel;
import com.rw.xingkong.model.mine.SysNoticeModel;
import com.rw.xingkong.model.study.DatabaseListModle;
import com.rw.xingkong.model.study.DatabaseTypeModel;
import com.rw.xingkong.model.study.DaySign;
import com.rw.xingkong.model.study.DynamicList;
import com.rw.xingkong.model.study.ErrorQuestion;
import com.rw.xingkong.model.study.ErrorQuestionList;
import com.rw.xingkong.model.study.Exercises;
import com.rw.xingkong.model.study.LearnPlan;
import com.rw.xingkong.model.study.LearnPlanDetails;
import com.rw.xingkong.model.study.ModelConfig;
import com.rw.xingkong.model.study.QuestionAnswer;
import com.rw.xingkong.model.study.QuestionAnswerAdapterModel;
import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.model.study.QuestionSchedule;
import com.rw.xingkong.model.study.ReportEntity;
import com.rw.xingkong.model.study.SchoolItem;
import com.rw.xingkong.model.study.StudyReport;
import com.rw.xingkong.model.study.TestAnModel;
import com.rw.xingkong.model.study.TestQustionList;
import com.rw.xingkong.model.study.UserDaySign;
import com.rw.xingkong.model.study.UserDynamic;
import com.rw.xingkong.model.study.UserLearnRank;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations. Paths that start with "/" resolve
 * against the host root and drop any path in the base URL, while "api/chapter_exam/errorSchedule"
 * has no leading slash and so resolves relative to the base URL's path. getQuestionList is
 * overloaded: one version takes a String eid, the other takes an int status as a form field. The
 * key names in every body map must match what the server reads, because nothing here checks them.
 */
public interface Api {

    //获取当月签到日期
    @GET("/api/sign/GetMonthSign")
    Observable<BaseModel<List<DaySign>>> GetMonthSign();

    //登陆
    @POST("/api/index/login")
    Observable<BaseModel<User>> login(@Body Map<String, String> map);

    //验证码登陆
    @POST("/api/index/codeLogin")
    Observable<BaseModel<User>> codeLogin(@Body Map<String, String> map);

    //获取验证码
    @POST("/api/sms/send")
    Observable<BaseModel> getCode(@Body Map<String, String> map);

    //重置密码
    @POST("/api/user/changePassword")
    Observable<BaseModel> changePaaword(@Body Map<String, String> map);

    //获取用户信息
    @POST("/api/user/info")
    Observable<BaseModel<User>> getUserInfo();

    //签到按钮
    @POST("/api/sign/Sign")
    Observable<BaseModel> sign();

    //签到排行榜
    @GET("/api/sign/GetTodayRanklist")
    Observable<BaseModel<List<UserDaySign>>> getTodayRanklist();

    //获取年分类
    @POST("/api/Schedule/getClass")
    Observable<BaseModel<List<CurriculumClass>>> getCurriculumClass();

    //公共课程类型
    @POST("/api/Schedule/getPublicScheduleList")
    Observable<BaseModel<List<CurriculumClassItem>>> getPublicScheduleList();

    //获取播放列表
    @FormUrlEncoded
    @POST("/api/Schedule/GetPlayList")
    Observable<BaseModel<List<VideoPlayList>>> getPlayList(@Field("userid") String id);

    //判断是否可以播放
    @POST("/api/Catalog/canPlayNum")
    Observable<BaseModel<Integer>> getPlayNum(@Query("catalogid") int id);

    /**
     * 获取目录
     *
     * @param cid 课程id
     */
    @GET("/api/Catalog/GetCatalogList")
    Observable<ResponseBody> getCatalogList(@Query("cid") String cid);

    //设置播放记录
    @POST("/api/Catalog/SetPlayRecord")
    Observable<BaseModel> setPlayRecord(@Body Map<String, String> map);

    //获取公共课程列表
    @GET("/api/Catalog/getPublicCatalogList")
    Observable<ResponseBody> getPublicCatalogList(@Query("cid") String cid);

    //公开课程目录
    @FormUrlEncoded
    @POST("/api/Schedule/GetScheduleList")
    Observable<ResponseBody> getScheduleList(@Field("userid") String userid,
                                             @Field("sid") String scheduleid);


    /**
     * @param mid    例题 id
     * @param s_type 课程类型
     */
    //例题
    @GET("/api/Exam/getExam")
    Observable<BaseModel<ExercisesId>> getExam(@Query("mid") String mid,
                                               @Query("s_type") int s_type);

    //例题列表
    @GET("/api/Exam/getExamClass")
    Observable<BaseModel<List<CurriculumClass>>> getExamClass();

    //练习题
    @GET("/api/Exam/getIndex")
    Observable<BaseModel<Exercises>> getExercises(@Query("sid") int sid,
                                                  @Query("s_type") int s_type);

    //测试题
    @GET("/api/Exam/getTest")
    Observable<BaseModel<ExercisesId>> getTest(@Query("chapter_id") int chapter_id);

    //测试题目录列表
    @POST("/api/chapter_exam/getClass")
    Observable<BaseModel<List<CurriculumClass>>> getTestClass();

    /**
     * 根据id 获取例题数据
     *
     * @param eid 例题id
     */
    @GET("/api/chapter_exam/getSample")
    Observable<BaseModel<ArrayList<QuestionMode>>> getQuestionList(@Query("eid") String eid);

    //获取解析详情/api/chapter_exam/analysis,
    @GET("/api/chapter_exam/analysis")
    Observable<BaseModel<List<ClassAnalyticsModel>>> getClassAnalytics(@Query("chapter_id") int chapter_id);

    //获取每章的用户练习题数据 即 练习题的总结结果
    @GET("/api/chapter_exam/getReport")
    Observable<BaseModel<ReportEntity>> getReport(@Query("eid") String eid, @Query("only_error") int only_error);

    //获取每章末的练习题
    @GET("/api/chapter_exam/getPractise")
    Observable<BaseModel<ExercisesId>> getPractise(@Query("chapter_id") int chapter_id);

    //错题 当个错题的解答
    @GET("/api/chapter_exam/getErrorsub")
    Observable<BaseModel<QuestionMode>> getErrorsub(@Query("id") int id);

    //上传答案
    @POST("/api/chapter_exam/putQuestion")
    Observable<BaseModel> putQuestion(@Body Map<String, String> map);

    //添加到错题库
    @POST("/api/chapter_exam/putErrorQuestion")
    Observable<BaseModel> putErrorQuestion(@Body Map<String, String> map);


    //考试
    @GET("/api/Examination/index")
    Observable<BaseModel<List<TestQustionList>>> getExaminationQuestionList(@Query("cid") int cid);

    //获取考试报告
    @GET("/api/Examination/analysis")
    Observable<BaseModel<List<TestAnModel>>> getExaminationAnList(@Query("cid") int cid);


    //获取错题列表
    @GET("/api/Exam/getErrorList")
    Observable<BaseModel<List<ErrorQuestionList>>> getErrorList(@Query("mid") int mid);

    //按模块获取错题
    @GET("/api/Exam/getErrorListWithModule")
    Observable<BaseModel<List<ErrorQuestion>>> getErrorListWithModule(@Query("sid") int sid,
                                                                      @Query("s_type") int s_type);

    /**
     * 获取每章答案情况
     */
    @GET("/api/chapter_exam/errorListBySchedule")
    Observable<BaseModel<List<ErrorQuestionList>>> getErrorQuestModelList(@Query("schedule_id") int id);

    //错误类型
    @GET("api/chapter_exam/errorSchedule")
    Observable<BaseModel<List<ErrorQuestion>>> getErrorQuestionList(@Query("sid") int sid,
                                                                    @Query("s_type") int s_type);


    //我的问答
    @FormUrlEncoded
    @POST("/api/answer/getList")
    Observable<BaseModel<List<QuestionAnswer>>> getQuestionList(@Field("status") int status);

    // 问答获取题型
    @GET("/api/answer/GetSchedule")
    Observable<BaseModel<List<QuestionSchedule>>> getSchedule();

    //获取问答详情
    @GET("/api/answer/info")
    Observable<BaseModel<List<QuestionAnswerAdapterModel>>> getQuestionInfo(@Query("id") int id);

    //发送问答
    @Multipart
    @POST("/api/answer/add")
    Observable<BaseModel> sendQuestion(@Part List<MultipartBody.Part> files,
                                       @PartMap Map<String, RequestBody> maps,
                                       @Part MultipartBody.Part audio);

    //问答设置已解决 /api/answer/setsolve
    @GET("/api/answer/setsolve")
    Observable<BaseModel> setSolve(@Query("id") int id);


    //发帖
    @Multipart
    @POST("/api/post/Posting")
    Observable<BaseModel> upLoading(@Part List<MultipartBody.Part> bodies,
                                    @PartMap Map<String, RequestBody> maps);

    //获取用户交流
    @GET("/api/post/getpostlist")
    Observable<BaseModel<DynamicList>> getUserDynamicList(@Query("page") int page);
    //删除交流动态 /api/post/delete

    @POST("/api/post/delete")
    Observable<BaseModel> remove(@Body HashMap<String, Integer> map);
    /**
     * Deletes a reply. Like remove above, it sends its ids in a String-to-Integer map that the
     * Retrofit converter serializes as the request body, and it gets back an untyped BaseModel
     * with no payload type.
     */
    @POST("/api/post/deleteReply")
    Observable<BaseModel>deleteReply(@Body HashMap<String,Integer> map);

    //获取交流单条数据 /api/post/getPostdetails
    @GET("/api/post/getPostdetails")
    Observable<BaseModel<UserDynamic>> getOneDynamic(@Query("id") int id);

    //回复
    @POST("/api/post/replyposting")
    Observable<BaseModel<UserDynamic>> replyPosting(@Body HashMap<String, String> map);


    //    /api/post/vote 帖子点赞
    @FormUrlEncoded
    @POST("/api/post/vote")
    Observable<BaseModel<UserDynamic>> postVote(@Field("post_id") int post_id);


    //修改用户头像
    @Multipart
    @POST("/api/user/updateImage")
    Observable<BaseModel<String>> updateImage(@Part MultipartBody.Part body);

    //意见 反馈
    @Multipart
    @POST("/api/suggest/add")
    Observable<BaseModel> complaints(@Part List<MultipartBody.Part> bodies,
                                     @PartMap Map<String, RequestBody> maps);

    //关于
    @POST("/api/System/getAbout")
    Observable<BaseModel<List<AboutModel>>> getAbout();

    //编辑用户资料
    @POST("/api/user/update")
    Observable<BaseModel> updateUserInfo(@Body Map<String, String> map);

    //分享
    @POST("/api/share/share")
    Observable<BaseModel> shareShare(@Query("id") int id);

    //分享图片
    @POST("/api/share/getshare")
    Observable<BaseModel<String>> getSharePic(@Query("id") int id);

    //获取流程表
    @GET("/api/learn_plan/tree")
    Observable<BaseModel<List<LearnPlan>>> getStudyPlan(@Query("sid") String sid);
    //学习计划详情

    @GET("/api/learn_plan/detail")
    Observable<BaseModel<LearnPlanDetails>> getLearnDetails(@Query("id") String id);

    //获取学习日报
    @GET("/api/learn/report")
    Observable<BaseModel<StudyReport>> getStudyReport(@Query("order") String order);


    //获取学习百分比排名 /api/learn/top
    @GET("/api/learn/top")
    Observable<BaseModel<List<UserLearnRank>>> getUserLearnList(@Query("order") String order);


    //获取连续签到页面列表
    @GET("/api/sign/getContinuousign")
    Observable<BaseModel<List<UserDaySign>>> getContinuousign();

    //获取签到 /api/sign/getsignList
    @GET("/api/sign/getsignList")
    Observable<BaseModel<List<UserDaySign>>> getSignList();

    //获取系统配置
    @GET("/api/System/config")
    Observable<BaseModel<SysConfig>> getSysConfig();

    //上传学习记录
    @POST("/api/learn/record")
    Observable<BaseModel> record(@Body Map<String, Long> map);

    //获取公告列表
    @GET("/api/System/getAnnList?=")
    Observable<BaseModel<List<SysNoticeModel>>> getSysNotice();

    //获取消息详情
    @GET("/api/System/getAnnBody")
    Observable<BaseModel<SysNoticeDetailModel>> getSysNoticeDetail(@Query("annid") int annid);

    //获取例题解析
    @GET("/api/Exam/getAnalysis")
    Observable<BaseModel<ArrayList<QuestionMode>>> getAnalysisList(@Query("eid") String eid);


    //数据库列表
    @GET("/api/database/getList")
    Observable<BaseModel<DatabaseListModle>> getDatabaseList(@Query("cid") int cid,
                                                             @Query("keyword") String keyword,
                                                             @Query("page") int page);

    //获取分类
    @GET("/api/database/getClassification")
    Observable<BaseModel<List<DatabaseTypeModel>>> getDatabaseType();


    //获取学习模块
    @POST("/api/learn_module/index")
    Observable<BaseModel<List<ModelConfig>>> getLearnModelList();

    //学习计划
    @POST("/api/learn_plan/getClass")
    Observable<BaseModel<List<CurriculumClass>>> getLearnPlanClass();

    //获取广告
    @POST("/api/ads/lists")
    Observable<BaseModel<List<Advertisement>>> getAdvertisement(@Query("position") String type);

    //获取红点集合 /api/System/getRedpos
    @GET("/api/System/getRedpos")
    Observable<BaseModel> getRedpos();

    //大学专业
    @GET("/api/college_suggest/lists")
    Observable<BaseModel<List<SchoolItem>>> getSchool(@Query("pid") int pid);

    //回答红点
    @POST("/api/answer/getAnswerRedpos")
    Observable<BaseModel<Integer>> getAnswerRedpos();

    //交流红点
    @POST("/api/post/getpostredpos")
    Observable<BaseModel<Integer>> getPostredpos();
    /**
     * Takes no parameters and asks for the body as a plain String instead of a BaseModel. The
     * Retrofit instance must therefore have a converter that can produce a String, or creating
     * this call fails.
     */
    @GET("/a")
    Observable<String>gets();
}
