/*
 * Holds one review as eleven getter-only fields: eight Strings and three float scores, each score
 * 0.0 when absent.
 */
package com.elvora.kemeile.mybean;

/**
 * Review; evaluateImage is a '|' list.
 */
public class pingjiaBean {
    private String headImage;
    private String nickName;
    private String evaluateMsg;
    private String createTime;
    /**
     * Stored as one joined string exactly as received; this class offers no split, so callers
     * divide it.
     */
    private String evaluateImage;
    private String storeName;
    private String storeId;
    private String sourceType;
    /**
     * Three separate scores are stored; the class computes no average or total from them.
     */
    private float storeServiceScope;
    private float productScope;
    private float renovationScope;

    public String getHeadImage() { return headImage; }
    public String getNickName() { return nickName; }
    public String getEvaluateMsg() { return evaluateMsg; }
    public String getCreateTime() { return createTime; }
    public String getEvaluateImage() { return evaluateImage; }
    public String getStoreName() { return storeName; }
    public String getStoreId() { return storeId; }
    public String getSourceType() { return sourceType; }
    public float getStoreServiceScope() { return storeServiceScope; }
    public float getProductScope() { return productScope; }
    public float getRenovationScope() { return renovationScope; }
}
