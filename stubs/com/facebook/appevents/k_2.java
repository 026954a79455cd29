// Stand-in for the Facebook SDK's obfuscated app events logger (short name k_2): only its flush behaviour type.
package com.facebook.appevents;

public class k_2 {
    public enum b_2 {
        AUTO,
        EXPLICIT_ONLY
    }
}
