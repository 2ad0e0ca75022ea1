package com.lixin.commonlibrary.http;

/**
 * A reply whose code is not 200: the server's code and the message to show.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
