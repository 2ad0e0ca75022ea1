/*
 * Holds one hotel entry as read-only data: twelve private fields, each with a plain getter and no
 * setter or constructor, so values can only arrive from outside through reflection, and any field
 * left unset keeps Java's default of null, 0 or 0.0.
 */
package com.elvora.kemeile.mybean;

/**
 * Hotel list item (jdlist).
 */
public class jiudianmendianBean {
    private String storeId;
    private String hotelName;
    private String storeName;
    private String brandName;
    private String coverUrl;
    private String distanceSr;
    private String starName;
    private String salesVolume;
    /**
     * price and originalPrice are primitives, so a missing value reads as 0.0 rather than null.
     */
    private double price;
    private double originalPrice;
    private float scopeNum;
    private int dpType;

    public String getStoreId() { return storeId; }
    public String getHotelName() { return hotelName; }
    public String getStoreName() { return storeName; }
    public String getBrandName() { return brandName; }
    public String getCoverUrl() { return coverUrl; }
    public String getDistanceSr() { return distanceSr; }
    public String getStarName() { return starName; }
    public String getSalesVolume() { return salesVolume; }
    public double getPrice() { return price; }
    public double getOriginalPrice() { return originalPrice; }
    public float getScopeNum() { return scopeNum; }
    public int getdpType() { return dpType; }
}
