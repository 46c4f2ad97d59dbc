/*
 * Lists question-and-answer entries, each with a subject badge, the question text and its time.
 * bindData picks the badge background from the subject name and attaches a click handler that
 * reports the entry's id and sid to lickListener.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.QuestionAnswer;

import java.util.ArrayList;
import java.util.List;

public class DoubtAdapter extends RecyclerView.Adapter<DoubtAdapter.ViewHolder> {

  public List<QuestionAnswer> data = new ArrayList<>();
  /**
   * Subject names compared with getSchname to choose the badge background.
   */
  public static final String ZHENGZHI = "政治";
  public static final String MATH = "数学";
  public static final String ENGLIST = "英语";
  public OnAdapterClickListener lickListener;

  @Override
  public int getItemCount() {
    return data.size();
  }

  /**
   * Keeps the caller's list itself; it must not be null, since getItemCount calls size on it.
   */
  public void setData(List<QuestionAnswer> data) {
    this.data = data;
    notifyDataSetChanged();
  }

  public void setLickListener(OnAdapterClickListener lickListener) {
    this.lickListener = lickListener;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bindData(data.get(position));
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_doubt, parent, false);
    return new ViewHolder(itemView);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img)
    public TextView img;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.rl)
    public RelativeLayout rl;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindData(QuestionAnswer answer) {

      img.setText(answer.getSchname());
      // Any name other than math or politics, including null, gets the English background; equals
      // is called on the constant, so a null name doesn't throw.
      if (MATH.equals(answer.getSchname())) {
        img.setBackgroundResource(R.mipmap.bg_math);
      } else if (ZHENGZHI.equals(answer.getSchname())) {
        img.setBackgroundResource(R.mipmap.bg_zhengzhi);
      } else {
        img.setBackgroundResource(R.mipmap.bg_englist);
      }
      tvTime.setText(answer.getTime());
      tvTitle.setText(answer.getContent());
      // The listener is set again on every bind, so a recycled row reports the entry it now shows
      // rather than the one it showed before.
      rl.setOnClickListener(v -> {
        if (lickListener != null) {
          // Passes getId as id and getSid as schid.
          lickListener.onClick(answer.getId(), answer.getSid());
        }
      });
    }

  }

  public interface OnAdapterClickListener {

    void onClick(int id, int schid);
  }
}
