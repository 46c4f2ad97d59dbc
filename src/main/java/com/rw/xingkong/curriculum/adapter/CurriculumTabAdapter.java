/*
 * Shows the curriculum tab as a RecyclerView whose rows come from one CurriculumBaseModel list
 * holding three model kinds. getItemViewType maps each item to a tag by its runtime class.
 * onCreateViewHolder inflates the layout and holder for that tag, and onBindViewHolder casts the
 * holder and the item back before calling that holder's bindData. Scheme and play-list rows each
 * nest a CurriculumTabItemAdapter over their children, and class rows open MediaPlayActivity when
 * tapped. setData replaces the whole list, and setcLickListener supplies the handler for the
 * scheme rows' "more" label.
 */
package com.rw.xingkong.curriculum.adapter;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity;
import com.rw.xingkong.model.curriculum.CurriculumBaseModel;
import com.rw.xingkong.model.curriculum.CurriculumClassItem;
import com.rw.xingkong.model.curriculum.CurriculumClassSchme;
import com.rw.xingkong.model.curriculum.VideoPlayList;
import com.rw.xingkong.util.GlideUtil;
import com.rw.xingkong.util.JScreenUtils;
import com.rw.xingkong.util.OnAdapterItemCLickListener;

import java.util.ArrayList;
import java.util.List;

public class CurriculumTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type tags that getItemViewType returns and that onCreateViewHolder and onBindViewHolder
     * switch on; they only need to be distinct.
     */
    public final static int TAG_SCHME = 0;
    public final static int TAG_CLASS = 1;
    public final static int TAG_PLAY_LIST = 2;
    /**
     * Replaced wholesale by setData; the null check in getItemCount covers the case where setData
     * was given null.
     */
    public List<CurriculumBaseModel> data = new ArrayList<>();
    public OnAdapterItemCLickListener cLickListener;



    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order, and any model that is neither a scheme nor a class item gets
        // TAG_PLAY_LIST, so it is cast to VideoPlayList in onBindViewHolder.
        if (data.get(position) instanceof CurriculumClassSchme) {
            return TAG_SCHME;
        } else if (data.get(position) instanceof CurriculumClassItem) {
            return TAG_CLASS;
        } else
            return TAG_PLAY_LIST;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tag is recomputed from the item, which gives the same value that chose this holder's
        // class in onCreateViewHolder, so each cast matches.
        if (getItemViewType(position) == TAG_SCHME) {
            ViewHolderSchme viewHolderSchme = (ViewHolderSchme) holder;
            viewHolderSchme.bindData((CurriculumClassSchme) data.get(position));
        } else if (getItemViewType(position) == TAG_CLASS) {
            ViewHolderClass viewHolderClass = (ViewHolderClass) holder;
            viewHolderClass.bindData((CurriculumClassItem) data.get(position));
        } else if (getItemViewType(position) == TAG_PLAY_LIST) {
            ViewHolderPlayClass viewHolderPlayClass = (ViewHolderPlayClass) holder;
            viewHolderPlayClass.bindData((VideoPlayList) data.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TAG_SCHME) {
            // Inflated without a parent, so the adapter does not attach the view itself;
            // RecyclerView adds it later.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_curiculum_tab, null);
            holder = new ViewHolderSchme(view);
        } else if (viewType == TAG_CLASS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_curiculum_tab_item, null);
            holder = new ViewHolderClass(view);
        } else {
            // Play-list rows reuse the scheme layout; ViewHolderPlayClass hides the "more" label
            // that this layout contains.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_curiculum_tab, null);
            holder = new ViewHolderPlayClass(view);
        }
        return holder;

    }

    class ViewHolderSchme extends RecyclerView.ViewHolder {
        public final View itemView;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.rv)
        public RecyclerView rv;
        @BindView(R.id.tv_more)
        public TextView tvMore;


        public ViewHolderSchme(@NonNull View itemView1) {
            super(itemView1);
            itemView = itemView1;
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CurriculumClassSchme data) {
            tvName.setText(data.getSchname());
            // A fresh nested adapter and layout manager are made on every bind, so a recycled row
            // shows only the children of its new scheme.
            CurriculumTabItemAdapter curriculumTabItemAdapter = new CurriculumTabItemAdapter(data.getChild());
            rv.setAdapter(curriculumTabItemAdapter);
            rv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The lambda captures this bind's scheme, so a tap reports that scheme's id. Taps are
            // ignored while no listener has been set.
            tvMore.setOnClickListener(v -> {
                if (cLickListener == null) {
                    return;
                }
                cLickListener.onItemClick(data.getId());
            });

        }
    }

    class ViewHolderPlayClass extends RecyclerView.ViewHolder {
        public final View itemView;

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.rv)
        public RecyclerView rv;
        @BindView(R.id.tv_more)
        public TextView tvMore;


        public ViewHolderPlayClass(@NonNull View itemView1) {
            super(itemView1);
            itemView = itemView1;
            ButterKnife.bind(this, itemView);
            // Hidden once at creation; bindData never changes its visibility, so the label stays
            // hidden on every rebind.
            tvMore.setVisibility(View.GONE);
        }

        public void bindData(VideoPlayList data) {
            // The row heading is the list's time value rather than a name.
            tvName.setText(data.getTime());
            CurriculumTabItemAdapter curriculumTabItemAdapter = new CurriculumTabItemAdapter(data.getChild());
            rv.setAdapter(curriculumTabItemAdapter);
            rv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

    class ViewHolderClass extends RecyclerView.ViewHolder {
        public final View itemView;

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.tv_class_name)
        public TextView tvClassName;
        @BindView(R.id.tv_class_content)
        public TextView tvClassContent;
        @BindView(R.id.rl)
        public RelativeLayout rl;


        public ViewHolderClass(@NonNull View itemView1) {
            super(itemView1);
            itemView = itemView1;
            ButterKnife.bind(this, itemView);
            // The cast assumes rl sits directly inside a LinearLayout in item_curiculum_tab_item.
            // This constructor then sets 10 dp margins on the left and right and none on the top
            // and bottom.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
            layoutParams.setMargins(JScreenUtils.dip2px(itemView.getContext(), 10.0F), 0, JScreenUtils.dip2px(itemView.getContext(), 10.0F), 0);

        }

        public void bindData(CurriculumClassItem data) {
            GlideUtil.loadCImage(img, data.getPic());
            tvClassName.setText(data.getSchname());
            itemView.setOnClickListener(v -> {
                // The "extra" value is schid unless schid is -1, in which case it is the item's
                // id. For example, schid -1 with id 42 sends 42, while schid 7 sends 7.
                itemView.getContext().startActivity(new Intent(itemView.getContext(), MediaPlayActivity.class)
                        .putExtra("extra", data.getSchid() == -1 ? data.getId() : data.getSchid()).putExtra("extra2", data.getSchname()).putExtra("extra5", data.getPic()));
            });
        }
    }

    /**
     * Stores the caller's list reference itself, not a copy, and redraws every row.
     */
    public void setData(List<CurriculumBaseModel> curriculumClassSchmes) {
        data = curriculumClassSchmes;
        notifyDataSetChanged();
    }

    public void setcLickListener(OnAdapterItemCLickListener cLickListener) {
        this.cLickListener = cLickListener;
    }
}
