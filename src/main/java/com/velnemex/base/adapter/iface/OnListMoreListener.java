/*
 * Callback for a click on the "more" row, with its text view and state.
 */
package com.velnemex.base.adapter.iface;

import android.widget.TextView;

import com.velnemex.base.enu.EnumListMore;

/**
 * 点击列表"更多"行
 */
public interface OnListMoreListener {
    void onClick(TextView text, EnumListMore mode);
}
