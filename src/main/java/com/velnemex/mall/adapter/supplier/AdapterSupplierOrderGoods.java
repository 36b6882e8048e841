/*
 * RecyclerView adapter that lists the goods of one sales order. setData replaces the list and
 * refreshes it, and each row shows an image, a name, the supplier price and a quantity. ViewHolder
 * looks up the four views once, so binding only sets values.
 */
package com.velnemex.mall.adapter.supplier;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnemex.base.tools.ToolsImage;
import com.velnemex.mall.R;
import com.velnemex.mall.info.InfoSupplierList;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售记录中一个订单的商品
 */
public class AdapterSupplierOrderGoods extends RecyclerView.Adapter<AdapterSupplierOrderGoods.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so the count is 0 until setData runs; the adapter owns this list.
     */
    private List<InfoSupplierList.ListBean.GoodsBean> mList = new ArrayList<>();

    public AdapterSupplierOrderGoods(Context context) {
        mContext = context;
    }

    public void setData(List<InfoSupplierList.ListBean.GoodsBean> data) {
        mList.clear();
        // Copies the entries, so later changes to the caller's list don't show until setData is
        // called again. data must not be null.
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the constructor's context and attached to parent only for its layout
        // params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_supplier_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InfoSupplierList.ListBean.GoodsBean goods = mList.get(position);
        ToolsImage.loader(mContext, goods.getTbimage(), holder.mImgGoods);
        holder.mTvName.setText(goods.getGoods_name());
        // For example, price 25.00 shows as ¥25.00 and quantity 2 as x2. The values are strings
        // printed as-is.
        holder.mTvPrice.setText("¥" + goods.getDbgd_supplier_price());
        holder.mTvNum.setText("x" + goods.getOrgo_num());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgGoods;
        private final TextView mTvName;
        private final TextView mTvPrice;
        private final TextView mTvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            mImgGoods = itemView.findViewById(R.id.img_goods);
            mTvName = itemView.findViewById(R.id.tv_goods_name);
            mTvPrice = itemView.findViewById(R.id.tv_goods_price);
            mTvNum = itemView.findViewById(R.id.tv_goods_num);
        }
    }
}
