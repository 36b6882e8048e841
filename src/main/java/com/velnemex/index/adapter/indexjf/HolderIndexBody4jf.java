/*
 * Template 4 row holder that reuses the template 1 title-and-goods binding unchanged.
 */
package com.velnemex.index.adapter.indexjf;

import android.view.View;

/**
 * 模板 4
 */
class HolderIndexBody4jf extends HolderIndexBody1jf {

    public HolderIndexBody4jf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
    }
}
