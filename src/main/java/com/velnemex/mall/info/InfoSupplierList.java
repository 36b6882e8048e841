/*
 * Sales record data: a list of orders, each with an order id, usad_surename, usad_phone,
 * usad_words and goods. Each goods entry has a name, an image, a quantity and a supplier price.
 */
package com.velnemex.mall.info;

import java.util.List;

/**
 * 销售记录(SupplierOrder/index)
 */
public class InfoSupplierList {
    private List<ListBean> list;

    /**
     * Returned as held, not copied.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order; its goods feed AdapterSupplierOrderGoods.
     */
    public static class ListBean {
        private String order_id;
        private String usad_surename;
        private String usad_phone;
        private String usad_words;
        private List<GoodsBean> goods;

        public String getOrder_id() {
            return order_id;
        }

        public String getUsad_surename() {
            return usad_surename;
        }

        public String getUsad_phone() {
            return usad_phone;
        }

        public String getUsad_words() {
            return usad_words;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One goods line of an order.
         */
        public static class GoodsBean {
            private String goods_name;
            private String tbimage;
            /**
             * Quantity and price are strings, which the goods adapter shows with x and ¥ prefixes.
             */
            private String orgo_num;
            private String dbgd_supplier_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getTbimage() {
                return tbimage;
            }

            public String getOrgo_num() {
                return orgo_num;
            }

            public String getDbgd_supplier_price() {
                return dbgd_supplier_price;
            }
        }
    }
}
