/*
 * Builds the main-mall API endpoint URLs from the PATH base plus the same route suffixes that
 * MallJfmallPort uses, so matching constants in the two classes differ only in host and base.
 * Callers pick the backend by which class they import, since the constant names are identical. All
 * values are compile-time constants, so a changed base reaches only callers recompiled afterwards.
 */
package com.velnemex.mall.port;

public class MallPort {

    /**
     * The segment here is "Api" with a capital A, unlike the points-mall base; servers with
     * case-sensitive routing treat the two differently. The trailing slash joins directly to every
     * suffix.
     */
    private static final String PATH = "https://mainmall.example/Api/";
    private static final String PATH_JF = "https://pointsmall.example/api/";

    public static final String MALL_CENTER = PATH + "mall/mallcenter";//商城中心(轮播图)

    public static final String GOODS_MORE = PATH + "goods/more_new";//商品-更多

    public static final String DETAIL = PATH + "goods/detail";//商品-详情

    public static final String COMMENT = PATH + "goods/comment";//商品-评价

    public static final String COLLECTION = PATH + "collection/goods";//商品-收藏

    public static final String CART_GET_SKU = PATH + "cart/cart_get_sku";//商品-加入购物车-所有信息/商品购物车编辑对应信息

    public static final String CART_ADD = PATH + "cart/add";//商品-加入购物车-提交

    public static final String CART_SAVE_CART_EDIT = PATH + "cart/save_cart_edit";//商品-购物车编辑-提交

    /**
     * Produces the same URL as SUPPLIERORDER_INDEX, so changing one route does not change the
     * other.
     */
    public static final String SUPPLIER_ORDER_INDEX = PATH + "SupplierOrder/index";//我的-供货-销售记录

    public static final String CART_INDEX = PATH + "cart/index";//购物车列表

    public static final String COLLECTION_INDEX = PATH + "collection/index";//收藏列表

    public static final String ORDER_INDEX = PATH + "order/index";//交易记录列表

    public static final String CART_DELETE = PATH + "cart/delete";//购物车-删除

    public static final String SUPPLIERORDER_INDEX = PATH + "SupplierOrder/index";//销售记录列表

    /**
     * Supplier dispatch is routed under SupplierOrder, separate from the buyer's order/ endpoints.
     */
    public static final String ORDER_SEND = PATH + "SupplierOrder/order_send";//订单发货

    /**
     * Tracking is fetched from the buyer-side order route, even though the adapter triggers it
     * from supplier screens.
     */
    public static final String ORDER_EXPRESS = PATH + "order/express";//根据快递单号查询物流

    //手机端参数下载接口
    public static final String PARAM_DOWNLOAD = PATH + "param/download";

    //收货地址-列表
    public static final String ADDRESS_INDEX = PATH + "address/index";

    //收货地址-添加
    public static final String ADDRESS_ADD = PATH + "address/add";

    //收货地址-更新
    public static final String ADDRESS_EDIT = PATH + "address/edit";

    //收货地址-设置默认
    public static final String ADDRESS_SET_DEFAULT = PATH + "address/set_default";

    //收货地址-删除
    public static final String ADDRESS_DELETE = PATH + "address/delete";

    //订单
    public static final String ORDER_BUILD = PATH + "order/build";//订单-初始化
    /**
     * Each order-lifecycle action differs only in the last segment after order/.
     */
    public static final String ORDER_PAY = PATH + "order/pay";//订单-付款
    public static final String ORDER_CANCEL = PATH + "order/cancel";//订单-取消
    public static final String ORDER_CHG_NUM = PATH + "order/chg_num";//订单-调整商品数量
    public static final String ORDER_REMIND = PATH + "order/remind";//订单-提醒发货
    public static final String ORDER_CONFIRM = PATH + "order/confirm";//订单-确认收货
    public static final String ORDER_COMMENT = PATH + "order/comment";//订单-商品评价
    public static final String ORDER_DELETE = PATH + "order/delete";//订单-删除
    public static final String ORDER_RECEIVE = PATH + "order/receive";//订单-收款
    public static final String ORDER_INFO = PATH + "order/info";//订单-详情
}
