/*
 * Gson bean for the store management reply: deduct and voice settings as strings, plus the random
 * points range.
 */
package com.velnemex.earnings.info.jfmall;

/**
 * 店铺管理(store/index)
 */
public class InfoStoreManager {
    private String deduct;
    private String voice;
    private ScopeBean scope;

    public String getDeduct() {
        return deduct;
    }

    public String getVoice() {
        return voice;
    }

    public ScopeBean getScope() {
        return scope;
    }

    /**
     * 随机积分范围
     */
    public static class ScopeBean {
        /**
         * Both ints stay 0 when their keys are absent.
         */
        private int low;
        private int height;

        public int getLow() {
            return low;
        }

        public int getHeight() {
            return height;
        }
    }
}
