/*
 * Loads and edits a store's random-credit settings for shop payments: a count plus a low and a
 * high bound. On create the views are bound, then the current values are fetched from store/credit
 * and written into the three fields, and the returned tips feed the help dialog behind the right
 * icon. Confirm posts the edited text to store/set_credit and, on success, returns result code 666
 * with the low and high values as extras before closing.
 */
package com.velnemex.earnings.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.velnemex.base.BaseActivity;
import com.velnemex.base.http.ToolsHttp;
import com.velnemex.base.http.ToolsHttpMap;
import com.velnemex.base.http.callback.HttpCallback;
import com.velnemex.base.http.callback.HttpCallbackNull;
import com.velnemex.earnings.R;
import com.velnemex.earnings.dialog.InstructDialog;
import com.velnemex.earnings.info.jfmall.InfoRandom;

import java.util.List;

/**
 * 店铺收款随机积分范围专用页面
 */

public class RandomJFActivity extends BaseActivity {

    private EditText mEditTimes;
    private EditText mStartJf;
    private EditText mEndJf;
    private ImageView mBtnRight;
    private InstructDialog mInstructDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_jf);
        setTitleText("随机积分");
        // initView must run before initData, because the response callback writes into the fields
        // that initView binds.
        initView();
        initData();
    }
    private void initData() {

            ToolsHttp.post(RandomJFActivity.this,
                    "https://api.mall.example/Api/store/credit",
                    new HttpCallback<InfoRandom>() {
                        @Override
                        public void onSuccess(int code, String msg, final InfoRandom bean) {
                            // A null body leaves the fields empty and the help icon without this
                            // page's click listener.
                            if (bean == null)
                                return;

                            mEditTimes.setText(bean.getNumbers()+"");
                            mStartJf.setText(bean.getScope().getLow()+"");
                            mEndJf.setText(bean.getScope().getHeight()+"");
                            final List<InfoRandom.TipsBean> tips = bean.getTips();
                            // The listener is attached only after a successful load, so the tips
                            // it captures are the ones from this response.
                            mBtnRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showInstructDialog(tips);
                                }
                            });

                        }
                    });




    }

    private void initView() {
        mEditTimes = findViewById(R.id.edit_times);
        mStartJf = findViewById(R.id.edit_start_jf);
        mEndJf = findViewById(R.id.edit_end_jf);
        mBtnRight = findViewById(R.id.img_right);
        findViewById(R.id.tv_confirm).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        } );
    }

    /**
     * 显示说明
     */
    private void showInstructDialog(List<InfoRandom.TipsBean> data) {
        // Returning early while a dialog is still showing keeps repeated taps from stacking
        // dialogs; a closed one is replaced with a fresh instance.
        if (mInstructDialog != null && mInstructDialog.isShowing()) {
            return;
        }
        mInstructDialog = new InstructDialog(this,data);
        mInstructDialog.show();
    }

    /**
     * 确认
     */
    private void confirm() {
        final String times = mEditTimes.getText().toString().trim();
        final String startJF = mStartJf.getText().toString().trim();
        final String endJF = mEndJf.getText().toString().trim();



        // Values are sent as trimmed text exactly as typed, so an empty field goes out as an empty
        // string.
        ToolsHttpMap map = new ToolsHttpMap();
        map.put("numbers",times);
        map.put("low",startJF);
        map.put("height",endJF);

        ToolsHttp.post(RandomJFActivity.this, "https://api.mall.example/Api/store/set_credit",
                map,
                new HttpCallbackNull() {
                    @Override
                    public void onSuccess(int code, String msg, String body) {
                        Intent intent = new Intent();
                        intent.putExtra("low",startJF);
                        intent.putExtra("height",endJF);
                        // Code 666 matches the request code ShopManageActivity uses to open this
                        // page, and there it triggers a reload of the summary.
                        RandomJFActivity.this.setResult(666,intent);
                        finish();
                    }
                }
        );
    }
}
