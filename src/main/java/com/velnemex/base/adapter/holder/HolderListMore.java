/*
 * Holder for a list's trailing "more" row: setData stores the state and picks the row text, and a
 * click passes the text view and the stored state to the listener.
 */
package com.velnemex.base.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velnemex.base.R;
import com.velnemex.base.adapter.iface.OnListMoreListener;
import com.velnemex.base.enu.EnumListMore;

/**
 * 列表"更多"行
 */
public class HolderListMore extends RecyclerView.ViewHolder {
    public final TextView text;
    private EnumListMore mMode = EnumListMore.NONE;

    public HolderListMore(View itemView, final OnListMoreListener listener) {
        super(itemView);
        text = itemView.findViewById(R.id.tv_more);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mMode at click time, so the listener gets the state from the latest
                // setData, or NONE before any call.
                listener.onClick(text, mMode);
            }
        });
    }

    public void setData(EnumListMore mode) {
        mMode = mode;
        text.setText(mode == EnumListMore.SUCCEED ? "点击加载更多" : "没有更多了");
    }
}
