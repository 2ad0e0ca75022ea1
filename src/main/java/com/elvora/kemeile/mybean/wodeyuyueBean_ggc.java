/*
 * Holds one advertising vehicle booking as eleven getter-only fields.
 */
package com.elvora.kemeile.mybean;

/**
 * My advertising vehicle booking.
 */
public class wodeyuyueBean_ggc {
    private String title;
    /**
     * Read through getstatusSr, with a lower-case s.
     */
    private String statusSr;
    private String ranges;
    private String province;
    private String city;
    private String area;
    private String address;
    private String demand;
    private String coverUrl;
    /**
     * dayNum and totalPrice are stored separately; the class derives neither from the other, so no
     * per-day price is computed here.
     */
    private int dayNum;
    private double totalPrice;

    public String getTitle() { return title; }
    public String getstatusSr() { return statusSr; }
    public String getRanges() { return ranges; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getAddress() { return address; }
    public String getDemand() { return demand; }
    public String getCoverUrl() { return coverUrl; }
    public int getDayNum() { return dayNum; }
    public double getTotalPrice() { return totalPrice; }
}
