package com.elvora.kemeile.mybean;

/**
 * Best coupon of a store for an amount (getzdyhq).
 */
public class zuidaYhqBean {
    private String userCouponId;
    private double reducePrice;

    public String getUserCouponId() { return userCouponId; }
    public double getReducePrice() { return reducePrice; }
}
