/*
 * One home banner: an image address plus a link type and a link target for taps.
 */
package com.velnemex.index.info;

/**
 * 首页轮播图
 */
public class InfoIndexBanner {
    private String image;
    private int link_type;
    private String link_url;

    public String getImage() {
        return image;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getLink_url() {
        return link_url;
    }
}
