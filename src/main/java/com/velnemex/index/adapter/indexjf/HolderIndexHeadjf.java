/*
 * Binds the home head: a banner strip of images, a nav strip of menu buttons and the points line.
 * Banner taps and button taps both go to onHeadClick with the item's index; headType 0 marks
 * banners and 1 marks buttons. Each set call clears its strip before refilling it, because the
 * holder is recycled.
 */
package com.velnemex.index.adapter.indexjf;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnemex.base.tools.ToolsImage;
import com.velnemex.index.R;
import com.velnemex.index.info.InfoIndexBanner;
import com.velnemex.index.info.InfoIndexButton;

import java.util.List;

/**
 * 首页 head：轮播图、菜单、积分
 */
class HolderIndexHeadjf extends RecyclerView.ViewHolder {
    /**
     * Used to build banner views and read screen density, and passed on to the listener with each
     * tap.
     */
    private final Context mContext;
    private final OnIndexJfHolderClickListener mListener;
    private final LinearLayout mLnBanner;
    private final LinearLayout mLnNav;
    private final TextView mTvJf;

    public HolderIndexHeadjf(Context context, View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView);
        mContext = context;
        mListener = listener;
        mLnBanner = itemView.findViewById(R.id.ln_banner);
        mLnNav = itemView.findViewById(R.id.ln_nav);
        mTvJf = itemView.findViewById(R.id.tv_jf);
    }

    private void setOnClickListener(View view, final int headType, final int pos) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context comes from the constructor, not from the tapped view.
                mListener.onHeadClick(mContext, headType, pos);
            }
        });
    }

    public void setBanner(List<InfoIndexBanner> list) {
        mLnBanner.removeAllViews();
        // Banners are sized in dp: at density 2.0, each banner becomes 600 by 240 pixels.
        float density = mContext.getResources().getDisplayMetrics().density;
        for (int i = 0; i < list.size(); i++) {
            ImageView image = new ImageView(mContext);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0xFFFFE0B2);
            mLnBanner.addView(image, new LinearLayout.LayoutParams((int) (300 * density), (int) (120 * density)));
            ToolsImage.loader(list.get(i).getImage(), image);
            setOnClickListener(image, 0, i);
        }
    }

    public void setButton(List<InfoIndexButton> list) {
        mLnNav.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            InfoIndexButton button = list.get(i);
            // Buttons reuse the goods item layout. Price and credit are null, so passing false
            // keeps the price line, which would otherwise show null text, hidden.
            setOnClickListener(HolderIndexBodyBasejf.addGoods(mLnNav, button.getImage(), button.getName(), null, null, false), 1, i);
        }
    }

    /**
     * 没有菜单时不占位
     */
    public void setViewpagerNavData(List<InfoIndexButton> list) {
        // Only toggles visibility, while setButton fills the strip; an empty list therefore leaves
        // no gap.
        mLnNav.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setJfData(String jf) {
        mTvJf.setText("我的积分：" + jf);
    }
}
