/*
 * Template 5 row holder that reuses the template 1 title-and-goods binding unchanged.
 */
package com.velnemex.index.adapter.indexjf;

import android.view.View;

/**
 * 模板 5
 */
class HolderIndexBody5jf extends HolderIndexBody1jf {

    public HolderIndexBody5jf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
    }
}
