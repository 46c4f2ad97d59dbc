package com.rw.xingkong.util;

import com.rw.xingkong.model.User;

/**
 * Process-wide cache of the logged-in user and the request token.
 */
public class CacheUtil {
    private static CacheUtil instance;
    private String token;
    private User user;

    public static synchronized CacheUtil newInstance() {
        if (instance == null) {
            instance = new CacheUtil();
        }
        return instance;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The token set at login; after a restart, the one saved under "session" in BaseActivity's
     * preferences file; "" when there is none, since a request header cannot be null.
     */
    public String getToken() {
        if (token != null) {
            return token;
        }
        return new PreferencesHelper(XApplication.getContext(), PreferencesHelper.TableKey.COOKIE)
                .getData(PreferencesHelper.PreferenceKey.SESSION);
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Kept in memory only: null until a login or user-info request has set it.
     */
    public User getUser() {
        return user;
    }
}
