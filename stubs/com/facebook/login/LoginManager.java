// Stand-in for the Facebook SDK's LoginManager (sign-in is not rebuilt): no one is ever logged in.
package com.facebook.login;

public class LoginManager {
    private static volatile LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) instance = new LoginManager();
            }
        }
        return instance;
    }

    /**
     * Unlike Facebook's, clears no access token.
     */
    public void logOut() {}
}
