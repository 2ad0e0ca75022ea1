/*
 * Holds one car's data as twenty-two getter-only fields: seventeen Strings, three prices and two
 * ints. With no setters, values come from outside the class, so any field a reply omits stays null
 * or 0.
 */
package com.elvora.kemeile.mybean;

/**
 * Car (hangye1, qc_all, qcxq); introduceImage is a '|' list.
 */
public class qichefuwu_bean {
    private String id;
    private String storeId;
    private String storeName;
    private String brandName;
    private String carName;
    private String industryName;
    private String coverUrl;
    private String imageUrl;
    private String videoUrl;
    /**
     * Location comes in four separate parts: province, city, area and address.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    private String describes;
    private String archives;
    private String introduce;
    private String introduceImage;
    /**
     * The guide price is a range from beginGuidancePrice to endGuidancePrice, each 0.0 when
     * absent; the class does not check that begin is at most end.
     */
    private double beginGuidancePrice;
    private double endGuidancePrice;
    /**
     * storePrice is held apart from the guide range as its own double.
     */
    private double storePrice;
    private int salesVolume;
    /**
     * Read back through getdpType, with a lower-case d.
     */
    private int dpType;

    public String getId() { return id; }
    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getBrandName() { return brandName; }
    public String getCarName() { return carName; }
    public String getIndustryName() { return industryName; }
    public String getCoverUrl() { return coverUrl; }
    public String getImageUrl() { return imageUrl; }
    public String getVideoUrl() { return videoUrl; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getAddress() { return address; }
    public String getDescribes() { return describes; }
    public String getArchives() { return archives; }
    public String getIntroduce() { return introduce; }
    public String getIntroduceImage() { return introduceImage; }
    public double getBeginGuidancePrice() { return beginGuidancePrice; }
    public double getEndGuidancePrice() { return endGuidancePrice; }
    public double getStorePrice() { return storePrice; }
    public int getSalesVolume() { return salesVolume; }
    public int getdpType() { return dpType; }
}
