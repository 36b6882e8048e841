/*
 * Base for home row holders. It keeps the click listener and offers static helpers that inflate,
 * fill and append goods views. Subclasses call addGoods for each item and pass the returned view
 * to setOnClickListener, which reports the row and the item index.
 */
package com.velnemex.index.adapter.indexjf;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnemex.base.tools.ToolsImage;
import com.velnemex.index.R;

/**
 * 首页行 holder 基类
 */
class HolderIndexBodyBasejf extends RecyclerView.ViewHolder {
    protected final OnIndexJfHolderClickListener mListener;

    public HolderIndexBodyBasejf(View itemView, OnIndexJfHolderClickListener listener) {
        super(itemView);
        mListener = listener;
    }

    /**
     * 点击 view 即点击本模板第 index 个内容
     */
    protected void setOnClickListener(View view, final int index) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays correct after rows shift. It is -1
                // if the holder is no longer in the list.
                mListener.onBodyClick(itemView.getContext(), getAdapterPosition(), index);
            }
        });
    }

    /**
     * 在 parent 末尾加一个商品项
     */
    static View addGoods(ViewGroup parent, String image, String name, String price, String credit, boolean isShowPrice) {
        // Inflated without attaching so that layout params come from parent, then added
        // explicitly; the view is returned so the caller can wire its click.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_index_jf_goods, parent, false);
        showGoods(view, image, name, price, credit, isShowPrice);
        parent.addView(view);
        return view;
    }

    /**
     * 商品项：图片、名称，isShowPrice 时显示价格
     */
    static void showGoods(View view, String image, String name, String price, String credit, boolean isShowPrice) {
        ToolsImage.loader(image, (ImageView) view.findViewById(R.id.img_icon));
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        // For example, price 12 and credit 300 give ¥12+300积分. Null values print as null, so
        // callers that have no prices pass isShowPrice as false.
        tvPrice.setText("¥" + price + "+" + credit + "积分");
        tvPrice.setVisibility(isShowPrice ? View.VISIBLE : View.GONE);
    }
}
