/*
 * Template 9 row holder that reuses the template 1 title-and-goods binding unchanged.
 */
package com.velnemex.index.adapter.indexjf;

import android.view.View;

/**
 * 模板 9
 */
class HolderIndexBody9jf extends HolderIndexBody1jf {

    public HolderIndexBody9jf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
    }
}
