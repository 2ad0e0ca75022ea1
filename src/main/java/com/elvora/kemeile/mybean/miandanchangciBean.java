/*
 * Holds one free-order session as getter-only id, name and status, and is Serializable.
 */
package com.elvora.kemeile.mybean;

import java.io.Serializable;

/**
 * Free-order session; status 1, 2 or 3.
 */
public class miandanchangciBean implements Serializable {
    private String id;
    private String name;
    /**
     * Reads 0 when absent, which lies outside the 1 to 3 range.
     */
    private int status;

    public String getId() { return id; }
    public String getName() { return name; }
    public int getStatus() { return status; }
}
