package com.elvora.kemeile;

import kemeile.server.MockServer;

/**
 * Starts the replacement server (stubs/kemeile/server) once per JVM on a free loopback port and points the
 * app's settings at it: kemeile.baseurl for the presenter, kemeile.location for the location stand-in and
 * kemeile.wechat for the WeChat sign-in stand-in (each only when not already given with -D).
 */
final class TestEnv {
    private static int port;

    private TestEnv() {}

    static synchronized int start() throws Exception {
        if (port == 0) {
            port = MockServer.start(0);
            System.setProperty("kemeile.baseurl", "http://127.0.0.1:" + port + "/");
            if (System.getProperty("kemeile.location") == null) {
                System.setProperty("kemeile.location", "31.2304,121.4737,上海市,上海市,黄浦区,人民大道1号");
            }
            if (System.getProperty("kemeile.wechat") == null) {
                System.setProperty("kemeile.wechat", "wx-openid-1,微信用户,http://127.0.0.1:" + port + "/img/wx.png");
            }
        }
        return port;
    }
}
