// Stand-in for Baidu location (com.baidu.location.BDLocation): one place as LocationClient reports it.
package com.baidu.location;

/**
 * Only LocationClient in this package fills these fields; Baidu's class also has public setters.
 */
public class BDLocation {
    double latitude, longitude;
    String province, city, district, addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
