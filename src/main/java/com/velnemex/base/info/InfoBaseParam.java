/*
 * Gson bean for the phone parameters reply: list holds EXPRESS, a list of courier entries with a
 * name and a code. Field names must match the JSON keys, EXPRESS in upper case, and absent keys
 * leave the getters returning null.
 */
package com.velnemex.base.info;

import java.util.List;

/**
 * 手机端参数(param/download)
 */
public class InfoBaseParam {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<EXPRESSBean> EXPRESS;

        public List<EXPRESSBean> getEXPRESS() {
            return EXPRESS;
        }

        /**
         * 快递公司
         */
        public static class EXPRESSBean {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
