package com.elvora.kemeile.mybean;

/**
 * Voucher code id from the payment reply (volumeCodeIds).
 */
public class hxmReBean {
    private String volumeCode;

    public String getVolumeCode() { return volumeCode; }
}
