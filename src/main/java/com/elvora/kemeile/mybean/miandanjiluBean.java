/*
 * Holds one free order of the user as six getter-only fields, Serializable as a whole.
 */
package com.elvora.kemeile.mybean;

import java.io.Serializable;

/**
 * My free order; status 0 or 1 shows the code and stores.
 */
public class miandanjiluBean implements Serializable {
    private String productName;
    private String coverUrl;
    private String volumeCode;
    private String productId;
    private int comedo;
    /**
     * An absent status defaults to 0, the same value as a real status 0, so the two cannot be told
     * apart here.
     */
    private int status;

    public String getProductName() { return productName; }
    public String getCoverUrl() { return coverUrl; }
    public String getVolumeCode() { return volumeCode; }
    public String getProductId() { return productId; }
    public int getComedo() { return comedo; }
    public int getStatus() { return status; }
}
