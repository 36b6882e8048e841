/*
 * Upload reply filled by Gson; Serializable so it can travel back as an intent extra.
 */
package com.velnemex.base.info;

import java.io.Serializable;

/**
 * 图片上传结果
 */
public class InfoUpload implements Serializable {
    private String image_id;
    private String image_url;

    public String getImage_id() {
        return image_id;
    }

    public String getImage_url() {
        return image_url;
    }
}
