package com.velnemex.index.info;

/**
 * 热销商品(goods/more_new)
 */
public class InfoIndexFoot {
    private String goods_id;
    private String dbgd_type;
    private String goods_name;
    private String tbimage;
    private String price;
    private String credit;

    public String getGoods_id() {
        return goods_id;
    }

    public String getDbgd_type() {
        return dbgd_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getTbimage() {
        return tbimage;
    }

    public String getPrice() {
        return price;
    }

    public String getCredit() {
        return credit;
    }
}
