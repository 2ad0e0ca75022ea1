/*
 * Holds one product as thirty-three fields. Most are filled from outside and only read, but
 * productId, storeId, productName, storeName, coverUrl, storeImageUrl, address, price and gmsl
 * also have setters, so client code can build or adjust an instance itself. Being Serializable,
 * the whole object, gmsl included, is carried when it is serialized.
 */
package com.elvora.kemeile.mybean;

import java.io.Serializable;

/**
 * Product (list item and shangpinXiangxi); gmsl is the purchase count set on the client.
 */
public class shangpin_Bean implements Serializable {
    /**
     * id and productId are separate fields; id has no setter, so an instance built through the
     * setters leaves it null.
     */
    private String id;
    private String productId;
    private String storeId;
    private String productName;
    private String storeName;
    private String coverUrl;
    private String storeImageUrl;
    private String address;
    private String province;
    private String city;
    private String area;
    /**
     * beginTime, endTime and the two termOfValidity fields are plain strings; nothing here parses
     * or compares them.
     */
    private String beginTime;
    private String endTime;
    private String imageUrl;
    private String videoUrl;
    private String detailImage;
    private String detailMsg;
    private String termOfValidityBegin;
    private String termOfValidityEnd;
    private String consumptionMethod;
    private String storeService;
    private String refundService;
    private String phone;
    private String distanceSr;
    private String sourceType;
    /**
     * salesVolume and followNum are Strings, not numbers, so they hold the text as received and an
     * absent value is null, not 0.
     */
    private String salesVolume;
    private String followNum;
    /**
     * price can be replaced through setPrice while originalPrice cannot, so after a change the
     * pair may no longer match what was received.
     */
    private double price;
    private double originalPrice;
    /**
     * Coordinates default to 0.0 when absent.
     */
    private double latitude;
    private double longitude;
    private float scopeNum;
    /**
     * gmsl starts at 0 and changes only through setGmsl, so reading it before any set gives 0.
     */
    private int gmsl;

    public String getId() { return id; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public String getStoreImageUrl() { return storeImageUrl; }
    public void setStoreImageUrl(String storeImageUrl) { this.storeImageUrl = storeImageUrl; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getBeginTime() { return beginTime; }
    public String getEndTime() { return endTime; }
    public String getImageUrl() { return imageUrl; }
    public String getVideoUrl() { return videoUrl; }
    public String getDetailImage() { return detailImage; }
    public String getDetailMsg() { return detailMsg; }
    public String getTermOfValidityBegin() { return termOfValidityBegin; }
    public String getTermOfValidityEnd() { return termOfValidityEnd; }
    public String getConsumptionMethod() { return consumptionMethod; }
    public String getStoreService() { return storeService; }
    public String getRefundService() { return refundService; }
    public String getPhone() { return phone; }
    public String getDistanceSr() { return distanceSr; }
    public String getSourceType() { return sourceType; }
    public String getSalesVolume() { return salesVolume; }
    public String getFollowNum() { return followNum; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public double getOriginalPrice() { return originalPrice; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getScopeNum() { return scopeNum; }
    public int getGmsl() { return gmsl; }
    /**
     * Accepts any int; no bound is checked here, so 0 or a negative count is stored as given.
     */
    public void setGmsl(int gmsl) { this.gmsl = gmsl; }
}
