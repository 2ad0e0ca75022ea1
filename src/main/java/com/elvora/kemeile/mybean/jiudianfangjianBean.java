/*
 * Holds a hotel room product together with its store's details, validity period, service texts,
 * prices and location. Serializable, so a room can be passed whole between screens. No field has
 * an initializer, so until set the strings are null and the numbers 0.
 */
package com.elvora.kemeile.mybean;

import java.io.Serializable;

/**
 * Hotel room; salesVolume is set to the number booked before ordering.
 */
public class jiudianfangjianBean implements Serializable {
    /**
     * id, productId and storeId are separate values; none is derived from another here.
     */
    private String id;
    private String storeId;
    private String productId;
    private String productName;
    private String hotelName;
    private String storeName;
    private String coverUrl;
    private String imageUrl;
    private String videoUrl;
    private String storeImageUrl;
    private String detailImage;
    private String detailMsg;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * beginTime and endTime are kept apart from the termOfValidity pair.
     */
    private String beginTime;
    private String endTime;
    private String termOfValidityBegin;
    private String termOfValidityEnd;
    private String consumptionMethod;
    private String storeService;
    private String refundService;
    private String phone;
    /**
     * Kept as text, so it is shown as received rather than counted.
     */
    private String followNum;
    /**
     * Holds the server's sales figure until the booked count overwrites it before ordering; after
     * that the original figure is gone.
     */
    private int salesVolume;
    private double price;
    /**
     * The original price is kept next to price, so both can be shown.
     */
    private double originalPrice;
    private double latitude;
    private double longitude;
    /**
     * A float, unlike the other numbers, which are doubles or ints.
     */
    private float scopeNum;

    public String getId() { return id; }
    public String getStoreId() { return storeId; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getHotelName() { return hotelName; }
    public String getStoreName() { return storeName; }
    public String getCoverUrl() { return coverUrl; }
    public String getImageUrl() { return imageUrl; }
    public String getVideoUrl() { return videoUrl; }
    public String getStoreImageUrl() { return storeImageUrl; }
    public String getDetailImage() { return detailImage; }
    public String getDetailMsg() { return detailMsg; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getAddress() { return address; }
    public String getBeginTime() { return beginTime; }
    public String getEndTime() { return endTime; }
    public String getTermOfValidityBegin() { return termOfValidityBegin; }
    public String getTermOfValidityEnd() { return termOfValidityEnd; }
    public String getConsumptionMethod() { return consumptionMethod; }
    public String getStoreService() { return storeService; }
    public String getRefundService() { return refundService; }
    public String getPhone() { return phone; }
    public String getFollowNum() { return followNum; }
    public int getSalesVolume() { return salesVolume; }
    public void setSalesVolume(int salesVolume) { this.salesVolume = salesVolume; }
    public double getPrice() { return price; }
    public double getOriginalPrice() { return originalPrice; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getScopeNum() { return scopeNum; }
}
