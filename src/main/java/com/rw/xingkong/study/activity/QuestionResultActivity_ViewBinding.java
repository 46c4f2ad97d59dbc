/*
 * Butterknife binding for QuestionResultActivity: it looks up the back icon, the grade text, the
 * question grid and the two analysis buttons by id, stores them in the activity's public fields,
 * and nulls them on unbind. The one-argument constructor searches the activity window's decor
 * view; the other searches a given root.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class QuestionResultActivity_ViewBinding implements Unbinder {
    public QuestionResultActivity target;

    @UiThread
    public QuestionResultActivity_ViewBinding(QuestionResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionResultActivity_ViewBinding(QuestionResultActivity target, View source) {
        // Each lookup throws when the id is absent or the view has another type, and its message
        // names the field.
        this.target = target;

        target.ivQuestionResultBack = Utils.findRequiredViewAsType(source, R.id.iv_question_result_back, "field 'ivQuestionResultBack'", ImageView.class);
        target.tvQuestionResultGrade = Utils.findRequiredViewAsType(source, R.id.tv_question_result_grade, "field 'tvQuestionResultGrade'", TextView.class);
        target.gvQuestionResult = Utils.findRequiredViewAsType(source, R.id.gv_question_result, "field 'gvQuestionResult'", GridView.class);
        target.tvQuestionResultAll = Utils.findRequiredViewAsType(source, R.id.tv_question_result_all, "field 'tvQuestionResultAll'", TextView.class);
        target.tvQuestionResultErro = Utils.findRequiredViewAsType(source, R.id.tv_question_result_erro, "field 'tvQuestionResultErro'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionResultActivity target = this.target;
        // unbind works once; the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views.
        target.ivQuestionResultBack = null;
        target.tvQuestionResultGrade = null;
        target.gvQuestionResult = null;
        target.tvQuestionResultAll = null;
        target.tvQuestionResultErro = null;
    }
}
