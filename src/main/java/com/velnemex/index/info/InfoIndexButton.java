/*
 * One home menu button with a name, icon image, numeric type and link; the head shows only the
 * name and image.
 */
package com.velnemex.index.info;

/**
 * 首页菜单按钮
 */
public class InfoIndexButton {
    private String name;
    private String image;
    private int type;
    private String link;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
