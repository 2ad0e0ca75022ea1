package com.elvora.kemeile.mybean;

import java.io.Serializable;

/**
 * WeChat sign-in reply (wxsq); checkPhone true means the phone still has to be bound.
 */
public class wxsqBean implements Serializable {
    private boolean checkPhone;
    private String phone;
    private String dataId;

    public boolean isCheckPhone() { return checkPhone; }
    public String getPhone() { return phone; }
    public String getDataId() { return dataId; }
}
