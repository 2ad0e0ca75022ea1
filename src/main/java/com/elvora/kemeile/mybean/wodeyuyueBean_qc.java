/*
 * Holds one car booking as twelve getter-only fields: ten Strings and a guide price range.
 */
package com.elvora.kemeile.mybean;

/**
 * My car booking.
 */
public class wodeyuyueBean_qc {
    private String carName;
    /**
     * Read through getstatusSr, with a lower-case s.
     */
    private String statusSr;
    private String industryName;
    /**
     * reservationDate is kept as received text, and this class does not parse it.
     */
    private String reservationDate;
    private String businessPhone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String coverUrl;
    /**
     * The range is two doubles, each 0.0 when absent, so a missing price looks like a range from 0
     * to 0.
     */
    private double beginGuidancePrice;
    private double endGuidancePrice;

    public String getCarName() { return carName; }
    public String getstatusSr() { return statusSr; }
    public String getIndustryName() { return industryName; }
    public String getReservationDate() { return reservationDate; }
    public String getBusinessPhone() { return businessPhone; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getAddress() { return address; }
    public String getCoverUrl() { return coverUrl; }
    public double getBeginGuidancePrice() { return beginGuidancePrice; }
    public double getEndGuidancePrice() { return endGuidancePrice; }
}
