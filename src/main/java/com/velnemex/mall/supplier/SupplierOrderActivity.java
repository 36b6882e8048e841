/*
 * Sales record screen: a full-screen list filled by two independent posts. One post loads the
 * orders, and the other loads parameters whose express list goes to the adapter. The adapter asks
 * for a scan through itemScanClick; the activity then starts ScanActivity and hands the result
 * back with setScanData.
 */
package com.velnemex.mall.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velnemex.base.BaseActivity;
import com.velnemex.base.http.ToolsHttp;
import com.velnemex.base.http.callback.HttpCallback;
import com.velnemex.base.info.InfoBaseParam;
import com.velnemex.base.tools.zxing.ExtraScan;
import com.velnemex.base.tools.zxing.ScanActivity;
import com.velnemex.mall.adapter.supplier.AdapterSupplierOrder;
import com.velnemex.mall.info.InfoSupplierList;
import com.velnemex.mall.port.MallPort;

/**
 * 我的-供货-销售记录
 */
public class SupplierOrderActivity extends BaseActivity {
    /**
     * Request code that ties the scan result back to this screen's request.
     */
    private static final int REQUEST_SCAN = 100;
    private AdapterSupplierOrder mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("销售记录");
        // Built in code without a layout file, so the list fills the whole screen.
        RecyclerView recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AdapterSupplierOrder(this);
        mAdapter.setListener(new AdapterSupplierOrder.ITListener() {
            @Override
            public void itemScanClick() {
                startActivityForResult(new Intent(SupplierOrderActivity.this, ScanActivity.class), REQUEST_SCAN);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The two calls run independently, so orders and express data may arrive in either order.
        ToolsHttp.post(this, MallPort.SUPPLIERORDER_INDEX, new HttpCallback<InfoSupplierList>() {
            @Override
            public void onSuccess(int code, String msg, InfoSupplierList bean) {
                mAdapter.setData(bean.getList());
            }
        });
        ToolsHttp.post(this, MallPort.PARAM_DOWNLOAD, new HttpCallback<InfoBaseParam>() {
            @Override
            public void onSuccess(int code, String msg, InfoBaseParam bean) {
                // Only the EXPRESS part of the parameters is used here.
                mAdapter.setExpressData(bean.getList().getEXPRESS());
            }
        });
    }

    @Override
    protected void onActivityResult(int request, int resultCode, Intent data) {
        super.onActivityResult(request, resultCode, data);
        // Cancelled scans and other requests are ignored; the extra is cast to ExtraScan.
        if (request == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            mAdapter.setScanData((ExtraScan) data.getSerializableExtra(ScanActivity.EXTRA_SCAN));
        }
    }
}
