/*
 * Lists supplier orders in a RecyclerView: each row shows the recipient's name and phone, the
 * address, a nested goods list, and a piece count and price total computed from each good's
 * quantity times its supplier price. Tapping the row or its goods list starts
 * SupplierOrderDetailActivity with the order id under "orderId". The add-express button opens a
 * DialogExpress built from the current express list and that order's id. The dialog's scan request
 * goes out through the ITListener, and the scan result comes back through setScanData into that
 * same dialog.
 */
package com.velnemex.mall.adapter.supplier;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnemex.base.info.InfoBaseParam;
import com.velnemex.base.tools.L;
import com.velnemex.base.tools.zxing.ExtraScan;
import com.velnemex.mall.R;
import com.velnemex.mall.dialog.DialogExpress;
import com.velnemex.mall.info.InfoSupplierList;
import com.velnemex.mall.supplier.SupplierOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterSupplierOrder extends RecyclerView.Adapter<AdapterSupplierOrder.ViewHolder> {
    private Context mContext;
    /**
     * Holds its own list: setData copies the caller's elements in, so later changes to the
     * caller's list do not show until setData is called again.
     */
    private List<InfoSupplierList.ListBean> mList = new ArrayList<>();
    private List<InfoBaseParam.ListBean.EXPRESSBean> mExpressBeanList = new ArrayList<>();
    private DialogExpress mDialogExpress;
    private ITListener mListener;

    public interface ITListener {
        void itemScanClick();
    }

    public AdapterSupplierOrder(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces all rows and redraws every row; an empty list empties the adapter.
     */
    public void setData(List<InfoSupplierList.ListBean> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setExpressData(List<InfoBaseParam.ListBean.EXPRESSBean> data) {
        mExpressBeanList.clear();
        mExpressBeanList.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(ITListener listener) {
        mListener = listener;
    }

    /**
     * Forwards the result to the most recently created dialog, even one already dismissed; before
     * the first add-express tap there is no dialog and the result is dropped.
     */
    public void setScanData(ExtraScan extraScan) {
        if (mDialogExpress != null) {
            mDialogExpress.setScanData(extraScan);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_supplier_order, (ViewGroup) parent.getParent(), false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Turning off nested scrolling lets the outer list scroll the goods rows instead of the
        // inner list scrolling on its own; a fresh layout manager and goods adapter are set on
        // every bind.
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        AdapterSupplierOrderGoods adapterSupplierOrderGoods = new AdapterSupplierOrderGoods(mContext);
        adapterSupplierOrderGoods.setData(mList.get(position).getGoods());
        holder.mRecyclerView.setAdapter(adapterSupplierOrderGoods);

        holder.mTvUser.setText(mList.get(position).getUsad_surename() + "  " + mList.get(position).getUsad_phone());
        holder.mTvAddress.setText(mList.get(position).getUsad_words());

        holder.mTvAddExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final value captured at bind time, so the click uses the index
                // the row had when it was last bound.
                showExpressScan(mList.get(position).getOrder_id());
            }
        });

        //汇总
        List<InfoSupplierList.ListBean.GoodsBean> goods = mList.get(position).getGoods();
        // For goods ("2" at "3.5") and ("1" at "10"), sumNum is 3 and sumPrice is 2*3.5+1*10 =
        // 17.0; a quantity or price that is not numeric throws NumberFormatException during bind.
        int sumNum = 0;
        float sumPrice = 0;
        for (int i = 0; i < goods.size(); i++) {
            String orgoNum = goods.get(i).getOrgo_num();
            String price = goods.get(i).getDbgd_supplier_price();
            int num = Integer.parseInt(orgoNum);
            sumNum += num;
            sumPrice += num * Float.parseFloat(price);
        }
        L.e("sum" + sumNum);
        L.e("sum" + sumPrice);
        holder.mTvAllNum.setText("共计" + sumNum + "件商品  合计:");
        // Float concatenation prints the default float form, so 17 shows as "¥17.0", not "¥17.00".
        holder.mTvAllPrice.setText("¥" + sumPrice);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SupplierOrderDetailActivity.class).putExtra("orderId", mList.get(position).getOrder_id()));
            }
        });

        // Gives taps on the goods list's own area the same detail-page action as the row.
        holder.mRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SupplierOrderDetailActivity.class).putExtra("orderId", mList.get(position).getOrder_id()));
            }
        });
    }

    private void showExpressScan(String orderId) {
        // While a dialog is showing, further taps are ignored; otherwise a new dialog replaces the
        // stored one.
        if (mDialogExpress != null && mDialogExpress.isShowing()) return;
        mDialogExpress = new DialogExpress(mContext, mExpressBeanList, orderId);
        mDialogExpress.show();
        // setListener must have been called before the dialog's scan action is used, because
        // mListener is called without a null check.
        mDialogExpress.setListener(new DialogExpress.ITListener() {
            @Override
            public void toScanCode() {
                mListener.itemScanClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvAddress;
        private final TextView mTvAddExpress;
        private final TextView mTvUser;
        private final TextView mTvAllNum;
        private final TextView mTvAllPrice;
        private final RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            mTvAddress = itemView.findViewById(R.id.tv_address);
            mTvAddExpress = itemView.findViewById(R.id.tv_add_express);
            mTvUser = itemView.findViewById(R.id.tv_user);
            mRecyclerView = itemView.findViewById(R.id.recyclerview_goods);
            mTvAllNum = itemView.findViewById(R.id.tv_all_num);
            mTvAllPrice = itemView.findViewById(R.id.tv_all_price);
        }
    }
}
