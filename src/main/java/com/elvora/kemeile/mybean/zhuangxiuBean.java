/*
 * Holds one decoration case as eleven getter-only fields: nine Strings, a price and a sales count,
 * each null or 0 when absent.
 */
package com.elvora.kemeile.mybean;

/**
 * Decoration case (hangye2, zx_all, zxxq); caseImage is a '|' list.
 */
public class zhuangxiuBean {
    private String id;
    private String storeId;
    private String storeName;
    private String caseTitle;
    private String caseText;
    /**
     * Stored as one joined string; this class offers no split, so callers divide it.
     */
    private String caseImage;
    private String coverUrl;
    private String imageUrl;
    private String videoUrl;
    /**
     * price defaults to 0.0 and salesVolume to 0.
     */
    private double price;
    private int salesVolume;

    public String getId() { return id; }
    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getCaseTitle() { return caseTitle; }
    public String getCaseText() { return caseText; }
    public String getCaseImage() { return caseImage; }
    public String getCoverUrl() { return coverUrl; }
    public String getImageUrl() { return imageUrl; }
    public String getVideoUrl() { return videoUrl; }
    public double getPrice() { return price; }
    public int getSalesVolume() { return salesVolume; }
}
