/*
 * Holds one store that redeems a free-order product as eight getter-only Strings, each null when
 * absent.
 */
package com.elvora.kemeile.mybean;

/**
 * Store that redeems a free-order product (mddp).
 */
public class miandanzhichimendianBean {
    private String storeId;
    private String storeName;
    private String distanceSr;
    private String imageUrl;
    /**
     * The address is split over province, city, area and address; joining them for display is left
     * to callers.
     */
    private String province;
    private String city;
    private String area;
    private String address;

    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getDistanceSr() { return distanceSr; }
    public String getImageUrl() { return imageUrl; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getAddress() { return address; }
}
