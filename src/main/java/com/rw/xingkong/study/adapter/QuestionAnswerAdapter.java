/*
 * Shows a question-and-answer thread in which each row is either a question or an answer. A row
 * has text, a time, an optional voice clip and a three-column picture grid. Tapping a voice clip
 * hands its URL to the OnPlayRadio callback and starts the row's speaker animation. The adapter
 * keeps that animation in a shared field so the owner can later call stopAnim to reset it.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.QuestionAnswerAdapterModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerAdapter extends RecyclerView.Adapter<QuestionAnswerAdapter.ViewHolder> {

    public List<QuestionAnswerAdapterModel> data = new ArrayList<>();
    public OnPlayRadio playRadio;
    /**
     * Holds the animation of the clip started most recently, whichever row it belongs to; stopAnim
     * acts only on this one.
     */
    public AnimationDrawable drawable;

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<QuestionAnswerAdapterModel> getData() {
        return data;
    }

    public void setData(List<QuestionAnswerAdapterModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setPlayRadio(OnPlayRadio playRadio) {
        this.playRadio = playRadio;
    }

    /**
     * Stopping alone would leave the current frame on screen; selecting frame 0 returns the icon
     * to its first frame.
     */
    public void stopAnim() {
        if (drawable != null) {
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_answer, parent,false);
        return new ViewHolder(inflate);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_user)
        public TextView tvUser;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.rv)
        public RecyclerView rv;
        @BindView(R.id.tv_radio_time)
        public TextView tvRadioTime;
        @BindView(R.id.ll_radio)
        public LinearLayout llRadio;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.img_yl)
        public ImageView imgYl;

        public AddImageAdapter imageAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imageAdapter = new AddImageAdapter(false);
            rv.setAdapter(imageAdapter);
            rv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        }

        public void bindData(QuestionAnswerAdapterModel model) {
            tvName.setText(model.getName());
            tvTime.setText(model.getTime());
            tvContent.setText(model.getContent());
            if (!TextUtils.isEmpty(model.getVoice())) {
                llRadio.setVisibility(View.VISIBLE);
                // The length is shown followed by two apostrophes, so 12 becomes 12''.
                tvRadioTime.setText(model.getVoice_time_length() + "''");
            } else {
                llRadio.setVisibility(View.GONE);
            }
            // Set again on every bind so the tap plays this row's clip; nothing happens unless a
            // playRadio callback is set.
            llRadio.setOnClickListener(v -> {
                if (playRadio != null) {
                    playRadio.play(model.getVoice());
                    // The drawable comes from this row's icon, so that icon must carry an
                    // AnimationDrawable for the cast to work.
                    drawable = (AnimationDrawable) imgYl.getDrawable();
                    drawable.start();
                }
            });
            // The pictures come as one comma-separated string, so "a,b" becomes two grid items. A
            // null or empty string gives an empty list, which clears pictures left over from a
            // recycled row.
            if (model.getPicture() != null && !model.getPicture().isEmpty()) {
                List<String> list = new ArrayList<>();
                for (String picture : model.getPicture().split(",")) {
                    list.add(picture);
                }
                imageAdapter.setData(list);
            } else {
                imageAdapter.setData(new ArrayList<>());
            }
            // Style 0 marks a question, shown with the questioner background and 问; any other
            // value is treated as an answer and shown with 答.
            if (model.getStyle() == 0) {
                tvUser.setBackgroundResource(R.drawable.bg_questioner);
                tvUser.setText("问");
            } else {
                tvUser.setBackgroundResource(R.drawable.bg_answer);
                tvUser.setText("答");
            }
        }
    }

    /**
     * Implemented by the owner to play the voice clip at the given URL; the adapter starts the row
     * animation right after this call.
     */
    public interface OnPlayRadio {
        void play(String url);
    }

}
