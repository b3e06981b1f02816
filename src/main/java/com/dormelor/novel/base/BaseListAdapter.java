/*
 * Base adapter for a ListView over a caller's list: counts and items come straight from that list,
 * and a row layout is inflated only when the ListView has no recycled row to hand back. The list
 * is held by reference, not copied, so changes to it show after notifyDataSetChanged.
 */
package com.dormelor.novel.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter: inflates getViewByRes() once per row and lets getOwnView() fill it.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Activity activity;
    public List<T> list;

    public BaseListAdapter(Activity activity, List<T> list) {
        this.activity = activity;
        this.list = list;
    }

    public abstract int getViewByRes();

    public abstract View getOwnView(int position, T been, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(getViewByRes(), parent, false);
        }
        return getOwnView(position, list.get(position), convertView, parent);
    }
}
