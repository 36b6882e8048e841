/*
 * Renders a template block as a banner image above a horizontal goods list. The first content item
 * supplies the banner image, and the remaining items go to an AdapterIndexjfGoods. The all link
 * opens IndexExchangeGiftActivity according to the block's more link type.
 */
package com.velnemex.index.adapter.indexjf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnemex.base.tools.ToolsImage;
import com.velnemex.index.R;
import com.velnemex.index.info.InfoIndexBody;
import com.velnemex.index.info.InfoIndexBodyContent;
import com.velnemex.index.jfhot.IndexExchangeGiftActivity;

import java.util.ArrayList;
import java.util.List;

class HolderIndexBody12jf extends HolderIndexBodyBasejf {
    private final TextView mTvTitle;
    private final TextView mTvAll;
    private final ImageView mImgBanner;
    private final RecyclerView mRecyclerView;

    public HolderIndexBody12jf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvAll = itemView.findViewById(R.id.tv_all);
        mImgBanner = itemView.findViewById(R.id.img_banner);
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
    }
    /**
     * Needs at least one content item, because get(0) throws on an empty list. A new layout
     * manager and adapter are set on every bind, so a recycled holder never keeps the previous
     * block's goods.
     */
    public void setInfo(final InfoIndexBody info) {
        mTvTitle.setText(info.getBlock_name());
        ToolsImage.loader(info.getContent().get(0).getTbimage(), mImgBanner);

        //内容展示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        AdapterIndexjfGoods adapterIndexjfGoods = new AdapterIndexjfGoods(itemView.getContext());
        List<InfoIndexBodyContent> data = new ArrayList<>();
        // Starts at 1 because item 0 is the banner. Example: 4 content items give a banner from
        // item 0 and a list of items 1 to 3.
        for (int i = 1; i <info.getContent().size() ; i++) {
            data.add(info.getContent().get(i));
        }
        adapterIndexjfGoods.setData(data);
        mRecyclerView.setAdapter(adapterIndexjfGoods);

        // Reports banner taps with content index 0, the item whose image the banner shows.
        setOnClickListener(mImgBanner, 0);

        // Read once at bind time; the click handler uses these captured values, not info at click
        // time.
        final String moreLinkUrl = info.getMore().getLink_url();
        final int moreLinkType = info.getMore().getLink_type();

        mTvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 10 passes the url as activity_id and type 5 as cate; any other type leaves
                // the tap without effect.
                if(moreLinkType == 10){
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), IndexExchangeGiftActivity.class)
                            .putExtra("activity_id",moreLinkUrl)
                            .putExtra("name", info.getBlock_name()));
                }else if(moreLinkType == 5){//类目
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), IndexExchangeGiftActivity.class)
                            .putExtra("cate",moreLinkUrl)
                            .putExtra("name",info.getBlock_name()));
                }
            }
        });

    }
}
