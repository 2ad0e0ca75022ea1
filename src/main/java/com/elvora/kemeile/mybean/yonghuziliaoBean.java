/*
 * Holds the user's profile as six getter-only fields.
 */
package com.elvora.kemeile.mybean;

/**
 * User profile (yhzl); freeOrderComedo is the free-order bean ratio in percent.
 */
public class yonghuziliaoBean {
    private String headImage;
    private String nickName;
    private String createTime;
    /**
     * customerMobile and phone are two separate fields, and nothing here links them.
     */
    private String customerMobile;
    private String phone;
    /**
     * Held as a double, so a ratio such as 12.5 keeps its fraction; an absent value reads 0.0.
     */
    private double freeOrderComedo;

    public String getHeadImage() { return headImage; }
    public String getNickName() { return nickName; }
    public String getCreateTime() { return createTime; }
    public String getCustomerMobile() { return customerMobile; }
    public String getPhone() { return phone; }
    public double getFreeOrderComedo() { return freeOrderComedo; }
}
