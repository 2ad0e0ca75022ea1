/*
 * Holds one house booking as ten getter-only fields: nine Strings and a price.
 */
package com.elvora.kemeile.mybean;

/**
 * My house booking.
 */
public class wodeyuyueBean_fc {
    private String houseName;
    /**
     * Read through getstatusSr, with a lower-case s; the status comes as a String rather than a
     * numeric code.
     */
    private String statusSr;
    private String industryName;
    private String houseTypeName;
    /**
     * The address parts are stored separately, and joining them is left to callers.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    private String coverUrl;
    private double price;

    public String getHouseName() { return houseName; }
    public String getstatusSr() { return statusSr; }
    public String getIndustryName() { return industryName; }
    public String getHouseTypeName() { return houseTypeName; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getAddress() { return address; }
    public String getCoverUrl() { return coverUrl; }
    public double getPrice() { return price; }
}
