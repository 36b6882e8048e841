/*
 * One points level; the hot row shows its name as a tab.
 */
package com.velnemex.index.info.jifen;

/**
 * 热购积分档
 */
public class JfLevel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
