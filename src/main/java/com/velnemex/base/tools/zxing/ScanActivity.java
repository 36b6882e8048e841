package com.velnemex.base.tools.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.velnemex.base.BaseActivity;
import com.velnemex.base.R;

/**
 * Stand-in for the camera scanner (these machines have no camera): the code is typed in and
 * handed back as an ExtraScan under EXTRA_SCAN, as a scan would be.
 */
public class ScanActivity extends BaseActivity {
    public static final String EXTRA_SCAN = "scan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        setTitleText("扫一扫");
        final EditText editCode = findViewById(R.id.edit_code);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCAN, new ExtraScan(editCode.getText().toString().trim())));
                finish();
            }
        });
    }
}
