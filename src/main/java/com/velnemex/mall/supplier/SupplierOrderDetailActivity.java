/*
 * Order detail screen that shows only the order number taken from the orderId extra.
 */
package com.velnemex.mall.supplier;

import android.os.Bundle;
import android.widget.TextView;

import com.velnemex.base.BaseActivity;

/**
 * 销售记录详情：详情内容不在本部分，页面带出订单号
 */
public class SupplierOrderDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("订单详情");
        TextView tvOrderId = new TextView(this);
        tvOrderId.setPadding(32, 32, 32, 32);
        // A missing extra shows the text null after the label. The padding values are raw pixels.
        tvOrderId.setText("订单号：" + getIntent().getStringExtra("orderId"));
        setContentView(tvOrderId);
    }
}
