/*
 * Supplies an answer-sheet grid of numbered cells, one per QuestionMode, through the BaseAdapter
 * contract. The isScantron flag picks between two modes: marking which questions are done, or
 * coloring each question by its result status. Cells are recycled through a holder kept in each
 * view's tag.
 */
package com.rw.xingkong.study.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.QuestionMode;

import java.util.List;

public class ScantronAdapter extends BaseAdapter {

    public List<QuestionMode> questionModes;
    public Context context;
    public boolean isScantron;

    public ScantronAdapter(Context context,boolean isScantron,List<QuestionMode> list){
        this.context=context;
        this.isScantron=isScantron;
        this.questionModes=list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no cell is requested.
        return questionModes==null?0:questionModes.size();
    }

    @Override
    public Object getItem(int position) {
        return questionModes==null?null:questionModes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell gets its holder attached as the view tag; a recycled cell gets the same
        // holder back and skips the id lookup.
        if (convertView == null) {
            convertView = View.inflate(context,R.layout.item_scantron,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.bindData(position);
        return convertView;
    }

    class ViewHolder {
        public TextView tvItemScantron;

        public ViewHolder(View convertView) {
            tvItemScantron= convertView.findViewById(R.id.tv_item_scantron);
        }

        public void bindData(int pos) {

            QuestionMode mode = questionModes.get(pos);

            // Answer-sheet mode: the background shows whether the question is done, and the label
            // is the question's own number, not its position.
            if(isScantron){
                if(mode.isIsdo()){
                    tvItemScantron.setBackgroundResource(R.mipmap.iv_scantron);
                }else {
                    tvItemScantron.setBackgroundResource(R.drawable.bg_border_scantron_green_50);
                }
                tvItemScantron.setText(""+ mode.getNum());
            }else {
                // Result mode: status 0 gives a green border with main-color text, 1 the right
                // image and 2 the wrong image, both with white text; any other status sets
                // neither, so a recycled cell keeps its old look. The label is the position plus
                // one.
                if(mode.getStatus()==0){
                    tvItemScantron.setTextColor(context.getResources().getColor(R.color.main_color));
                    tvItemScantron.setBackgroundResource(R.drawable.bg_border_scantron_green_50);
                }else if(mode.getStatus()==1){
                    tvItemScantron.setTextColor(context.getResources().getColor(R.color.white));
                    tvItemScantron.setBackgroundResource(R.mipmap.iv_question_right);
                }else if(mode.getStatus()==2){
                    tvItemScantron.setTextColor(context.getResources().getColor(R.color.white));
                    tvItemScantron.setBackgroundResource(R.mipmap.iv_question_erro);
                }
                tvItemScantron.setText((pos+1)+"");
            }
        }
    }
}
