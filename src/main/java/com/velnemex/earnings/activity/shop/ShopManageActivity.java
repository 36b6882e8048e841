/*
 * Shows the store management summary and links to its sub-pages. initData fetches store/index and
 * fills the deduction percentage, the voice switch and the random-credit range, mirroring the
 * voice setting into SPUtil. Toggling the switch writes the matching marker locally and posts the
 * new state to store/set_voice. A result from the deduction page updates the percentage directly,
 * while a result from the random-credit page triggers a fresh fetch.
 */
package com.velnemex.earnings.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.velnemex.base.BaseActivity;
import com.velnemex.base.http.ToolsHttp;
import com.velnemex.base.http.ToolsHttpMap;
import com.velnemex.base.http.callback.HttpCallback;
import com.velnemex.base.http.callback.HttpCallbackNull;
import com.velnemex.base.tools.sputil.SPUtil;
import com.velnemex.earnings.R;
import com.velnemex.earnings.activity.income.EarningsIncomeOffLineActivity;
import com.velnemex.earnings.boss.JfDeductionActivity;
import com.velnemex.earnings.info.jfmall.InfoStoreManager;

/**
 * 店铺管理页面
 */

public class ShopManageActivity extends BaseActivity {

    private Switch mSwitchButton;
    private TextView mTvJfDeduction;
    private TextView mTvRandomJf;
    /**
     * Deduction value as the server sends it; passed to JfDeductionActivity and replaced by that
     * page's result.
     */
    private String mDeduct;
    private int mHeight;
    private int mLow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_shop_manage );
        setTitleText("店铺管理");
        initView();
        initData();
        setListener();
    }

    private void setListener() {
        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
               // The server gets "1" for on and "0" for off, while SPUtil keeps a separate on or
               // off marker under the key voice.
               String setVoice = "0";
                if (isChecked){
                    setVoice = "1";
                    SPUtil.put("voice","123");
                }else{
                    SPUtil.put("voice","456");
                }
                setVoice(setVoice);
            }
        });

        findViewById(R.id.linear_shop_info).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShopManageActivity.this,ShopInfoActivity.class));

            }
        } );

        findViewById(R.id.linear_random).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 666 pairs with the result code RandomJFActivity sets after saving,
                // and onActivityResult answers it by reloading.
                startActivityForResult(new Intent(ShopManageActivity.this,RandomJFActivity.class),666);
            }
        } );
        findViewById(R.id.linear_jf_deduct).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult( new Intent(ShopManageActivity.this,JfDeductionActivity.class)
                        .putExtra("deduct", mDeduct+""),
                        444 );
            }
        } );

        findViewById( R.id.linear_receipt_record ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent( ShopManageActivity.this,EarningsIncomeOffLineActivity.class ));
            }
        } );
    }

    private void setVoice(String setVoice) {
        ToolsHttpMap map = new ToolsHttpMap();
        map.put("voice",setVoice);

        ToolsHttp.post(this, "https://api.mall.example/Api/store/set_voice",map,
                new HttpCallbackNull() {
                    // Nothing is done on success, because the switch already shows the new state.
                    @Override
                    public void onSuccess(int code, String msg, String body) {

                    }
                });
    }

    private void initData() {
        ToolsHttp.post(this, "https://api.mall.example/Api/store/index",
                new HttpCallback<InfoStoreManager>() {
                    @Override
                    public void onSuccess(int code, String msg, final InfoStoreManager bean) {
                        mDeduct = bean.getDeduct();
                        mTvJfDeduction.setText(mDeduct +"%");
                        String voice = bean.getVoice();
                        // Only an exact "0" turns the switch off; any other value, including null,
                        // turns it on.
                        if(TextUtils.equals("0", voice)){
                            // The change listener is attached in setListener before this response
                            // arrives, so setChecked here fires it whenever the state changes,
                            // which also posts the loaded value back through setVoice.
                            mSwitchButton.setChecked(false);
                            SPUtil.put("voice","456");
                        }else{
                            mSwitchButton.setChecked(true);
                            SPUtil.put("voice","123");
                        }

                        mHeight = bean.getScope().getHeight();
                        mLow = bean.getScope().getLow();
                        // Shown as low ~ high; for example 10 and 50 give "10 ~ 50".
                        mTvRandomJf.setText(mLow + " ~ " + mHeight);
                    }
                });


    }

    private void initView() {
        mSwitchButton = findViewById( R.id.switch_button );
        mTvJfDeduction = findViewById( R.id.tv_jf_deduction );
        mTvRandomJf = findViewById( R.id.tv_random_jf );
    }



    @Override
    protected void onActivityResult(int request, int resultCode, Intent data) {
        super.onActivityResult( request, resultCode, data );

        // Results without an Intent are ignored, and the two pages are told apart by result code
        // rather than request code.
        if (data!=null) {
            if (resultCode==444){
                // The deduction page returns its new value in the deduct extra, shown with a
                // percent sign; for example 15 gives 15%.
                mDeduct = data.getStringExtra( "deduct" );
                mTvJfDeduction.setText(mDeduct+"%");
            }else if (resultCode==666){
                // The random-credit page's extras are not read; the whole summary is reloaded from
                // the server instead.
                initData();
            }
        }

    }
}
