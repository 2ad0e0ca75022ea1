/*
 * Holds one store coupon as six getter-only fields.
 */
package com.elvora.kemeile.mybean;

/**
 * Store coupon (mdyhqList); userReceiveStatus 0 means it can still be taken.
 */
public class youhuiquanBean {
    private String id;
    private String couponName;
    private double reduce;
    private double full;
    private int term;
    /**
     * An absent value also reads 0, so a missing field looks the same as a coupon that can still
     * be taken.
     */
    private int userReceiveStatus;

    public String getId() { return id; }
    public String getCouponName() { return couponName; }
    public double getReduce() { return reduce; }
    public double getFull() { return full; }
    public int getTerm() { return term; }
    public int getUserReceiveStatus() { return userReceiveStatus; }
}
