/*
 * Shows each PairList entry as a two-line row, with the value in 16sp black text above the key in
 * 12sp grey text. The base ArrayAdapter is given the key list, so the row count follows that list.
 * getView reads both lists at the same position, so the value list must be at least as long as the
 * key list. Inflated rows are reused through a ViewHolder stored as the view's tag.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class TracebackListAdapter extends ArrayAdapter {
    private LayoutInflater inflater;
    private ArrayList<String> primaryTexts;
    private ArrayList<String> secondaryTexts;
    /**
     * Reassigned on each getView call, so it only ever refers to the row being bound at that
     * moment.
     */
    private ViewHolder holder;

    public TracebackListAdapter(Context context, PairList pairList) {
        super(context, android.R.layout.simple_list_item_2, pairList.getKeys());
        inflater = LayoutInflater.from(context);
        primaryTexts = pairList.getValues();
        secondaryTexts = pairList.getKeys();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A row is inflated and its two TextViews looked up only once; recycled rows get them back
        // from the tag.
        if (view == null) {
            view = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
            holder = new ViewHolder();
            holder.primaryText = (TextView) view.findViewById(android.R.id.text1);
            holder.secondaryText = (TextView) view.findViewById(android.R.id.text2);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.primaryText.setText(primaryTexts.get(position));
        holder.primaryText.setTextColor(Color.BLACK);
        holder.primaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        holder.secondaryText.setText(secondaryTexts.get(position));
        holder.secondaryText.setTextColor(Color.GRAY);
        holder.secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        // A non-clickable row does not take the tap for itself, so the list's item click handling
        // still gets it.
        view.setClickable(false);
        return view;
    }

    static final class ViewHolder {
        TextView primaryText;
        TextView secondaryText;
    }
}
