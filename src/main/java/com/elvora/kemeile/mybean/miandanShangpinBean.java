/*
 * Holds one free-order product as six getter-only fields; being Serializable, every field is
 * carried when an instance is serialized.
 */
package com.elvora.kemeile.mybean;

import java.io.Serializable;

/**
 * Free-order product.
 */
public class miandanShangpinBean implements Serializable {
    /**
     * id and productId are kept as separate strings, and no link between them is enforced here.
     */
    private String id;
    private String productId;
    private String productName;
    private String coverUrl;
    private double price;
    private double originalPrice;

    public String getId() { return id; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getCoverUrl() { return coverUrl; }
    public double getPrice() { return price; }
    public double getOriginalPrice() { return originalPrice; }
}
