// Stand-in for Baidu location (com.baidu.location.LocationClientOption): the options the app sets; the
// stand-in client reports the same single place whatever they are.
package com.baidu.location;

public class LocationClientOption {

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }
}
