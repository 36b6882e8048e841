/*
 * Callback for taps on the home page. onOtherClick receives a numeric code, a position and a
 * button, and onWebClick receives a URL.
 */
package com.velnemex.index.adapter;

import com.velnemex.index.info.InfoIndexButton;

/**
 * 首页点击
 */
public interface OnItemClickListenerIndex {
    /**
     * 777：菜单类型1  666：菜单类型2  888：模板区  999：加载更多
     */
    void onOtherClick(int code, int pos, InfoIndexButton info);

    void onWebClick(String url);
}
