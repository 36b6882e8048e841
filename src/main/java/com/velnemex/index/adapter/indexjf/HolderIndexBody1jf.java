/*
 * Binds a template row by setting the block title, clearing the content strip and adding one goods
 * view for each content item.
 */
package com.velnemex.index.adapter.indexjf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnemex.index.R;
import com.velnemex.index.info.InfoIndexBody;
import com.velnemex.index.info.InfoIndexBodyContent;

/**
 * 模板 1：标题和全部内容项，模板 2 至 9 同样显示
 */
class HolderIndexBody1jf extends HolderIndexBodyBasejf {
    private final TextView mTvTitle;
    private final LinearLayout mLnContent;

    public HolderIndexBody1jf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mLnContent = itemView.findViewById(R.id.ln_content);
    }

    public void setInfo(InfoIndexBody info) {
        mTvTitle.setText(info.getBlock_name());
        // Clearing first matters because the holder is recycled; without it, goods from the
        // previously bound block would stay. Each view is wired with its index i, so with three
        // items a tap on the second reports index 1. Price lines follow the block's showPrice
        // flag.
        mLnContent.removeAllViews();
        for (int i = 0; i < info.getContent().size(); i++) {
            InfoIndexBodyContent content = info.getContent().get(i);
            setOnClickListener(addGoods(mLnContent, content.getTbimage(), content.getGoods_name(),
                    content.getPrice(), content.getCredit(), info.isShowPrice()), i);
        }
    }
}
