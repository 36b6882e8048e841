package com.velnemex.index.info;

/**
 * 热购
 */
public class InfoIndexGoodsHot {

    /**
     * 热购商品，与热销商品字段相同(goods/more_new 按 cate)
     */
    public static class GlistBean extends InfoIndexFoot {
    }
}
