package com.elvora.kemeile.mybean;

/**
 * Login reply (login); cached by cacheUtils.
 */
public class login_Bean {
    private String token;
    private String userId;

    public String getToken() { return token; }
    public String getUserId() { return userId; }
}
