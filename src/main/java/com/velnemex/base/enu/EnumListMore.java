/*
 * The two states of a list's "more" row, set through HolderListMore.setData.
 */
package com.velnemex.base.enu;

/**
 * 列表"更多"行的状态：没有更多 / 可以加载更多
 */
public enum EnumListMore {
    NONE,
    SUCCEED
}
