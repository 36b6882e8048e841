/*
 * Opens GoodsDetailsActivity in two ways: points goods by a link_url extra, other goods by
 * goods_id and dbgd_type extras, all of which that page lists on screen.
 */
package com.velnemex.base.tools.skip;

import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转
 */
public class ToolsSkip {

    /**
     * 积分商品详情
     */
    public static void toGoodsJfDetails(Context context, String linkUrl) {
        context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("link_url", linkUrl));
    }

    /**
     * 商品详情
     */
    public static void toGoodsDetails(Context context, String goodsId, String dbgdType) {
        context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                .putExtra("goods_id", goodsId)
                .putExtra("dbgd_type", dbgdType));
    }
}
