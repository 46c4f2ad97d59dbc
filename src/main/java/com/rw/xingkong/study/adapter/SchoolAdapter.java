/*
 * Lists SchoolItem entries in one of two row styles, chosen for the whole list by type: FIRST
 * gives a title-only row, and any other value a numbered row with a state icon. Both row holders
 * extend a base ViewHolder whose bindData does nothing, and onBindViewHolder calls bindData on
 * whichever subclass was created. Taps on either row pass the item to the listener set through
 * setLickListener.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.SchoolItem;
import com.rw.xingkong.util.OnAdapterItemCLickListener2;

import java.util.ArrayList;
import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.ViewHolder> {

    public List<SchoolItem> data=new ArrayList<>();
    public static final int FIRST=1;
    public int type;

    public void setLickListener(OnAdapterItemCLickListener2 lickListener) {
        this.lickListener = lickListener;
    }

    public OnAdapterItemCLickListener2 lickListener;

    /**
     * This triggers no redraw; the new view type takes effect at the next layout pass, such as the
     * one setData starts.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        if(type==FIRST)
            return 1;
        else
            return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because getItemViewType ignores its argument, passing viewType still gives the type
        // derived from the type field; e.g. type 1 creates a ViewHolder1 from item_school_item1.
        if (getItemViewType(viewType) == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_item1, parent, false);
            return new ViewHolder1(view);
        }
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_item2, parent, false);
        return new ViewHolder2(view1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<SchoolItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindData(SchoolItem schoolItem){}
    }
    class ViewHolder1 extends ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.rl_main)
        public RelativeLayout rlMain;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        @Override
        public void bindData(SchoolItem schoolItem){
           tvTitle.setText(schoolItem.getName());
            // setLickListener must be called before any row is tapped, because the click calls
            // lickListener directly.
            rlMain.setOnClickListener(v -> lickListener.onItemClick(schoolItem));
        }
    }
    class ViewHolder2 extends ViewHolder{
        @BindView(R.id.tv_index)
        public TextView tvIndex;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.img_state)
        public ImageView imgState;
        @BindView(R.id.rl_main)
        public RelativeLayout rlMain;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        @Override
        public void bindData(SchoolItem schoolItem){
            // Shows the position plus one, so the first row reads "1".
            tvIndex.setText((getAdapterPosition()+1)+"");
            tvTitle.setText(schoolItem.getName());
            // The state icon shows only when the item's content is null or empty.
            imgState.setVisibility(TextUtils.isEmpty(schoolItem.getContent())?View.VISIBLE:View.GONE);
            rlMain.setOnClickListener(v -> lickListener.onItemClick(schoolItem));
        }
    }
}
