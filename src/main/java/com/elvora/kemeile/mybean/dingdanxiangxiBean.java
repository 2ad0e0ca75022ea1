/*
 * Holds one order from the list reply with its store, times, amounts, voucher code and product
 * lines. Serializable, like its nested line class, so the whole order including its lines can be
 * passed between screens. Fields have no initializers, so before being set strings and the line
 * list are null and numbers 0.
 */
package com.elvora.kemeile.mybean;

import java.io.Serializable;
import java.util.List;

/**
 * Order (dingdanlist item); status 1 unpaid, 2, 3, 5, 6 as the order screens switch on it,
 * sourceType 3 is a hotel order.
 */
public class dingdanxiangxiBean implements Serializable {
    private String orderId;
    private String orderNum;
    private String storeId;
    private String storeName;
    private String storeImageUrl;
    private String address;
    private String createTime;
    /**
     * Entry and departure times apply to hotel orders, sourceType 3.
     */
    private String entryTime;
    private String departureTime;
    private String remark;
    /**
     * Status text sent by the server, separate from the numeric status the screens switch on.
     */
    private String statusSr;
    private String volumeCode;
    private int status;
    private int sourceType;
    private double orderPrice;
    private double allPrice;
    private double couponPrice;
    private List<dingdanshangpinBean> orderPageProductResponses;

    public String getOrderId() { return orderId; }
    public String getOrderNum() { return orderNum; }
    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getStoreImageUrl() { return storeImageUrl; }
    public String getAddress() { return address; }
    public String getCreateTime() { return createTime; }
    public String getEntryTime() { return entryTime; }
    public String getDepartureTime() { return departureTime; }
    public String getRemark() { return remark; }
    public String getStatusSr() { return statusSr; }
    public String getVolumeCode() { return volumeCode; }
    public int getStatus() { return status; }
    /**
     * The only setter, so status is the one field that can change after the order is read.
     */
    public void setStatus(int status) { this.status = status; }
    public int getSourceType() { return sourceType; }
    public double getOrderPrice() { return orderPrice; }
    public double getAllPrice() { return allPrice; }
    public double getCouponPrice() { return couponPrice; }
    /**
     * The product lines; may be null if the reply carries none.
     */
    public List<dingdanshangpinBean> getOrderPageProductResponses() { return orderPageProductResponses; }

    /**
     * One product line of an order.
     */
    public static class dingdanshangpinBean implements Serializable {
        /**
         * Each line records its product, quantity and unit price.
         */
        private String productId;
        private String productName;
        private String coverUrl;
        private int num;
        private double price;

        public String getProductId() { return productId; }
        public String getProductName() { return productName; }
        public String getCoverUrl() { return coverUrl; }
        public int getNum() { return num; }
        public double getPrice() { return price; }
    }
}
