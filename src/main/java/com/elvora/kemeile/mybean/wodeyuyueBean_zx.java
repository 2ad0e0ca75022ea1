/*
 * Holds one decoration booking as six getter-only fields: four Strings, a price and an int sales
 * count.
 */
package com.elvora.kemeile.mybean;

/**
 * My decoration booking.
 */
public class wodeyuyueBean_zx {
    private String storeName;
    /**
     * Read through getstatusSr, with a lower-case s.
     */
    private String statusSr;
    private String caseTitle;
    private String coverUrl;
    private double price;
    private int salesVolume;

    public String getStoreName() { return storeName; }
    public String getstatusSr() { return statusSr; }
    public String getCaseTitle() { return caseTitle; }
    public String getCoverUrl() { return coverUrl; }
    public double getPrice() { return price; }
    public int getSalesVolume() { return salesVolume; }
}
