/*
 * Holds one store list entry as eleven getter-only fields; unset strings stay null and unset
 * numbers stay 0.
 */
package com.elvora.kemeile.mybean;

/**
 * Store list item; id and storeId both hold the store id.
 */
public class mendian_Bean {
    private String id;
    private String storeId;
    private String storeName;
    private String brandName;
    private String distanceSr;
    private String imageUrl;
    private String sourceType;
    private String industryId;
    /**
     * scopeNum is a float, so a fractional score is kept, while salesVolume and dpType are ints
     * that read 0 when absent.
     */
    private float scopeNum;
    private int salesVolume;
    private int dpType;

    public String getId() { return id; }
    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getBrandName() { return brandName; }
    public String getDistanceSr() { return distanceSr; }
    public String getImageUrl() { return imageUrl; }
    public String getSourceType() { return sourceType; }
    public String getIndustryId() { return industryId; }
    public float getScopeNum() { return scopeNum; }
    public int getSalesVolume() { return salesVolume; }
    public int getdpType() { return dpType; }
}
