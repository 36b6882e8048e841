/*
 * Income records page; it only sets its title and has no content view.
 */
package com.velnemex.earnings.activity.income;

import android.os.Bundle;

import com.velnemex.base.BaseActivity;

/**
 * 收款记录
 */
public class EarningsIncomeOffLineActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("收款记录");
    }
}
