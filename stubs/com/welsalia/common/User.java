// Stand-in for the maker's SDK: the signed-in user.
package com.welsalia.common;

public class User {
    private final String username;
    private final String token;
    private boolean vip;

    public User(String username, String token) {
        this.username = username;
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
