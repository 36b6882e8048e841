/*
 * Page for editing the points deduction ratio: it fills the field from the deduct extra, posts the
 * trimmed text on confirm, and on success returns it under deduct with result code 444.
 */
package com.velnemex.earnings.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.velnemex.base.BaseActivity;
import com.velnemex.base.http.ToolsHttp;
import com.velnemex.base.http.ToolsHttpMap;
import com.velnemex.base.http.callback.HttpCallbackNull;
import com.velnemex.earnings.R;

/**
 * 积分抵扣比例设置
 */
public class JfDeductionActivity extends BaseActivity {

    private EditText mEditDeduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jf_deduction);
        setTitleText("积分抵扣");
        mEditDeduct = findViewById(R.id.edit_deduct);
        // A missing extra leaves the field empty.
        mEditDeduct.setText(getIntent().getStringExtra("deduct"));
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void confirm() {
        // Final so the success callback returns the same value that was sent.
        final String deduct = mEditDeduct.getText().toString().trim();
        ToolsHttpMap map = new ToolsHttpMap();
        map.put("deduct", deduct);
        ToolsHttp.post(this, "https://api.mall.example/Api/store/set_deduct", map,
                new HttpCallbackNull() {
                    @Override
                    public void onSuccess(int code, String msg, String body) {
                        // Callers must check for 444, not RESULT_OK.
                        setResult(444, new Intent().putExtra("deduct", deduct));
                        finish();
                    }
                });
    }
}
