// Stand-in for PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener): the interface alone; the
// app's own Utils.StartTimePicker shows the picker and calls it.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
