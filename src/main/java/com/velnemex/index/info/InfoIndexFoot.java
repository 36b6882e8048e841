/*
 * Hot-sales goods item: every goods item field, plus a goods id and a type.
 */
package com.velnemex.index.info;

/**
 * 热销商品(goods/more_new)：商品项的字段加商品 id 和类型
 */
public class InfoIndexFoot extends InfoIndexBodyContent {
    private String goods_id;
    private String dbgd_type;

    public String getGoods_id() {
        return goods_id;
    }

    public String getDbgd_type() {
        return dbgd_type;
    }
}
