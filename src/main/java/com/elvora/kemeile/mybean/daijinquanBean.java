/*
 * Holds one cash voucher as both a store offer and a user's owned voucher. daijinquanAdapter shows
 * denomination as the face value and price as the amount paid, with useWeek and useTime joined by
 * a space. Serializable, so it can be passed whole between screens.
 */
package com.elvora.kemeile.mybean;

import java.io.Serializable;

/**
 * Cash voucher; status 2 unused, 3 used, 4 expired.
 */
public class daijinquanBean implements Serializable {
    private String id;
    private String storeId;
    private String storeName;
    private String cashName;
    private String closingDate;
    private String consumptionDescription;
    private String useWeek;
    private String useTime;
    private String volumeCode;
    private double denomination;
    private double price;
    private int limitNum;
    private int status;
    private boolean canPay;

    public String getId() { return id; }
    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getCashName() { return cashName; }
    public String getClosingDate() { return closingDate; }
    public String getConsumptionDescription() { return consumptionDescription; }
    public String getUseWeek() { return useWeek; }
    public String getUseTime() { return useTime; }
    /**
     * The code of a voucher the user owns, shown through wd_daijinquan_interface.
     */
    public String getVolumeCode() { return volumeCode; }
    public double getDenomination() { return denomination; }
    public double getPrice() { return price; }
    public int getLimitNum() { return limitNum; }
    public int getStatus() { return status; }
    public boolean isCanPay() { return canPay; }
}
