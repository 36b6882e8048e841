/*
 * Holds a scanned code; Serializable so it can be returned as an intent extra.
 */
package com.velnemex.base.tools.zxing;

import java.io.Serializable;

/**
 * 扫码结果
 */
public class ExtraScan implements Serializable {
    private final String result;

    public ExtraScan(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
