/*
 * Lists the replies under a dynamic post and lets the user delete their own reply or answer
 * someone else. Each onCreateViewHolder inflates item_dynamic_comment, builds a NickNameDialog
 * into the shared dialog field and has the hosting BaseActivity's component inject the presenter,
 * so the context must be a BaseActivity. bindData renders the names as colored HTML. It wires taps
 * either to a delete confirmation that calls the presenter or to the reply dialog, whose submit is
 * forwarded to the OnDynamicPopClickListener.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.mine.dialog.NickNameDialog;
import com.rw.xingkong.model.study.UserDynamic;
import com.rw.xingkong.study.popu.DynamicClickPop;
import com.rw.xingkong.study.presenter.PushCardDiaryPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DynamicCommentAdapter extends RecyclerView.Adapter<DynamicCommentAdapter.ViewHolder> {


    public List<UserDynamic.ChildBean> data = new ArrayList<>();
    public NickNameDialog dialog;
    @Inject
    public PushCardDiaryPresenter persenter;

    public DynamicClickPop.OnDynamicPopClickListener listener;

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<UserDynamic.ChildBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    public void setListener(DynamicClickPop.OnDynamicPopClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_comment, parent, false);
        dialog = new NickNameDialog(view.getContext(), R.style.dialog_mine, "from_reply");
        ((BaseActivity) view.getContext()).inject().inject(this);
        return new ViewHolder(view);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        public ImageView ivPic;
        @BindView(R.id.tv_name1)
        public TextView tvName1;
        @BindView(R.id.tv_name2)
        public TextView tvName2;
        public final View itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);

        }

        public void bindData(UserDynamic.ChildBean reply) {
            // Hidden first because holders are reused: a row that earlier showed a two-line reply
            // must not keep its second line when bound to a plain comment.
            tvName2.setVisibility(View.GONE);

            // With a target nick the text splits into "from 回复:" on the first line and
            // "to:content" on the second; without one it is a single line "from:content".
            // Nicknames are wrapped in a font tag so they show in #596C94.
            if (!TextUtils.isEmpty(reply.getTo_nick())) {
                tvName1.setText(Html.fromHtml("<font color='#596C94'>" + reply.getFrom_nick() + "</font>" + "回复:"));
                tvName2.setVisibility(View.VISIBLE);
                tvName2.setText(Html.fromHtml("<font color='#596C94'>" + reply.getTo_nick() + "</font>" + ":" + reply.getContent()));
            } else {
                tvName1.setText(Html.fromHtml("<font color='#596C94'>" + reply.getFrom_nick() + "</font>" + ":" + reply.getContent()));
            }
            tvName2.setOnClickListener(view -> {
                if (reply.getFrom_uid() == CacheUtil.newInstance().getUser().getId()) {
                    // Only the reply's own author gets the delete option. Confirming asks the
                    // presenter to delete by id and drops the same object from data right away,
                    // without waiting for a result.
                    DialogUtils.showAlertDialog(itemView.getContext(), "", "删除评论？", "确定", () -> {
                        persenter.deleteReply(reply.getId());
                        data.remove(reply);
                        notifyDataSetChanged();

                    }, "取消", null);
                } else {
                    // Tapping the second line addresses the reply's target user, while tapping the
                    // first line addresses its author.
                    dialog.show(reply.getTo_nick(), reply.getTo_uid());
                }
            });
            tvName1.setOnClickListener(view -> {
                if (reply.getFrom_uid() == CacheUtil.newInstance().getUser().getId()) {
                    DialogUtils.showAlertDialog(itemView.getContext(), "", "删除评论？", "确定", () -> {
                        persenter.deleteReply(reply.getId());
                        data.remove(reply);
                        notifyDataSetChanged();
                    }, "取消", null);
                } else {
                    dialog.show(reply.getFrom_nick(), reply.getFrom_uid());
                }
            });

            dialog.setSubmitNickListener((nick_name, userId) -> {
                if (listener != null) {
                    // A userId of -1 from the dialog falls back to the author of this reply; the
                    // other arguments are passed as zero.
                    listener.onComment(0, userId == -1 ? reply.getFrom_uid() : userId, nick_name, 0);
                }
                dialog.dismiss();
            });


        }
    }
}
