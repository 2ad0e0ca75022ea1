/*
 * Holds two getter-only Strings for the licence images, each null when absent.
 */
package com.elvora.kemeile.mybean;

/**
 * Store licence images.
 */
public class zizhiBean {
    private String businessLicense;
    private String licence;

    public String getBusinessLicense() { return businessLicense; }
    public String getLicence() { return licence; }
}
