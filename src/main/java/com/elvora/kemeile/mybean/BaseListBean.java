package com.elvora.kemeile.mybean;

import java.util.List;

/**
 * One page of a list reply: the page's items and the number of matching rows over all pages.
 */
public class BaseListBean<T> {
    private List<T> data;
    private int total;

    public List<T> getData() { return data; }
    public int getTotal() { return total; }
}
