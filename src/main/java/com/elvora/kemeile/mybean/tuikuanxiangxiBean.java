/*
 * Holds one refund's detail as eleven getter-only fields: two ints, seven Strings, the refund
 * amount and the list of refunded products.
 */
package com.elvora.kemeile.mybean;

import java.util.List;

/**
 * Refund detail (tuikuanxiangxi); status 1, 2 or 3, sourceType 3 is a hotel order.
 */
public class tuikuanxiangxiBean {
    private int status;
    /**
     * sourceType is an int here, unlike the String sourceType of the other beans, so it compares
     * with 3, not "3".
     */
    private int sourceType;
    private String entryTime;
    private String departureTime;
    private String refundName;
    private String explainText;
    private String orderId;
    private String createTime;
    private String refundTime;
    private double refundPrice;
    private List<dingdanxiangxiBean.dingdanshangpinBean> productResponses;

    public int getStatus() { return status; }
    public int getSourceType() { return sourceType; }
    public String getEntryTime() { return entryTime; }
    public String getDepartureTime() { return departureTime; }
    public String getRefundName() { return refundName; }
    public String getExplainText() { return explainText; }
    public String getOrderId() { return orderId; }
    public String getCreateTime() { return createTime; }
    public String getRefundTime() { return refundTime; }
    public double getRefundPrice() { return refundPrice; }
    /**
     * Returns the stored list itself, so changes made through it show up in this bean, and it is
     * null when never filled.
     */
    public List<dingdanxiangxiBean.dingdanshangpinBean> getProductResponses() { return productResponses; }
}
