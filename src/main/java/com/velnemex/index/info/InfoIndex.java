/*
 * Top-level home page data: a price display flag, banners, nav buttons, points levels and template
 * blocks.
 */
package com.velnemex.index.info;

import com.velnemex.index.info.jifen.JfLevel;

import java.util.List;

/**
 * 积分商城首页(mall/mallcenter)
 */
public class InfoIndex {
    private boolean price_display;
    private List<InfoIndexBanner> swipes;
    private List<InfoIndexButton> nav;
    private List<JfLevel> jflevel;
    private List<InfoIndexBody> blocks;

    /**
     * The getters hand back the stored lists themselves, not copies.
     */
    public boolean getPrice_display() {
        return price_display;
    }

    public List<InfoIndexBanner> getSwipes() {
        return swipes;
    }

    public List<InfoIndexButton> getNav() {
        return nav;
    }

    public List<JfLevel> getJflevel() {
        return jflevel;
    }

    public List<InfoIndexBody> getBlocks() {
        return blocks;
    }
}
