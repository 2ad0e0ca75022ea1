// Test side only: the Alipay stand-in's next payment answers paid ("9000").
package com.alipay.sdk.app;

public class PaidNext {

    public static void set() {
        synchronized (PayTask.class) {
            PayTask.sNextResult = "9000";
        }
    }
}
