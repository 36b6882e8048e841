/*
 * Renders a template block as a title, a horizontal list of every content item and an all link.
 * Unlike the body12 holder, it has no banner, and the all link opens IndexExchangeGiftActivity
 * with an activity id.
 */
package com.velnemex.index.adapter.indexjf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velnemex.index.R;
import com.velnemex.index.info.InfoIndexBody;
import com.velnemex.index.jfhot.IndexExchangeGiftActivity;

class HolderIndexBody15jf extends HolderIndexBodyBasejf {
    private final TextView mTvTitle;
    private final TextView mTvAll;
    private final RecyclerView mRecyclerView;

    public HolderIndexBody15jf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvAll = itemView.findViewById(R.id.tv_all);
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
    }
    /**
     * No content item is read directly, so an empty content list only yields an empty strip. The
     * layout manager and adapter are replaced on each bind.
     */
    public void setInfo(final InfoIndexBody info) {
        mTvTitle.setText(info.getBlock_name());

        //内容展示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        AdapterIndexjfGoods adapterIndexjfGoods = new AdapterIndexjfGoods(itemView.getContext());
        adapterIndexjfGoods.setData(info.getContent());
        mRecyclerView.setAdapter(adapterIndexjfGoods);

        mTvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The more link is read at click time and sent as activity_id whatever its link
                // type; this holder has no category branch.
                itemView.getContext().startActivity(new Intent(itemView.getContext(), IndexExchangeGiftActivity.class)
                        .putExtra("activity_id",info.getMore().getLink_url())
                        .putExtra("name", info.getBlock_name()));
            }
        });

    }
}
