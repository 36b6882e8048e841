/*
 * Shows a horizontal strip of points goods for a home page block. setData copies the given content
 * list and refreshes the strip. Each row shows an image, a name and a cash-plus-points price, and
 * a tap opens the points goods detail for that item's link_url.
 */
package com.velnemex.index.adapter.indexjf;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnemex.base.tools.ToolsImage;
import com.velnemex.base.tools.skip.ToolsSkip;
import com.velnemex.index.R;
import com.velnemex.index.info.InfoIndexBodyContent;

import java.util.ArrayList;
import java.util.List;

public class AdapterIndexjfGoods extends RecyclerView.Adapter<AdapterIndexjfGoods.ViewHolder> {
    private List<InfoIndexBodyContent> mContentList = new ArrayList<>();
    private Context mContext;

    public AdapterIndexjfGoods(Context context) {
        mContext = context;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen until
     * setData runs again.
     */
    public void setData(List<InfoIndexBodyContent> data) {
        mContentList.clear();
        mContentList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_index_jf_goods, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final InfoIndexBodyContent content = mContentList.get(position);

        viewHolder.mTvName.setText(content.getGoods_name());
        // Example: price 12 and credit 300 display as ¥12+300积分.
        viewHolder.mTvPrice.setText("¥" + content.getPrice() + "+" + content.getCredit() + "积分");

        ToolsImage.loader(content.getTbimage(), viewHolder.mImageIcon);

        // The listener captures the item bound here, so a tap opens the detail of the content that
        // was at this position when it was bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToolsSkip.toGoodsJfDetails(mContext, content.getLink_url());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    /**
     * Looks up the three views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mImageIcon;
        private final TextView mTvName;
        private final TextView mTvPrice;

        public ViewHolder(View itemView) {
            super(itemView);

            mImageIcon = itemView.findViewById(R.id.img_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);

        }
    }
}
