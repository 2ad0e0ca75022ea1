/*
 * Holds one cart row with its product, unit price and count. num can be changed locally after a
 * count change; ischeck is the row's tick box and lives only on the client.
 */
package com.elvora.kemeile.mybean;

/**
 * Cart row; id is the cart row id, ischeck is client state.
 */
public class gouwuche_sp_bean {
    private String id;
    private String productId;
    private String productName;
    private String coverUrl;
    private double price;
    private int num;
    private boolean ischeck;

    public String getId() { return id; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getCoverUrl() { return coverUrl; }
    public double getPrice() { return price; }
    public int getNum() { return num; }
    /**
     * Updated in place so the row shows the new count without reloading.
     */
    public void setNum(int num) { this.num = num; }
    public boolean isIscheck() { return ischeck; }
    public void setIscheck(boolean ischeck) { this.ischeck = ischeck; }
}
