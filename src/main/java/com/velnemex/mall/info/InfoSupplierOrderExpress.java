/*
 * Holds a shipment-tracking result: the pickup recipient's name, phone and address, the carrier's
 * code, logo, phone, name and state, and a list of TracesBean steps, each with a time and a
 * station text. Every value is a String or a list, and no field is parsed or checked.
 */
package com.velnemex.mall.info;

import java.util.List;

public class InfoSupplierOrderExpress {

    private String order_pickup_surename;
    private String order_pickup_phone;
    private String order_pickup_address;
    private String ShipperCode;
    private String logo;
    private String tel;
    private String State;
    private String express_name;
    /**
     * Stays null until setTraces runs. The getter returns this same list, so changes made through
     * it change the bean.
     */
    private List<TracesBean> Traces;

    public String getOrder_pickup_surename() {
        return order_pickup_surename;
    }

    public void setOrder_pickup_surename(String order_pickup_surename) {
        this.order_pickup_surename = order_pickup_surename;
    }

    public String getOrder_pickup_phone() {
        return order_pickup_phone;
    }

    public void setOrder_pickup_phone(String order_pickup_phone) {
        this.order_pickup_phone = order_pickup_phone;
    }

    public String getOrder_pickup_address() {
        return order_pickup_address;
    }

    public void setOrder_pickup_address(String order_pickup_address) {
        this.order_pickup_address = order_pickup_address;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String ShipperCode) {
        this.ShipperCode = ShipperCode;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public List<TracesBean> getTraces() {
        return Traces;
    }

    public void setTraces(List<TracesBean> Traces) {
        this.Traces = Traces;
    }

    /**
     * Holds one tracking step. AcceptTime is kept as raw text, so any sorting or date handling
     * falls to the caller.
     */
    public static class TracesBean {

        /**
         * The capitalised field names are kept as they stand; renaming one changes its key under
         * any name-based JSON mapping.
         */
        private String AcceptTime;
        private String AcceptStation;

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }
    }
}
