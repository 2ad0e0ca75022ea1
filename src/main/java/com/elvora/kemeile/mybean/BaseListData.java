package com.elvora.kemeile.mybean;

import java.util.List;

/**
 * List reply of the common questions (cjwt): the items and the number of rows.
 */
public class BaseListData<T> {
    private List<T> list;
    private int count;

    public List<T> getList() { return list; }
    public int getCount() { return count; }
}
