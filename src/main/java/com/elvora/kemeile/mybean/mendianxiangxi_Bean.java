/*
 * Holds one store's detail as eighteen private fields. Every field is getter-only except
 * userFollow, which also has a setter, so the follow flag is the one value code can change after
 * the bean has been filled. Unset strings stay null and unset numbers stay 0.
 */
package com.elvora.kemeile.mybean;

/**
 * Store detail (dianpuxinxi); imageUrl is a '|' list.
 */
public class mendianxiangxi_Bean {
    private String storeName;
    private String brandName;
    private String starName;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * beginTime and endTime are kept as two separate strings, and nothing in this class parses or
     * compares them.
     */
    private String beginTime;
    private String endTime;
    private String imageUrl;
    private String videoUrl;
    private String phone;
    private float scopeNum;
    private int salesVolume;
    private int dpType;
    private boolean userFollow;
    /**
     * latitude and longitude default to 0.0, so a missing position cannot be told apart from the
     * point 0,0.
     */
    private double latitude;
    private double longitude;

    public String getStoreName() { return storeName; }
    public String getBrandName() { return brandName; }
    public String getStarName() { return starName; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getAddress() { return address; }
    public String getBeginTime() { return beginTime; }
    public String getEndTime() { return endTime; }
    public String getImageUrl() { return imageUrl; }
    public String getVideoUrl() { return videoUrl; }
    public String getPhone() { return phone; }
    public float getScopeNum() { return scopeNum; }
    public int getSalesVolume() { return salesVolume; }
    public int getdpType() { return dpType; }
    public boolean isUserFollow() { return userFollow; }
    /**
     * Changes only the in-memory flag; nothing in this method sends the change anywhere.
     */
    public void setUserFollow(boolean userFollow) { this.userFollow = userFollow; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
