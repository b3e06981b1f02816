/*
 * Base RecyclerView adapter: every row is made by onCreateHolder whatever the view type, and
 * binding passes the list item at that position. The list is held by reference, so whoever changes
 * it must then notify the adapter.
 */
package com.dormelor.novel.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list: onCreateHolder() makes a row, onHolder() fills it.
 */
public abstract class BaseRecAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> list;
    public Activity activity;

    public BaseRecAdapter(List<T> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    public abstract VH onCreateHolder();

    public abstract void onHolder(VH holder, T bean, int position);

    /**
     * Inflates a row layout that spans the list's width.
     */
    public View getViewByRes(int res) {
        // Inflated without a parent, the root's own layout params are lost, so full-width,
        // wrap-height params are set in their place.
        View view = LayoutInflater.from(activity).inflate(res, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
