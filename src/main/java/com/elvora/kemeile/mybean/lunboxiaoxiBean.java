package com.elvora.kemeile.mybean;

/**
 * Scrolling notice on the home tab.
 */
public class lunboxiaoxiBean {
    private String message;

    public String getMessage() { return message; }
}
