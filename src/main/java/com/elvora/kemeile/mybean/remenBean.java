/*
 * Holds one hot search word as a single getter-only String, null if absent.
 */
package com.elvora.kemeile.mybean;

/**
 * Hot search word.
 */
public class remenBean {
    private String search;

    public String getSearch() { return search; }
}
