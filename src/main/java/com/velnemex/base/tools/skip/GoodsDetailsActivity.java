/*
 * Goods detail page that lists every intent extra as a "key: value" line in a padded text view,
 * such as goods_id and dbgd_type from ToolsSkip.
 */
package com.velnemex.base.tools.skip;

import android.os.Bundle;
import android.widget.TextView;

import com.velnemex.base.BaseActivity;

/**
 * 商品详情：详情内容不在本部分，页面带出传入的值
 */
public class GoodsDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("商品详情");
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        for (String key : extras.keySet()) {
            // getString gives null for an extra that is not a string, which shows as "null".
            text.append(key).append(": ").append(extras.getString(key)).append('\n');
        }
        TextView tvValues = new TextView(this);
        tvValues.setPadding(32, 32, 32, 32);
        // trim drops the newline after the last line.
        tvValues.setText(text.toString().trim());
        setContentView(tvValues);
    }
}
