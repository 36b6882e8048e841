/*
 * Given the selected position each time a LoopView drag ends.
 */
package com.velnemex.earnings.customview.loopview;

/**
 * 滚轮停下时选中的位置
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
