/*
 * Holder for the heading above the hot-sales goods; showTitle hides the heading text when there
 * are no such goods.
 */
package com.velnemex.index.adapter.indexjf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velnemex.index.R;

/**
 * 热销商品标题，有热销商品时才显示
 */
class HolderIndexFootTitlejf extends RecyclerView.ViewHolder {

    public HolderIndexFootTitlejf(View itemView) {
        super(itemView);
    }

    public void showTitle(boolean isFootEmpty) {
        // GONE also frees the space the title would take.
        itemView.findViewById(R.id.tv_title).setVisibility(isFootEmpty ? View.GONE : View.VISIBLE);
    }
}
