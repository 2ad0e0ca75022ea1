package com.elvora.kemeile.mybean;

/**
 * One banner slide built on the client: type 0 is an image, type 1 a video.
 */
public class bannerBean {
    private String url;
    private int type;

    public bannerBean(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() { return url; }
    public int getType() { return type; }
}
