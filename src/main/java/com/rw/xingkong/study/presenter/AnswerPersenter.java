/*
 * Runs a quiz one question at a time. It holds the question list and the current index, and sends
 * the question at that index to AnswerLinstener. The list comes from the server (getQuestionList,
 * getErrorsub) or from JSON: setQuestionListJson resumes at the first unanswered question, and
 * setAnalysisListJson marks the correct options. next and previous move the index and show the
 * question again. putQuestion uploads an answer, then moves on or reports the last question.
 * getChoose builds the comma-separated choice string from the selected options.
 */
package com.rw.xingkong.study.presenter;

import android.text.TextUtils;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AnswerPersenter extends BasePresenter{

    public final Gson gson;
    @Inject public ServiceFactory serviceFactory;
    public AnswerLinstener answerLinstener;
    public ArrayList<QuestionMode> questionModeList;//题目列表
    /**
     * Zero-based; switchQuestion keeps it inside the list and reports it to the listener plus one.
     */
    public int index=0;//当前的下标

    @Inject
    public AnswerPersenter(Gson gson) {
        this.gson=gson;

    }

    /**
     * 题目跳转
     */
    private void switchQuestion(){
        // Does nothing until both the listener and the list are set. An index past the end is
        // pulled back to the last question, and one below zero is set to 0, but nothing is shown
        // on that call. Example: with 5 questions, index 5 becomes 4 and no callback runs. With an
        // empty list, index becomes -1.
        if(answerLinstener!=null && questionModeList!=null){
            if(questionModeList.size()<=index){
                index= questionModeList.size()-1;
            }else if(index<0){
                index=0;
            }else{
                QuestionMode questionMode=  questionModeList.get(index);
                // Type 1 is labelled single choice, and every other type is labelled multiple
                // choice.
                answerLinstener.setQuestionData(questionMode,index+1, questionModeList.size(),questionMode.getType()==1?"单选题":"多选题");
            }
        }
    }

    /**
     * 拼接已选的选项，并把结果中出现的选项标记为状态 2
     * @param itemData 题目
     * @param right 逗号分隔的选项 key
     * @return 逗号分隔的已选内容
     */
    public String getChoose(QuestionMode itemData,String right){
        // Null or empty right leaves rightKeys empty, so no option gets status 2.
        String[] rightKeys={};
        if(!TextUtils.isEmpty(right))
            rightKeys = right.split(",");
        String result="";
        List<QuestionMode.AnswerBean> answerList= itemData.getAnswer();
        // A question with no option list returns an empty string and marks nothing.
        if(answerList==null)
            return result;
        for (int i = 0; i < answerList.size(); i++) {
            // Type 3 joins the answer text of selected options, other types join their keys. Both
            // mark options whose key is in right. Example: keys A,B,C, B selected, right
            // "A,C" gives "B" and marks A and C with status 2.
            if(itemData.getType()==3){
                if(answerList.get(i).isSelected())
                result+=answerList.get(i).getAnswer()+",";
                for (String key : rightKeys) {
                    if(key.equals(answerList.get(i).getKey())) {
                        answerList.get(i).setStatus(QuestionMode.StatusKey.STATUS_SUCCESS);
                    }
                }
            }
            else {
                if(answerList.get(i).isSelected())
                    result+=answerList.get(i).getKey()+",";
                for (String key : rightKeys) {
                    if(key.equals(answerList.get(i).getKey())) {
                        answerList.get(i).setStatus(QuestionMode.StatusKey.STATUS_SUCCESS);
                    }
                }
            }
        }
        // Drops the trailing comma, so "A,B," becomes "A,B". With nothing selected, the result
        // stays "".
        if(!result.isEmpty()){
            result=result.substring(0,result.length()-1);
        }
        return result;
    }

    /**
     * 获取错题答案
     * @param id
     */
    public void getErrorsub(int id){
        showProgressDialog();
        // The progress dialog is closed on error or on completion, not in onNext.
        DisposableObserver<BaseModel<QuestionMode>> observer = new DisposableObserver<BaseModel<QuestionMode>>() {
            @Override
            public void onNext(  BaseModel<QuestionMode> dataBaseModel) {
                List<QuestionMode> list = new ArrayList<>();
                // Wraps the single question in a list and sends it through JSON, so it gets the
                // same marking and display as setAnalysisListJson. The index is not reset.
                list.add(dataBaseModel.getData());
                setAnalysisListJson(gson.toJson(list));
            }

            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getErrorsub(id))
                .subscribe(observer);
        addObserver(observer);
    }


    /**
     * 获取题目列表
     */
    public void getQuestionList(String json){
        showProgressDialog();
        DisposableObserver<BaseModel<ArrayList<QuestionMode>>> observer = new DisposableObserver<BaseModel<ArrayList<QuestionMode>>>() {
            @Override
            public void onNext(  BaseModel<ArrayList<QuestionMode>> dataBaseModel) {
                // Replaces the list but keeps the current index, so what is shown depends on the
                // old index and the bounds that switchQuestion applies.
                questionModeList= dataBaseModel.getData();
                switchQuestion();
            }

            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getQuestionList(json))
                .subscribe(observer);
        addObserver(observer);
    }


    public ArrayList<QuestionMode> getQuestionModeList() {
        return questionModeList;
    }

    /**
     * 下一页
     */
    public void next(){
        // No bounds check here. Calling next on the last question makes switchQuestion pull the
        // index back, and nothing new is shown.
        index++;
        switchQuestion();
    }
    /**
     * 上一页
     */
    public void previous(){
        // Calling previous on the first question resets the index to 0 without showing anything
        // again.
        index--;
        switchQuestion();
    }


    /**
     * 添加到错题库
     * @param id
     * @param choose
     */
    public void putErrorQuestion(int id,String choose){
        DisposableObserver<BaseModel> observer = new DisposableObserver<BaseModel>() {
            @Override
            public void onNext(  BaseModel dataBaseModel) {
                // toastMessageListener is inherited from BasePresenter. The server message goes to
                // both listeners when each is set, and errors are ignored.
                if(toastMessageListener!=null)
                    toastMessageListener.showMessage(dataBaseModel.getMsg());
                if(answerLinstener!=null)
                    answerLinstener.showToast(dataBaseModel.getMsg());
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        Map map = new HashMap<>();
        map.put("id",id+"");
        map.put("choose",choose);
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).putErrorQuestion(map))
                .subscribe(observer);
        addObserver(observer);
    }


    /**
     * 上传答案
     * @param isScantron  是否是答题卡
     */
    public void putQuestion(boolean isScantron, int id,String choose){
        DisposableObserver<BaseModel> observer = new DisposableObserver<BaseModel>() {
            @Override
            public void onNext(  BaseModel dataBaseModel) {
                // Only code 0 counts as success. Other codes and errors change nothing.
                if (dataBaseModel.getCode() == 0) {
                    // In answer-card mode, every success ends the flow. Otherwise only the last
                    // question does. Example: with 5 questions, index 4 calls lastPutQusetion and
                    // index 2 moves to 3.
                    if (isScantron){
                        if (answerLinstener != null)
                            answerLinstener.lastPutQusetion();
                    } else {
                        if (questionModeList != null && questionModeList.size() == index + 1) {
                            if (answerLinstener != null)
                                answerLinstener.lastPutQusetion();
                        } else {
                            next();
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        Map map = new HashMap<>();
        map.put("sid",id+"");
        map.put("choose",choose);
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).putQuestion(map))
                .subscribe(observer);
        addObserver(observer);
    }



    public void setAnalysisListJson(String questionListJson){
        // Marks every option whose key appears in the question's comma-separated right field with
        // status 2, then shows the question at the current index.
        questionModeList = gson.fromJson(questionListJson, new TypeToken<List<QuestionMode>>(){}.getType());
        for (QuestionMode mode : questionModeList) {
            // Questions without a right field keep their options unmarked.
            if (mode.getRight() ==null){
                continue;
            }
            String[] right = mode.getRight().split(",");
            if(right.length<1){
                continue;
            }
            for (String key : right) {
                List<QuestionMode.AnswerBean> answerList = mode.getAnswer();
                for (QuestionMode.AnswerBean answerBean : answerList) {
                    if (key.equals(answerBean.getKey())) {
                        answerBean.setStatus(QuestionMode.StatusKey.STATUS_SUCCESS);
                    }
                }
            }
        }
        switchQuestion();
    }
    /**
     * 设置列表json
     * @param questionListJson
     */
    public void setQuestionListJson(String questionListJson){
        questionModeList = gson.fromJson(questionListJson, new TypeToken<List<QuestionMode>>(){}.getType());
        // Defaults to the last question when every question has a selected option.
        index = questionModeList.size()-1;
        for (QuestionMode mode : questionModeList) {
            // isAll becomes true at the first selected option and ends false only if none is
            // selected. A question with no options counts as answered.
            boolean isAll = true;
            List<QuestionMode.AnswerBean> answer = mode.getAnswer();
            for (QuestionMode.AnswerBean answerBean : answer) {
                isAll = answerBean.isSelected();
                if(isAll)
                    break;
            }
            if(!isAll){
                // Jumps to the first question with nothing selected. Example: selections on
                // questions 0 and 1 and none on 2 give index 2.
                index = questionModeList.indexOf(mode);
                break;
            }
        }
        switchQuestion();
    }

    public void setAnswerLinstener(AnswerLinstener answerLinstener) {
        this.answerLinstener = answerLinstener;
    }


    public interface AnswerLinstener {
        /**
         * 显示题目数据
         */
        void setQuestionData(QuestionMode itemData,int position,int questionCount,String questionType);



        void showToast(String toast);


        /**
         * 最后一题上传成功后的跳转
         */
        void lastPutQusetion();
    }
}
