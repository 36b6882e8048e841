/*
 * Holds the server endpoint addresses as string constants. Each one is a shared base path followed
 * by a route suffix. Nothing here makes a request; other code reads these constants and uses them
 * as request addresses. The constants are grouped roughly by the screen or feature that uses them,
 * as the Chinese comments above most of them record. Some constants carry no such comment; their
 * feature can only be read from the route's first segment, such as income, store or channelItem.
 */
package com.velnemex.earnings.port;

public class PortEarnings {

    /**
     * The base ends in a slash because no suffix starts with one. Every constant is a compile-time
     * constant expression, so Java copies the final string into each class that uses it; after
     * changing this base, those classes must be recompiled as well.
     */
    private static final String PATH = "https://server.example/Api/";

    //首页,我的银行卡,储值卡>我的>其他支付方式
    public static final String ACCOUNT = PATH + "channel/bind_channel_list";
    //首页,我的银行卡,储值卡>我的>其他支付方式>点击使用>立即申请>修改绑定
    public static final String ACCOUNT_REBIND = PATH + "channelpay/rebind";
    //首页,我的银行卡,储值卡>我的>其他支付方式>点击使用>绑定记录
    public static final String ACCOUNT_HISTORY = PATH + "channel/bind_log";
    //首页,我的银行卡,储值卡>消费
    public static final String BILL = PATH + "channel/order_query";
    /**
     * Shares the channel route prefix with BILL; only the final segment differs.
     */
    public static final String BILL_CATEGORY = PATH + "channel/order_category";
    //首页,我的银行卡,储值卡>消费>账单详情
    public static final String BILL_DETAILS = PATH + "channel/order_detail";
    //江湖秒过>快速注册>添加我的银行卡
    public static final String CARD_ADD = PATH + "card/add";
    //首页,我的银行卡,储值卡>我的>信用卡、储值卡>管理>删除
    public static final String CARD_DEL = PATH + "card/del";
    //首页,我的银行卡,储值卡>我的>信用卡、储值卡>管理>编辑>保存
    public static final String CARD_EDIT = PATH + "card/edit";
    //首页,我的银行卡,储值卡>我的>信用卡、储值卡>首页
    public static final String CARD_INDEX = PATH + "card/index";
    //首页,我的银行卡,储值卡>首页>储值卡>立即开通>保存
    public static final String CARD_SAVE = PATH + "card/save";
    //首页,我的银行卡,储值卡>首页>储值卡>扣率设置
    public static final String DEDUCT_INTR = PATH + "card/deduct_intr";
    //个人中心>我的商家>充值>提交订单
    public static final String GET_ORDER = PATH + "channelpay/order";
    /**
     * These six income routes share one prefix and have no screen comment; their order runs from
     * the overview, through the source list, detail and query, to the two withdraw steps.
     */
    public static final String INCOME = PATH + "income/my_income";
    public static final String INCOME_SOURCE = PATH + "income/income_source";
    public static final String INCOME_SOURCE_DETAILS = PATH + "income/income_detail";
    public static final String INCOME_SOURCE_QUERY = PATH + "income/income_query";
    public static final String INCOME_WITHDRAW_BEFORE = PATH + "income/withdraw_before";
    public static final String INCOME_WITHDRAW = PATH + "income/withdraw";
    //首页>登录前
    public static final String INDEX_LOGOUT = PATH + "template/income_nologin";
    //首页>登录后
    public static final String INDEX_LOGIN = PATH + "income/index";
    //聚合畅刷>登录前
    public static final String INDEX2_LOGIN = PATH + "specialView/vipsection";
    //秒到>登录前
    public static final String INDEX3_LOGIN = PATH + "specialView/vip679";
    //我的商家店铺>登录前
    public static final String INDEX4_LOGIN = PATH + "specialView/vipcom";
    //我的商家店铺>充值>指定商家的充值渠道
    public static final String INDEX4_RECHARGE = PATH + "recharge/index";
    //汇添盈广>登录前
    public static final String INDEX4_VIP_HTYG = PATH + "specialView/viphtyg";
    /**
     * Uses the template prefix, like INDEX_LOGOUT, even though it is named in the INDEX4 group.
     */
    public static final String INDEX4_RICHES = PATH + "template/riches";
    public static final String RECEIPT_CHANNEL = PATH + "channel/jhchn_list";
    //首页,我的银行卡,储值卡>获取支付渠道列表(新图标)
    public static final String PAY_TYPE_NEW = PATH + "channel/get_paytype_new";
    //首页,我的银行卡,储值卡>获取支付渠道列表(原有图标)
    public static final String PAY_TYPE = PATH + "channel/pay_type";
    //个人中心>我的商家>充值>我的充值记录
    public static final String RECHARGE_ORDER = PATH + "recharge/order";
    //首页,我的银行卡,储值卡>首页>信用卡>定时设置
    public static final String SET_DEDUCT = PATH + "card/set_deduct";
    //积分卡>积分定时设置
    public static final String JF_CARD_CDTSET = PATH + "card/cdtset";
    //积分卡>积分定时设置保存
    public static final String JF_CARD_CDTSAVE = PATH + "card/cdtsave";
    //首页,我的银行卡,储值卡>首页>信用卡>立即开通>确定通道按钮，获取用户申请需要的资料
    public static final String CHOOSE_CHANNEL = PATH + "card/choose_channel";
    /**
     * The numeric tail is part of the route string itself and is sent to the server unchanged.
     */
    public static final String TIANYAN_GATHERING_INTEGRAL = PATH + "specialCharge/recharge_jf_order_10028";

    /****************************************自动化利润录入*****************************/

    public static final String CUSTOMIZE_INFO = PATH + "card/customize_info";
    public static final String CUSTOMIZE_SAVE = PATH + "card/customize_save";

    /**
     * The store routes follow the same split: info, credit and index read data, and the set_
     * routes write it.
     */
    public static final String STORE_INFO = PATH + "store/info";
    public static final String STORE_CREDIT = PATH + "store/credit";
    public static final String STORE_SET_INFO = PATH + "store/set_info";
    public static final String STORE_SET_VOICE = PATH + "store/set_voice";
    public static final String STORE_SET_CREDIT = PATH + "store/set_credit";
    public static final String STORE_INDEX = PATH + "store/index";
    public static final String GET_USER_CHN_INFO = PATH + "chrrgpay/get_user_chn_info";
    /**
     * The channelItem routes cover the item list, the user's saved item data, the commit, a code
     * list and a licence OCR upload.
     */
    public static final String ITEM_LIST = PATH + "channelItem/item_list";
    public static final String USER_CHN_INFO = PATH + "chrrgpay/user_chn_info";
    public static final String ITEM_DATA = PATH + "channelItem/user_item_data";
    public static final String ITEM_COMMIT = PATH + "channelItem/item_commit";
    public static final String YYZZ_MCC_LIST = PATH + "channelItem/mcc_list";
    //营业执照识别
    public static final String YYZZ_OCR = PATH + "channelItem/yyzz_ocr";
    /**
     * The string is the same as BILL, so both constants address the same endpoint, and a change to
     * one does not change the other.
     */
    public static final String ORDER_QUERY = PATH + "channel/order_query";
    public static final String CHANNEL = PATH + "channel/channel_list";
    public static final String CHECK_MONEY = PATH + "channelpay/check_money";
    /**
     * The last segment, before, is part of the route itself.
     */
    public static final String CHANNEL_JHPAY = PATH + "channeljhpay/before";

}
