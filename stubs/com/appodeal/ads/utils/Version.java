// Stand-in for the Appodeal SDK's Version: a dotted version number that compares part by part.
package com.appodeal.ads.utils;

public class Version implements Comparable<Version> {
    private final int[] parts;

    public Version(String version) {
        String[] texts = version.split("\\.");
        parts = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            parts[i] = Integer.parseInt(texts[i].replaceAll("\\D.*", "").isEmpty() ? "0" : texts[i].replaceAll("\\D.*", ""));
        }
    }

    /** Compares part by part; a missing part counts as 0. */
    @Override
    public int compareTo(Version other) {
        for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return Integer.compare(mine, theirs);
            }
        }
        return 0;
    }
}
