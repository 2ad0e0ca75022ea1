/*
 * Holds one browsed product as six getter-only fields, filled from outside the class.
 */
package com.elvora.kemeile.mybean;

/**
 * Browsed product; sourceType "3" is a hotel room.
 */
public class lljl_sp_bean {
    private String productId;
    private String productName;
    private String coverUrl;
    /**
     * sourceType is text, so the hotel case is the string "3", not the int 3.
     */
    private String sourceType;
    private double price;
    private double originalPrice;

    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getCoverUrl() { return coverUrl; }
    public String getSourceType() { return sourceType; }
    public double getPrice() { return price; }
    public double getOriginalPrice() { return originalPrice; }
}
