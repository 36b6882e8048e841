/*
 * Template 3 row holder that reuses the template 1 title-and-goods binding unchanged.
 */
package com.velnemex.index.adapter.indexjf;

import android.view.View;

/**
 * 模板 3
 */
class HolderIndexBody3jf extends HolderIndexBody1jf {

    public HolderIndexBody3jf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
    }
}
