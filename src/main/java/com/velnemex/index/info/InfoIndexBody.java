/*
 * One home template block: an id, a name, content items, a more link and a local price flag.
 */
package com.velnemex.index.info;

import java.util.List;

/**
 * 首页模板区
 */
public class InfoIndexBody {
    private int block_id;
    private String block_name;
    private List<InfoIndexBodyContent> content;
    private MoreBean more;
    /**
     * Transient and set only through setShowPrice. Unless it is set, it stays false and
     * HolderIndexBody1jf hides the prices.
     */
    private transient boolean showPrice;

    public int getBlock_id() {
        return block_id;
    }

    public String getBlock_name() {
        return block_name;
    }

    public List<InfoIndexBodyContent> getContent() {
        return content;
    }

    public MoreBean getMore() {
        return more;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    /**
     * 查看更多
     */
    public static class MoreBean {
        private int link_type;
        private String link_url;

        public int getLink_type() {
            return link_type;
        }

        public String getLink_url() {
            return link_url;
        }
    }
}
