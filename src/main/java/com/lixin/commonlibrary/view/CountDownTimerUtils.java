package com.lixin.commonlibrary.view;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60 s send-code countdown: the button is disabled and shows the seconds left, then gets its text back.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView view;
    private final CharSequence text;

    public CountDownTimerUtils(TextView view) {
        super(60000, 1000);
        this.view = view;
        this.text = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        view.setText(text);
        view.setEnabled(true);
    }
}
