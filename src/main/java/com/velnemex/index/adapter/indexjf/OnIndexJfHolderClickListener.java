/*
 * Receives taps from the home row holders, with one method for each row kind.
 */
package com.velnemex.index.adapter.indexjf;

import android.content.Context;

/**
 * 首页各行的点击
 */
public interface OnIndexJfHolderClickListener {
    void onHeadClick(Context context, int headType, int pos);

    /**
     * In the holders shown, bodyType receives the adapter position and contentType receives the
     * item's index within the row.
     */
    void onBodyClick(Context context, int bodyType, int contentType);

    void onHotClick(int pos);

    void onFootClick(Context context, int pos);
}
