/*
 * Holds one browsed store as nine getter-only fields, filled from outside the class, with unset
 * strings left null.
 */
package com.elvora.kemeile.mybean;

/**
 * Browsed store.
 */
public class lljl_md_bean {
    private String storeId;
    private String storeName;
    private String brandName;
    private String coverUrl;
    private String distanceSr;
    private String sourceType;
    private float scopeNum;
    /**
     * salesVolume is an int here, while jiudianmendianBean keeps a field of the same name as a
     * String.
     */
    private int salesVolume;
    /**
     * Read back through getdpType, with a lower-case d.
     */
    private int dpType;

    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getBrandName() { return brandName; }
    public String getCoverUrl() { return coverUrl; }
    public String getDistanceSr() { return distanceSr; }
    public String getSourceType() { return sourceType; }
    public float getScopeNum() { return scopeNum; }
    public int getSalesVolume() { return salesVolume; }
    public int getdpType() { return dpType; }
}
