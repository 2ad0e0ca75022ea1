/*
 * Holds an advertising vehicle offer with its titles, range, available time, explanation text and
 * cover. Serializable, so the whole offer can be passed between screens.
 */
package com.elvora.kemeile.mybean;

import java.io.Serializable;

/**
 * Advertising vehicle; price is per day.
 */
public class guanggaocheBean implements Serializable {
    private String id;
    private String title;
    private String subtitle;
    private String ranges;
    private String availableTime;
    private String explains;
    private String coverUrl;
    /**
     * A daily rate, so the amount for several days is this price times the number of days.
     */
    private double price;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getRanges() { return ranges; }
    public String getAvailableTime() { return availableTime; }
    public String getExplains() { return explains; }
    public String getCoverUrl() { return coverUrl; }
    public double getPrice() { return price; }
}
