/*
 * Pops up a small like/comment menu for an item and passes taps on to a listener. The constructor
 * inflates the layout and binds the views, so the fields are ready before any click arrives. The
 * holder sets the listener and, before showing, the list of users who already liked.
 * showAsDropDown then reads that list to pick the like label. Clicks carry only placeholder
 * arguments, so the listener must take ids and content from its own state.
 */
package com.rw.xingkong.study.popu;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.UserDynamic;
import com.rw.xingkong.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class DynamicClickPop extends PopupWindow implements View.OnClickListener{

    @BindView(R.id.img_support)             public ImageView imgSupport;
    @BindView(R.id.tv_support)              public TextView tvSupport;
    @BindView(R.id.img_comment)             public ImageView imgComment;
    @BindView(R.id.tv_comment)              public TextView tvComment;
    @BindView(R.id.ll_suport)               public LinearLayout llSuport;
    @BindView(R.id.ll_comment)              public LinearLayout llComment;

    public OnDynamicPopClickListener listener;

    /**
     * Users who have liked the item. It starts empty, so showing before setVoteList labels the
     * button as like. It must not be null, because showAsDropDown iterates it.
     */
    public List<UserDynamic.UserSupport> voteList = new ArrayList();

    public DynamicClickPop(Context context) {
        super(context);

        initView(context);
    }

    private void initView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_dynamic, null);
        setContentView(view);
        // Binding must come before the setOnClickListener calls below, since the view fields stay
        // null until then.
        ButterKnife.bind(this, view);
        imgComment.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        imgSupport.setOnClickListener(this);
        tvSupport.setOnClickListener(this);
        // 设置弹出窗体外部可触摸
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onClick(View v) {
        // The image and the text of each row lead to the same action. The listener gets zeros and
        // an empty string, so it has to know which item and user are meant.
        switch (v.getId()){
            case R.id.img_support:
            case R.id.ll_suport:
            case R.id.tv_support:
                if(listener!=null)
                    listener.onSupport(0,0);
                break;
            case R.id.img_comment:
            case R.id.ll_comment:
            case R.id.tv_comment:
                if(listener!=null)
                    listener.onComment(0,0,"",0);
                break;
        }
    }

    public interface OnDynamicPopClickListener{

        void onSupport(int supportId,int tag);

        void onComment(int commentId,int toUid,String content,int tag);

    }

    public void setListener(OnDynamicPopClickListener listener) {
        this.listener = listener;
    }

    public void setVoteList(List<UserDynamic.UserSupport> voteList) {
        this.voteList = voteList;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The popup is shown first, and the label is set afterwards from the current voteList.
        super.showAsDropDown(anchor);
        boolean isVote = false;
        for (UserDynamic.UserSupport userSupport : voteList) {
            // Compares nicknames with the cached user, and any match sets isVote for good.
            // Example: nicks [a, b] with current user b give "取消" (cancel); with user c they give
            // "点赞" (like).
            if(userSupport.getNick().equals(CacheUtil.newInstance().getUser().getNick())){
                isVote = true;
            }
        }
        if(isVote)
            tvSupport.setText("取消");
        else
            tvSupport.setText("点赞");
    }
}
