/*
 * Points exchange screen; onCreate only sets the title from the name extra.
 */
package com.velnemex.index.jfhot;

import android.os.Bundle;

import com.velnemex.base.BaseActivity;

/**
 * 积分兑换专区：按 activity_id(活动) 或 cate(类目) 打开，标题为 name；列表不在本部分
 */
public class IndexExchangeGiftActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the name extra is missing, null is passed here.
        setTitleText(getIntent().getStringExtra("name"));
    }
}
