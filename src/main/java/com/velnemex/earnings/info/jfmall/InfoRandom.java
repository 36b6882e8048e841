/*
 * Gson bean for the random points reply: a count, a range of the same ScopeBean type as
 * InfoStoreManager, and tips that InstructDialog can show. Field names must match the JSON keys.
 */
package com.velnemex.earnings.info.jfmall;

import java.util.List;

/**
 * 随机积分(store/credit)
 */
public class InfoRandom {
    private int numbers;
    private InfoStoreManager.ScopeBean scope;
    private List<TipsBean> tips;

    public int getNumbers() {
        return numbers;
    }

    public InfoStoreManager.ScopeBean getScope() {
        return scope;
    }

    public List<TipsBean> getTips() {
        return tips;
    }

    /**
     * 说明
     */
    public static class TipsBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
