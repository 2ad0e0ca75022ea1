/*
 * Holds one product's review as it is built on the client: every field but productId has both a
 * getter and a setter, so code can fill and read it piece by piece. productId has only a setter,
 * so its value leaves the object only through reflection-based serialization.
 */
package com.elvora.kemeile.mybean;

/**
 * One product's review as sent in dingdanpingjia; gb holds the picker grid and stays out of the JSON.
 */
public class pingjiaTjBean {
    private String productId;
    private String productName;
    private String coverUrl;
    /**
     * num and price describe the bought item and stay 0 and 0.0 until set.
     */
    private int num;
    private double price;
    /**
     * The three scores start at 0.0, so a score that is never set is 0.0 rather than absent.
     */
    private float renovationScope;
    private float productScope;
    private float storeServiceScope;
    private String evaluateMsg;
    private String evaluateImage;
    /**
     * Being transient, gb is also skipped by Java serialization.
     */
    private transient GbBean gb;

    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public void setRenovationScope(float renovationScope) { this.renovationScope = renovationScope; }
    public void setProductScope(float productScope) { this.productScope = productScope; }
    public void setStoreServiceScope(float storeServiceScope) { this.storeServiceScope = storeServiceScope; }
    public float getRenovationScope() { return renovationScope; }
    public float getProductScope() { return productScope; }
    public float getStoreServiceScope() { return storeServiceScope; }
    public String getEvaluateMsg() { return evaluateMsg; }
    public void setEvaluateMsg(String evaluateMsg) { this.evaluateMsg = evaluateMsg; }
    public String getEvaluateImage() { return evaluateImage; }
    public void setEvaluateImage(String evaluateImage) { this.evaluateImage = evaluateImage; }
    public GbBean getGb() { return gb; }
    public void setGb(GbBean gb) { this.gb = gb; }
}
