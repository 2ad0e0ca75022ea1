// Stand-in for citypickerview (com.lljjcoder.bean.DistrictBean): a place picked in CityPickerView.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
