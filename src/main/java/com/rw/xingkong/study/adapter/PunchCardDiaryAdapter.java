/*
 * Shows a feed of user posts. Each post has an avatar, name, text, a three-column picture grid, a
 * time, a line of liker nicknames and a nested comment list. Each holder owns its own comment
 * adapter, image adapter, popup and reply dialog; all are created once in its constructor and
 * pointed at the current post on every bind. Actions are passed outward. Likes from the popup and
 * replies from the reply dialog or the comment list go to onDynamicPopClickListener with the post
 * id and row position. A confirmed removal goes to OnRemoveListener before the row is dropped
 * locally. The adapter-level dynamicClickPop and dialog fields remember the last ones a holder
 * showed, so dissmiss can close them.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.mine.dialog.NickNameDialog;
import com.rw.xingkong.model.study.UserDynamic;
import com.rw.xingkong.model.study.UserPicAdapter;
import com.rw.xingkong.study.popu.DynamicClickPop;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.DialogUtils;
import com.rw.xingkong.util.GlideUtil;
import com.rw.xingkong.util.JScreenUtils;
import com.rw.xingkong.util.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PunchCardDiaryAdapter extends RecyclerView.Adapter<PunchCardDiaryAdapter.ViewHolder> {

    /**
     * setData replaces this with the caller's list, and addData appends to whichever list is
     * current.
     */
    public List<UserDynamic> data = new ArrayList<>();
    public OnRemoveListener listener;
    /**
     * Set only when a holder shows its popup or reply dialog, so each field holds the most
     * recently shown one, or null if none has been shown yet.
     */
    public DynamicClickPop dynamicClickPop;
    public NickNameDialog dialog;
    public DynamicClickPop.OnDynamicPopClickListener onDynamicPopClickListener;

    /**
     * Appends the new items and redraws every row; a null list would throw from addAll.
     */
    public void addData(List<UserDynamic> add) {
        data.addAll(add);
        notifyDataSetChanged();
    }

    /**
     * Closes only the popup and dialog last recorded by a holder; ones that holders created but
     * never showed are not tracked here.
     */
    public void dissmiss() {
        if (dynamicClickPop != null) {
            dynamicClickPop.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<UserDynamic> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(OnRemoveListener listener) {
        this.listener = listener;
    }

    public void setOnDynamicPopClickListener(DynamicClickPop.OnDynamicPopClickListener onDynamicPopClickListener) {
        this.onDynamicPopClickListener = onDynamicPopClickListener;
    }

    /**
     * Positions at or past the end are ignored; for example, with 5 items, position 5 returns
     * without any change.
     */
    public void updateOneData(UserDynamic data, int position) {
        if (getItemCount() <= position) {
            return;
        }
        this.data.set(position, data);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push_card_diary, parent, false);
        return new ViewHolder(inflate);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_account)
        public ImageView imgAccount;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.rv_imgs)
        public RecyclerView rvImgs;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.iv_more)
        public ImageView ivMore;
        @BindView(R.id.iv_support)
        public ImageView ivSupport;
        @BindView(R.id.rl_support)
        public RelativeLayout rlSupport;
        @BindView(R.id.iv_comment)
        public ImageView ivComment;
        @BindView(R.id.rv_comments)
        public RecyclerView rvComments;
        @BindView(R.id.rl_comments)
        public RelativeLayout rlComments;
        @BindView(R.id.ll_social)
        public LinearLayout llSocial;
        @BindView(R.id.tv_names)
        public TextView tvNames;
        @BindView(R.id.tv_remove)
        public TextView tvRemove;

        public final View itemView;
        public final UserPicAdapter userPicAdapter;
        public final DynamicCommentAdapter dynamicCommentAdapter;
        public final AddImageAdapter imageAdapter;
        /**
         * Per-holder popup and reply dialog, made once here and reused for every post the holder
         * binds; bindData replaces their listeners each time.
         */
        public DynamicClickPop dynamicClickPop;
        public NickNameDialog dialog;


        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            userPicAdapter = new UserPicAdapter();
            // 8 dp converted to pixels for the screen density and used as the spacing between
            // comment items.
            int space = JScreenUtils.dip2px(itemView.getContext(), 8);
            dynamicCommentAdapter = new DynamicCommentAdapter();
            rvComments.setAdapter(dynamicCommentAdapter);
            rvComments.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rvComments.addItemDecoration(new SpacesItemDecoration(space));
            imageAdapter = new AddImageAdapter(false);
            rvImgs.setAdapter(imageAdapter);
            // Pictures are laid out three per row.
            rvImgs.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            dynamicClickPop = new DynamicClickPop(itemView.getContext());
            dialog = new NickNameDialog(itemView.getContext(), R.style.dialog_mine, "from_reply");
            rvImgs.setEnabled(false);

            // The position is read at tap time, not at bind time, so the removal targets the row
            // this holder currently shows. Removal happens only if a remove listener is set, and
            // the listener gets the post id before the item leaves the list.
            tvRemove.setOnClickListener(v -> {
                DialogUtils.showNoTitleAlertDialog(itemView.getContext(),
                        "确认操作?", "确定", () -> {
                            if (listener != null) {
                                listener.onRemove(data.get(getAdapterPosition()).getId());
                                data.remove(getAdapterPosition());
                                notifyDataSetChanged();
                            }
                        }, "取消", null);
            });
        }

        public void bindData(UserDynamic userDynamic) {
            // Every optional section starts hidden because a recycled holder may still show the
            // previous post's sections; the checks below turn back on only what this post has.
            llSocial.setVisibility(View.GONE);
            rlSupport.setVisibility(View.GONE);
            rlComments.setVisibility(View.GONE);
            rvImgs.setVisibility(View.GONE);

            dynamicClickPop.setVoteList(userDynamic.getVote_list());

            GlideUtil.loadCImage(imgAccount, userDynamic.getPic());
            tvName.setText(userDynamic.getName());
            if (userDynamic.getBody_pic() != null && !userDynamic.getBody_pic().isEmpty()) {
                rvImgs.setVisibility(View.VISIBLE);
            }
            userPicAdapter.setData(userDynamic.getBody_pic());
            dynamicCommentAdapter.setData(userDynamic.getChild());
            tvContent.setText(userDynamic.getCentent());
            imageAdapter.setData(userDynamic.getBody_pic());

            // Uses the time field first; otherwise it shows the creation time up to its first
            // space, so "A B" shows "A". If both are empty, the text stays as it was set for an
            // earlier post.
            if (!TextUtils.isEmpty(userDynamic.getTime())) {
                tvTime.setText(userDynamic.getTime());
            } else if (!TextUtils.isEmpty(userDynamic.getCreate_time())) {
                tvTime.setText(userDynamic.getCreate_time().split(" ")[0]);
            }

            if (userDynamic.getVote_list() != null && !userDynamic.getVote_list().isEmpty()) {
                llSocial.setVisibility(View.VISIBLE);
                rlSupport.setVisibility(View.VISIBLE);
                // Joins the nicknames with commas and no trailing comma: nicks a, b and c give
                // "a,b,c", and a single nick gives just that nick.
                String content = "";
                for (int l = 0; l < userDynamic.getVote_list().size(); l++) {
                    if (l == userDynamic.getVote_list().size() - 1) {
                        content += userDynamic.getVote_list().get(l).getNick();
                    } else {
                        content += userDynamic.getVote_list().get(l).getNick() + ",";
                    }
                }
                tvNames.setText(content);
            } else {
                rlSupport.setVisibility(View.GONE);
            }

            if (userDynamic.getChild() != null && !userDynamic.getChild().isEmpty()) {
                // llSocial appears when there are likes, comments or both; it stays hidden only
                // when both lists are null or empty.
                llSocial.setVisibility(View.VISIBLE);
                rlComments.setVisibility(View.VISIBLE);
            } else {
                rlComments.setVisibility(View.GONE);
            }

            // The popup is recorded on the adapter only once it is shown, so dissmiss can close
            // it.
            ivMore.setOnClickListener(v -> {
                dynamicClickPop.showAsDropDown(ivMore);
                PunchCardDiaryAdapter.this.dynamicClickPop = dynamicClickPop;
            });
            // The comment list reports a reply to one commenter. The row forwards it with this
            // post's id in place of the inner position and the holder's current position as the
            // last argument. Likes coming from the comment list are ignored.
            dynamicCommentAdapter.setListener(new DynamicClickPop.OnDynamicPopClickListener() {
                @Override
                public void onComment(int position, int toUid, String content, int b) {
                    if (onDynamicPopClickListener != null) {
                        onDynamicPopClickListener.onComment(userDynamic.getId(), toUid, content,
                                getAdapterPosition());
                    }
                }

                @Override
                public void onSupport(int position, int b) {

                }
            });
            dynamicClickPop.setListener(new DynamicClickPop.OnDynamicPopClickListener() {
                @Override
                public void onComment(int position, int toUid, String content, int b) {
                    // Keep a reference so the adapter can dismiss the shown dialog
                    PunchCardDiaryAdapter.this.dialog = PunchCardDiaryAdapter.ViewHolder.this.dialog;
                    PunchCardDiaryAdapter.ViewHolder.this.dialog.show();
                }

                @Override
                public void onSupport(int position, int b) {
                    // Forwards a like tap with the post id and the holder's current row position.
                    if (onDynamicPopClickListener != null) {
                        onDynamicPopClickListener.onSupport(userDynamic.getId(), getAdapterPosition());
                    }
                }
            });
            // A reply typed in the dialog passes -1 as the user replied to, unlike replies from the
            // comment list, which pass that user's id.
            dialog.setSubmitNickListener((nick, id) -> {
                if (onDynamicPopClickListener != null) {
                    onDynamicPopClickListener.onComment(userDynamic.getId(), -1, nick, getAdapterPosition());
                }
                // The dialog closes after submitting whether or not a listener is set.
                dialog.dismiss();
            });
            // The remove option is shown only on the signed-in user's own posts, judged by
            // comparing the cached user's id with the post's uid.
            if (CacheUtil.newInstance().getUser().getId() == userDynamic.getUid()) {
                tvRemove.setVisibility(View.VISIBLE);
            } else {
                tvRemove.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the owner to delete the post with the given id. The user has already
     * confirmed by then, and the adapter removes the row itself after this call.
     */
    public interface OnRemoveListener {
        void onRemove(int id);
    }

}
