/*
 * Template 7 row holder that reuses the template 1 title-and-goods binding unchanged.
 */
package com.velnemex.index.adapter.indexjf;

import android.view.View;

/**
 * 模板 7
 */
class HolderIndexBody7jf extends HolderIndexBody1jf {

    public HolderIndexBody7jf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView, listener);
    }
}
