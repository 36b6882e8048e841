/*
 * Ship-order dialog with a spinner of express companies, a number field, and scan and confirm
 * buttons. Spinner entries are built from expressList in order, so the selected position indexes
 * that same list to find the company code. Scan taps go out through ITListener, and the scanned
 * number comes back through setScanData. Confirm validates the input, posts the order id, company
 * code and number, and closes the dialog on success.
 */
package com.velnemex.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.velnemex.base.http.ToolsHttp;
import com.velnemex.base.http.ToolsHttpMap;
import com.velnemex.base.http.callback.HttpCallbackNull;
import com.velnemex.base.info.InfoBaseParam;
import com.velnemex.base.tools.ToolsToast;
import com.velnemex.base.tools.zxing.ExtraScan;
import com.velnemex.mall.R;
import com.velnemex.mall.port.MallPort;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单发货：选快递公司，输入或扫描快递单号
 */
public class DialogExpress extends Dialog {
    private final List<InfoBaseParam.ListBean.EXPRESSBean> mExpressList;
    private final String mOrderId;
    private final Spinner mSpExpress;
    private final EditText mEditNumber;
    /**
     * Must be set with setListener before the scan button is tapped, because the click handler
     * calls it directly.
     */
    private ITListener mListener;

    public interface ITListener {
        void toScanCode();
    }

    public DialogExpress(Context context, List<InfoBaseParam.ListBean.EXPRESSBean> expressList, String orderId) {
        super(context);
        mExpressList = expressList;
        mOrderId = orderId;
        setTitle("发货");
        setContentView(R.layout.dialog_express);
        mSpExpress = findViewById(R.id.sp_express);
        mEditNumber = findViewById(R.id.edit_number);
        List<String> names = new ArrayList<>();
        for (InfoBaseParam.ListBean.EXPRESSBean express : expressList) {
            names.add(express.getName());
        }
        // The adapter holds only the names; codes are read from mExpressList at send time, so the
        // two must keep the same length and order.
        mSpExpress.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        findViewById(R.id.tv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.toScanCode();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    public void setListener(ITListener listener) {
        mListener = listener;
    }

    /**
     * 扫到的单号填入
     */
    public void setScanData(ExtraScan extraScan) {
        // Replaces whatever the user typed.
        mEditNumber.setText(extraScan.getResult());
    }

    private void send() {
        // Trimmed so that a number made only of spaces counts as empty.
        String number = mEditNumber.getText().toString().trim();
        // The selection is -1 when there is nothing to select, for example when the company list
        // is empty.
        if (mSpExpress.getSelectedItemPosition() < 0) {
            ToolsToast.showToast("请选择快递公司");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            ToolsToast.showToast("请输入快递单号");
            return;
        }
        ToolsHttpMap map = new ToolsHttpMap();
        map.put("order_id", mOrderId);
        map.put("express_code", mExpressList.get(mSpExpress.getSelectedItemPosition()).getCode());
        map.put("express_no", number);
        ToolsHttp.post(getContext(), MallPort.ORDER_SEND, map, new HttpCallbackNull() {
            @Override
            public void onSuccess(int code, String msg, String body) {
                // Shows the server's message. This success path is the only place the dialog
                // dismisses itself.
                ToolsToast.showToast(msg);
                dismiss();
            }
        });
    }
}
