// Stand-in for citypickerview (com.lljjcoder.bean.CityBean): a place picked in CityPickerView.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
