/*
 * One goods item in a template block: name, image, price, credit and a tap link.
 */
package com.velnemex.index.info;

/**
 * 模板区内容项
 */
public class InfoIndexBodyContent {
    private String goods_name;
    private String tbimage;
    /**
     * Price and credit are strings, which showGoods prints as-is after ¥ and +.
     */
    private String price;
    private String credit;
    private int link_type;
    private String link_url;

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

    public int getLink_type() {
        return link_type;
    }

    public String getLink_url() {
        return link_url;
    }
}
