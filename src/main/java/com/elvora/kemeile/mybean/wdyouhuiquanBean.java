/*
 * Holds one coupon of the user as eight getter-only fields.
 */
package com.elvora.kemeile.mybean;

/**
 * My coupon; status 1 unused, 2 used, 3 expired.
 */
public class wdyouhuiquanBean {
    private String storeId;
    private String storeName;
    private String couponName;
    private String closingDate;
    private String sourceType;
    /**
     * reduce and full are doubles that read 0.0 when absent; this class applies no rule between
     * them.
     */
    private double reduce;
    private double full;
    /**
     * An absent status reads 0, which is none of the three listed values.
     */
    private int status;

    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getCouponName() { return couponName; }
    public String getClosingDate() { return closingDate; }
    public String getSourceType() { return sourceType; }
    public double getReduce() { return reduce; }
    public double getFull() { return full; }
    public int getStatus() { return status; }
}
