package com.elvora.kemeile.util;

import android.Manifest;

public class Defines {
    /**
     * Asked for at start (MainActivity): storage and location.
     */
    public static final String[] PERMISSION_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
}
