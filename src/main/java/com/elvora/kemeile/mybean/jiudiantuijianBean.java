/*
 * Carries one recommended hotel room as five read-only fields with no setters; values come in from
 * outside, and an absent price reads as 0.0.
 */
package com.elvora.kemeile.mybean;

/**
 * Recommended hotel room (jdtjsp).
 */
public class jiudiantuijianBean {
    private String hotelId;
    private String hotelName;
    private String coverUrl;
    private double price;
    private double originalPrice;

    public String getHotelId() { return hotelId; }
    public String getHotelName() { return hotelName; }
    public String getCoverUrl() { return coverUrl; }
    public double getPrice() { return price; }
    public double getOriginalPrice() { return originalPrice; }
}
