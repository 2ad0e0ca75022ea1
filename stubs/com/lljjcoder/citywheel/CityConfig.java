// Stand-in for citypickerview (com.lljjcoder.citywheel.CityConfig): what CityPickerView shows — the levels
// (province and city, or down to the district), the places it starts on (null: the first), its title and
// the confirm button's colour.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType { PRO_CITY, PRO_CITY_DIS }

    private WheelType wheelType = WheelType.PRO_CITY_DIS;
    private String province, city, district, title, confirmTextColor;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setConfirmTextColorStr(String color) {
        confirmTextColor = color;
    }

    /** The shipped table has no Hong Kong, Macau or Taiwan to show or hide. */
    public void setShowGAT(boolean showGAT) {
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTitle() {
        return title;
    }

    public String getConfirmTextColorStr() {
        return confirmTextColor;
    }

    public static class Builder {
        private final CityConfig config = new CityConfig();

        public Builder setCityWheelType(WheelType type) {
            config.wheelType = type;
            return this;
        }

        public Builder province(String province) {
            config.province = province;
            return this;
        }

        public Builder city(String city) {
            config.city = city;
            return this;
        }

        public Builder district(String district) {
            config.district = district;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
