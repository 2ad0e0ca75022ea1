package com.elvora.kemeile.mybean;

/**
 * Id/name pair (house types, hotel stars, cancel/refund reasons); toString gives the name.
 */
public class typeBean {
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
