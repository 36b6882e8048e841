/*
 * Holder for one hot-sales goods row. The whole row is tappable, and the shared goods views are
 * filled in place.
 */
package com.velnemex.index.adapter.indexjf;

import android.view.View;

import com.velnemex.index.info.InfoIndexFoot;

/**
 * 热销商品
 */
class HolderIndexFootjf extends HolderIndexBodyBasejf {

    public HolderIndexFootjf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at tap time, so it follows row moves.
                mListener.onFootClick(v.getContext(), getAdapterPosition());
            }
        });
    }

    public void setInfo(boolean isShowPrice, InfoIndexFoot goods) {
        // Renders into itemView itself, so this row's layout must contain the goods item view ids.
        showGoods(itemView, goods.getTbimage(), goods.getGoods_name(), goods.getPrice(), goods.getCredit(), isShowPrice);
    }
}
