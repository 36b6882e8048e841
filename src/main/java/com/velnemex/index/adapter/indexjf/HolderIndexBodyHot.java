/*
 * Binds the hot-goods row: one text tab for each points level, then one goods view for each hot
 * item. Both strips are cleared first because the holder is recycled.
 */
package com.velnemex.index.adapter.indexjf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnemex.index.R;
import com.velnemex.index.info.InfoIndexGoodsHot;
import com.velnemex.index.info.jifen.JfLevel;

import java.util.List;

/**
 * 热购：积分档标签和该档商品
 */
class HolderIndexBodyHot extends HolderIndexBodyBasejf {
    private final LinearLayout mLnTab;
    private final LinearLayout mLnGoods;

    public HolderIndexBodyHot(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
        mLnTab = itemView.findViewById(R.id.ln_tab);
        mLnGoods = itemView.findViewById(R.id.ln_goods);
    }

    public void setHotData(List<JfLevel> titles, List<InfoIndexGoodsHot.GlistBean> goods) {
        mLnTab.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            // Copied to a final local so that each listener keeps its own index. With three
            // levels, tapping the third tab calls onHotClick(2), which passes the index rather
            // than the level id.
            final int pos = i;
            TextView tab = new TextView(itemView.getContext());
            // These padding values are raw pixels.
            tab.setPadding(24, 16, 24, 16);
            tab.setTextColor(0xFFE53935);
            tab.setText(titles.get(i).getName());
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onHotClick(pos);
                }
            });
            mLnTab.addView(tab);
        }
        mLnGoods.removeAllViews();
        for (InfoIndexGoodsHot.GlistBean bean : goods) {
            // Hot goods always show the price line.
            addGoods(mLnGoods, bean.getTbimage(), bean.getGoods_name(), bean.getPrice(), bean.getCredit(), true);
        }
    }
}
