/*
 * Template 2 row holder that reuses the template 1 title-and-goods binding unchanged.
 */
package com.velnemex.index.adapter.indexjf;

import android.view.View;

/**
 * 模板 2
 */
class HolderIndexBody2jf extends HolderIndexBody1jf {

    public HolderIndexBody2jf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
    }
}
