package com.elvora.kemeile.mybean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One store's part of an order, sent in tjdingdan's submitOrder in the same shape as a hotel order:
 * storeId, userCouponId, remark and submitOrderProductRequest [{productId, num}]. The goods and the
 * coupon amount stay on the client.
 */
public class ddtjBean {
    private String storeId;
    private String userCouponId;
    private String remark;
    private List<Map<String, String>> submitOrderProductRequest = new ArrayList<>();
    private transient ArrayList<shangpin_Bean> goodsList;
    private transient double reducePrice;

    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getUserCouponId() { return userCouponId; }
    public void setUserCouponId(String userCouponId) { this.userCouponId = userCouponId; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public double getReducePrice() { return reducePrice; }
    public void setReducePrice(double reducePrice) { this.reducePrice = reducePrice; }
    public ArrayList<shangpin_Bean> getGoodsList() { return goodsList; }

    public void setGoodsList(ArrayList<shangpin_Bean> goodsList) {
        this.goodsList = goodsList;
        submitOrderProductRequest.clear();
        for (shangpin_Bean b : goodsList) {
            Map<String, String> m = new HashMap<>();
            m.put("productId", b.getProductId());
            m.put("num", "" + b.getGmsl());
            submitOrderProductRequest.add(m);
        }
    }

    /**
     * Price times purchase count over the goods, before any coupon.
     */
    public double getTot() {
        double tot = 0;
        for (shangpin_Bean b : goodsList) {
            tot += b.getPrice() * b.getGmsl();
        }
        return tot;
    }
}
