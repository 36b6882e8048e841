/*
 * Opens SupplierOrderActivity on a two-order reply and checks a row's text, totals and detail
 * launch. It then ships the second order through the express dialog with a number typed on
 * ScanActivity. The express list comes from param/download, and the shipment posts to order_send.
 */
package com.velnemex.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.velnemex.base.ServerTest;
import com.velnemex.base.tools.zxing.ScanActivity;
import com.velnemex.mall.supplier.SupplierOrderActivity;
import com.velnemex.mall.supplier.SupplierOrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A tall screen, so both order rows are laid out and have holders.
 */
@Config(qualifiers = "w480dp-h1600dp")
public class SupplierOrderTest extends ServerTest {
    /**
     * O1 holds 2 at 3.5 and 1 at 10, so 3 items and 17.0 in total; O2 has no goods.
     */
    private static final String ORDERS = ("{'list':[{'order_id':'O1','usad_surename':'张三','usad_phone':'138','usad_words':'人民路1号','goods':["
            + "{'goods_name':'杯子','orgo_num':'2','dbgd_supplier_price':'3.5'},{'goods_name':'伞','orgo_num':'1','dbgd_supplier_price':'10'}]},"
            + "{'order_id':'O2','usad_surename':'李四','usad_phone':'139','usad_words':'西湖路2号','goods':[]}]}").replace('\'', '"');
    private SupplierOrderActivity activity;
    private RecyclerView list;

    /**
     * Replies are set before setup and settled after, so the list is filled by the time it is
     * read. The list is the first child of the content view.
     */
    private void open() throws Exception {
        answer("/Api/SupplierOrder/index", ORDERS);
        answer("/Api/param/download", "{\"list\":{\"EXPRESS\":[{\"name\":\"顺丰\",\"code\":\"SF\"},{\"name\":\"圆通\",\"code\":\"YTO\"}]}}");
        answer("/Api/SupplierOrder/order_send", 200, "发货成功", "null");
        activity = Robolectric.setupActivity(SupplierOrderActivity.class);
        settle();
        list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void rowShowsTheOrderAndOpensItsDetail() throws Exception {
        open();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Name and phone are joined by two spaces.
        assertEquals("张三  138", text(row, R.id.tv_user));
        assertEquals("人民路1号", text(row, R.id.tv_address));
        RecyclerView goods = row.findViewById(R.id.recyclerview_goods);
        assertEquals("杯子", text(goods.getChildAt(0), R.id.tv_goods_name));
        assertEquals("x1", text(goods.getChildAt(1), R.id.tv_goods_num));
        // The count sums orgo_num, 2+1=3, and the total sums num times supplier price,
        // 2*3.5+1*10=17.0.
        assertEquals("共计3件商品  合计:", text(row, R.id.tv_all_num));
        assertEquals("¥17.0", text(row, R.id.tv_all_price));
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The detail screen gets the order_id under the key orderId.
        assertEquals("O1", detail.getStringExtra("orderId"));
        SupplierOrderDetailActivity screen = Robolectric.buildActivity(SupplierOrderDetailActivity.class, detail).setup().get();
        assertEquals("订单详情", screen.getTitle());
    }

    @Test
    public void expressDialogShipsItsOwnRowWithAScannedNumber() throws Exception {
        open();
        // Row 1 is O2, so the posted order_id shows that the dialog ships the row it was opened
        // from.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_add_express).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.sp_express)).setSelection(1);
        // With the second express entry, YTO, selected but no number entered, confirm is refused
        // with a toast.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.tv_scan).performClick();
        Intent toScan = shadowOf(activity).getNextStartedActivityForResult().intent;
        // ScanActivity is built from the captured intent. Typing into edit_code and confirming
        // sets its result, which is forwarded so the dialog fills in its number.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, toScan).setup().get();
        ((EditText) scan.findViewById(R.id.edit_code)).setText("YT123");
        scan.findViewById(R.id.tv_confirm).performClick();
        shadowOf(activity).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("order_id=O2&express_code=YTO&express_no=YT123", form("/Api/SupplierOrder/order_send"));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        // After the server's msg is shown, the dialog is dismissed.
        assertFalse(dialog.isShowing());
    }
}
