/*
 * Provides standalone static helpers: attribute id arrays, three predicates that compare a g_2's
 * expected value c with a candidate according to its type code d, a bound for stepped
 * progressions, a date-time formatter built from two style codes, and derivation of a property
 * name from an accessor name. None of the methods call each other or read the fields, so any call
 * order works.
 */
package app.referral.util;


import com.appodeal.ads.segments.g_2;
import com.appodeal.ads.utils.Version;
import com.appsflyer.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

import nh.c_2;

import wi.f;

import zj.o;
import zj.s_2;

public final class AttrUtils {

    /**
     * Order matters: arrays like these index a TypedArray by position, so reordering entries
     * shifts every read index.
     */
    public static final int[] coordinatorLayoutAttrs = new int[]{
            R.attr.keylines, R.attr.statusBarBackground
    };

    public static final int[] layoutParamsAttrs = new int[]{
            android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline
    };

    /**
     * Code 1 compares as Version via compareTo, while codes 2, 4, 6 and 7 use equals, so a null
     * obj gives false. Other codes give false, and code 0 throws NullPointerException. The switch
     * is on d - 1.
     */
    public static boolean matchesEqual(g_2 task, Object obj) {
        Object expected = task.c;
        int i = task.d;
        boolean flag = false;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                if (((Version) expected).compareTo((Version) obj) == 0) {
                    flag = true;
                }
                return flag;
            case 1:
            case 3:
            case 5:
            case 6:
                if (obj == null || !obj.equals(expected)) {
                    flag = true;
                }
                return !flag;
            default:
                return false;
        }
    }

    /**
     * True when expected is strictly above obj. Code 6 compares as Float, 4 as Integer and 1 as
     * Version; other codes give false.
     */
    public static boolean matchesGreaterThan(g_2 task, Object obj) {
        Object expected = task.c;
        int i = task.d;
        boolean flag = false;
        if (i == 6) {
            if (((Float) expected).floatValue() > ((Float) obj).floatValue()) {
                flag = true;
            }
            return flag;
        } else if (i != 4) {
            return i == 1 && ((Version) expected).compareTo((Version) obj) > 0;
        } else {
            // flag means expected <= obj, so its negation is expected > obj; for example, expected
            // 5 and obj 3 returns true.
            if (((Integer) expected).intValue() <= ((Integer) obj).intValue()) {
                flag = true;
            }
            if (!flag) {
                return true;
            }
            return false;
        }
    }

    /**
     * True when expected is strictly below obj, using the same code-to-type mapping as
     * matchesGreaterThan.
     */
    public static boolean matchesLessThan(g_2 task, Object obj) {
        Object expected = task.c;
        int i = task.d;
        boolean flag = false;
        boolean versionLess = true;
        if (i != 6) {
            if (i != 4) {
                if (i != 1 || ((Version) expected).compareTo((Version) obj) >= 0) {
                    versionLess = false;
                }
                return versionLess;
            } else if (((Integer) expected).intValue() < ((Integer) obj).intValue()) {
                flag = true;
            }
            return flag;
        } else if (((Float) expected).floatValue() < ((Float) obj).floatValue()) {
            flag = true;
        }
        return flag;
    }

    // Returns the last value of the progression from i towards i2 with step i3.
    public static final int coerceInStepped(int i, int i2, int i3) {
        // With a positive step, i2 drops to the last value reachable from i. For example, i=0,
        // i2=10, i3=3 gives i4=1, i5=0, i6=1 and returns 9 (0, 3, 6, 9). If i is not below i2, i2
        // returns unchanged.
        if (i3 > 0) {
            if (i < i2) {
                int i4 = i2 % i3;
                // Java's % keeps the dividend's sign, so remainders are shifted into 0..i3-1
                // before use.
                if (i4 < 0) {
                    i4 += i3;
                }
                int i5 = i % i3;
                int i6 = (i4 - (i5 < 0 ? i5 + i3 : i5)) % i3;
                if (i6 < 0) {
                    i6 += i3;
                }
                i2 -= i6;
            }
        } else if (i3 >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        } else if (i > i2) {
            int i7 = -i3;
            int i8 = i % i7;
            if (i8 < 0) {
                i8 += i7;
            }
            int i9 = i2 % i7;
            int i10 = (i8 - (i9 < 0 ? i9 + i7 : i9)) % i7;
            if (i10 < 0) {
                i10 += i7;
            }
            i2 += i10;
        }
        return i2;
    }

    /**
     * Style codes 0 to 3 choose fixed patterns joined by a space; for example, (2, 3) gives "MMM
     * d, yyyy h:mm a". Other codes throw. Locale.US keeps month names, day names and AM/PM in
     * English on any device.
     */
    public static SimpleDateFormat createDateTimeFormat(int i, int i2) {
        StringBuilder sb = new StringBuilder();
        String datePattern;
        if (i == 0) {
            datePattern = "EEEE, MMMM d, yyyy";
        } else if (i == 1) {
            datePattern = "MMMM d, yyyy";
        } else if (i == 2) {
            datePattern = "MMM d, yyyy";
        } else if (i == 3) {
            datePattern = "M/d/yy";
        } else {
            throw new IllegalArgumentException("Unknown DateFormat style: " + i);
        }
        sb.append(datePattern).append(" ");
        String timePattern;
        switch (i2) {
            case 0:
            case 1:
                timePattern = "h:mm:ss a z";
                break;
            case 2:
                timePattern = "h:mm:ss a";
                break;
            case 3:
                timePattern = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + i2);
        }
        return new SimpleDateFormat(sb.append(timePattern).toString(), Locale.US);
    }

    // Derives a property name from an accessor name that starts with the given prefix.
    public static f toPropertyName(f methodName, String prefix, String str, int i) {
        // Bit 4 of i enables case adjustment of the stripped name, and bit 8 discards str.
        boolean stripPrefix = (i & 4) != 0;
        if ((i & 8) != 0) {
            str = null;
        }
        if (methodName.d) {
            return null;
        }
        String identifier = methodName.d();
        if (!o.m(identifier, prefix) || identifier.length() == prefix.length()) {
            return null;
        }
        // A letter a to z right after the prefix ('{' follows 'z') rejects the name.
        char charAt = identifier.charAt(prefix.length());
        if ('a' <= charAt && charAt < '{') {
            return null;
        }
        // A non-null str is prepended to s_2.D(identifier, prefix) and wrapped by f.g, skipping
        // the f.h check at the end.
        if (str != null) {
            return f.g(Intrinsics.stringPlus(str, s_2.D(identifier, prefix)));
        }
        if (!stripPrefix) {
            return methodName;
        }
        String name = s_2.D(identifier, prefix);
        // If uj.a_2.b holds at positions 0 and 1, the part before the index preceding the first
        // failing position goes through uj.a_2.c. For example, a first failure at 3 passes
        // characters 0 and 1 through it and keeps the rest. With no failure, the whole name goes
        // through.
        if (!(name.length() == 0) && uj.a_2.b(0, name)) {
            if (!(name.length() == 1) && uj.a_2.b(1, name)) {
                nh.b_2 it = new c_2(0, name.length() - 1).iterator();
                Integer firstLower;
                while (true) {
                    if (!it.e) {
                        firstLower = null;
                        break;
                    }
                    Object index = it.next();
                    if (!uj.a_2.b(((Number) index).intValue(), name)) {
                        firstLower = (Integer) index;
                        break;
                    }
                }
                if (firstLower == null) {
                    name = uj.a_2.c(name);
                } else {
                    int i2 = firstLower.intValue() - 1;
                    String lowered = uj.a_2.c(name.substring(0, i2));
                    String rest = name.substring(i2);
                    name = Intrinsics.stringPlus(lowered, rest);
                }
            } else if (!(name.length() == 0)) {
                char first = name.charAt(0);
                if ('A' <= first && first < '[') {
                    char lowerCase = Character.toLowerCase(first);
                    name = lowerCase + name.substring(1);
                }
            }
        }
        if (f.h(name)) {
            return f.g(name);
        }
        return null;
    }
}
