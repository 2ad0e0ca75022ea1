/*
 * Holds one house listing with its store, industry, media, location, layout text and prices.
 * Unlike most beans here it is not Serializable. No field has an initializer, so until set the
 * strings are null and the numbers 0.
 */
package com.elvora.kemeile.mybean;

/**
 * House (hangye3, fc_all, fcxq); introduceImage is a '|' list.
 */
public class fangchan_bean {
    private String id;
    private String storeId;
    private String storeName;
    private String houseName;
    private String houseTypeName;
    private String industryId;
    private String industryName;
    private String coverUrl;
    /**
     * Unlike introduceImage this is read as a single address.
     */
    private String imageUrl;
    private String videoUrl;
    private String province;
    private String city;
    private String area;
    private String address;
    private String introduce;
    /**
     * A '|' separated list, so an empty value means no images.
     */
    private String introduceImage;
    private String huXing;
    private String instructionsGroup;
    private String itineraryIntroduction;
    private String measure;
    /**
     * price and totalPrice are separate values; neither is derived from the other here.
     */
    private double price;
    private double totalPrice;
    /**
     * latitude and longitude stay 0 when the location is not set.
     */
    private double latitude;
    private double longitude;
    private int salesVolume;

    public String getId() { return id; }
    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getHouseName() { return houseName; }
    public String getHouseTypeName() { return houseTypeName; }
    public String getIndustryId() { return industryId; }
    public String getIndustryName() { return industryName; }
    public String getCoverUrl() { return coverUrl; }
    public String getImageUrl() { return imageUrl; }
    public String getVideoUrl() { return videoUrl; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getAddress() { return address; }
    public String getIntroduce() { return introduce; }
    public String getIntroduceImage() { return introduceImage; }
    public String getHuXing() { return huXing; }
    public String getInstructionsGroup() { return instructionsGroup; }
    public String getItineraryIntroduction() { return itineraryIntroduction; }
    public String getMeasure() { return measure; }
    public double getPrice() { return price; }
    public double getTotalPrice() { return totalPrice; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public int getSalesVolume() { return salesVolume; }
}
