/*
 * Holds one message as six getter-only String fields, each null when absent.
 */
package com.elvora.kemeile.mybean;

/**
 * Message; content is "html|productId" for follow messages.
 */
public class messageBean {
    private String id;
    private String title;
    /**
     * Kept as one raw String; this class does no splitting, so callers must separate the two parts
     * themselves.
     */
    private String content;
    private String createTime;
    private String messageType;
    private String contentUrl;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getCreateTime() { return createTime; }
    public String getMessageType() { return messageType; }
    public String getContentUrl() { return contentUrl; }
}
