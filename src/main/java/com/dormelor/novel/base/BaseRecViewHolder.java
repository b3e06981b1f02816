/*
 * Row holder whose annotated view fields are bound from the row view as soon as the holder is
 * made.
 */
package com.dormelor.novel.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
