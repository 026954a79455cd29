// Stand-in for Google Sign-In's GoogleSignInAccount (sign-in is not rebuilt): the signed-in user's details.
package com.google.android.gms.auth.api.signin;

/**
 * Five strings only; Google Sign-In's account also gives a display name and photo URL.
 */
public final class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String email;
    private final String givenName;
    private final String familyName;

    public GoogleSignInAccount(String id, String idToken, String email, String givenName, String familyName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() { return id; }

    public String getIdToken() { return idToken; }

    public String getEmail() { return email; }

    public String getGivenName() { return givenName; }

    public String getFamilyName() { return familyName; }
}
