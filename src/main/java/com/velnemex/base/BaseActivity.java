/*
 * Base page for the app's activities: it keeps itself as a Context field for subclasses and wraps
 * setTitle as setTitleText.
 */
package com.velnemex.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * 页面基类
 */
public class BaseActivity extends Activity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * 标题栏文字
     */
    public void setTitleText(String title) {
        setTitle(title);
    }
}
