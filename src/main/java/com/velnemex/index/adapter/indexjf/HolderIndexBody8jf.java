/*
 * Template 8 row holder that reuses the template 1 title-and-goods binding unchanged.
 */
package com.velnemex.index.adapter.indexjf;

import android.view.View;

/**
 * 模板 8
 */
class HolderIndexBody8jf extends HolderIndexBody1jf {

    public HolderIndexBody8jf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
    }
}
