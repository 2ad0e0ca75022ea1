/*
 * Holds one industry category with its id, name and cover. toString returns the name, so lists
 * that print items through toString show it directly.
 */
package com.elvora.kemeile.mybean;

import java.io.Serializable;

/**
 * Industry category; toString gives the name shown in pop-up lists.
 */
public class hangye_type_Bean implements Serializable {
    private String id;
    private String industryName;
    private String coverUrl;

    public String getId() { return id; }
    public String getIndustryName() { return industryName; }
    /**
     * The only setter, so renaming an item changes the text those lists show.
     */
    public void setIndustryName(String industryName) { this.industryName = industryName; }
    public String getCoverUrl() { return coverUrl; }

    @Override
    public String toString() { return industryName; }
}
