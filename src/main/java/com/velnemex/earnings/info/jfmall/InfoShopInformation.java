/*
 * Gson bean for the shop information reply. Every field is a string filled from the JSON key of
 * the same name, coordinates included, so callers parse latitude and longitude themselves; absent
 * keys leave null.
 */
package com.velnemex.earnings.info.jfmall;

/**
 * 商家信息(store/info)
 */
public class InfoShopInformation {
    private String logo;
    private String latitude;
    private String longitude;
    private String name;
    private String service_time;
    private String business;
    private String address;
    private String phone;

    public String getLogo() {
        return logo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getService_time() {
        return service_time;
    }

    public String getBusiness() {
        return business;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }
}
