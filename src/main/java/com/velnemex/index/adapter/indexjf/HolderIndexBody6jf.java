/*
 * Template 6 row holder that reuses the template 1 title-and-goods binding unchanged.
 */
package com.velnemex.index.adapter.indexjf;

import android.view.View;

/**
 * 模板 6
 */
class HolderIndexBody6jf extends HolderIndexBody1jf {

    public HolderIndexBody6jf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
    }
}
