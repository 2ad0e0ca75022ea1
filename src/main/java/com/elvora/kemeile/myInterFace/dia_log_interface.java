package com.elvora.kemeile.myInterFace;

/**
 * Confirm button of Utils.DiaLog.
 */
public interface dia_log_interface {
    void onQueding();
}
