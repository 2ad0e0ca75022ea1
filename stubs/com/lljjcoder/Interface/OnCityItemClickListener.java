// Stand-in for citypickerview (com.lljjcoder.Interface.OnCityItemClickListener): the picker's answer.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    /** district is null unless the wheel type is PRO_CITY_DIS. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
