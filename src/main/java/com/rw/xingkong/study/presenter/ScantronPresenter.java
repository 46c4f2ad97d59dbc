/*
 * Marks each question in a list as answered or not, based on whether any of its answer options is
 * selected; no network request is made.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.util.ServiceFactory;

import java.util.List;

import javax.inject.Inject;

public class ScantronPresenter extends BasePresenter {
    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public ScantronPresenter(){

    }


    /**
     * Sets isdo to true when at least one AnswerBean reports isSelected(), otherwise false. A null
     * list changes nothing, and a question with a null or empty answer list gets false. Example:
     * answers [unselected, selected] stop the inner loop at the second entry and set true.
     */
    public void updateQuestionState(List<QuestionMode> questionModeList){
        if (questionModeList != null){
            for (int i = 0; i < questionModeList.size(); i++) {
                QuestionMode mode = questionModeList.get(i);
                // Reset for each question so a true from an earlier question never carries over.
                boolean isSelect  = false;
                //遍历答案集合(判断当前是否已答题)
                List<QuestionMode.AnswerBean> answerList = mode.getAnswer();
                if (answerList != null){
                    for (int j = 0; j < answerList.size(); j++) {
                        QuestionMode.AnswerBean bean = answerList.get(j);
                        //如果当前答题生效，则应该更新改题为“已经进入过”
                        if (bean.isSelected()){
                            isSelect = true;
                            break;
                        }
                    }
                }
                //更新当前
                mode.setIsdo(isSelect);
            }

        }
    }

}
