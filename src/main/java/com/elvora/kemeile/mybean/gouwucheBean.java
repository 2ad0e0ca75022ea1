/*
 * Groups the cart rows of one store under that store's name, image and address. ischeck marks the
 * store's own box and is never sent to the server; its rows keep their own flags.
 */
package com.elvora.kemeile.mybean;

import java.util.List;

/**
 * Cart group of one store; ischeck is client state.
 */
public class gouwucheBean {
    private String storeId;
    private String storeName;
    private String storeImageUrl;
    private String address;
    /**
     * The store's cart rows; may be null if the reply has none.
     */
    private List<gouwuche_sp_bean> carPageResponses;
    private boolean ischeck;

    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getStoreImageUrl() { return storeImageUrl; }
    public String getAddress() { return address; }
    public List<gouwuche_sp_bean> getCarPageResponses() { return carPageResponses; }
    public boolean isIscheck() { return ischeck; }
    public void setIscheck(boolean ischeck) { this.ischeck = ischeck; }
}
