/*
 * Gathers static helpers for ad and referral setup: ad type names, a loader bridge picked by a
 * device check, a for-kids flag, text-style resolution, and copying install or UTM parameters into
 * the referral library's request data. The for-kids state lives in static fields: forKidsOverride,
 * when set, wins over forKids, and applyForKidsSetting notifies d4_2 only when the combined value
 * flips. The parameter helpers check stored values through h0_2.i(context) and write into the h0_2
 * held by branch.b, so an existing campaign or partner value blocks new ones.
 */
package app.referral.util;

import af.c4_2;
import af.e5_2;
import af.h5_2;
import af.y0_2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.appodeal.ads.d4_2;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.bytedance.sdk.openadsdk.core.e.n_2;
import com.bytedance.sdk.openadsdk.utils.u_2;

import io.branch.referral.h0_2;
import io.branch.referral.j_2;
import io.branch.referral.x_2;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import qe.c_2;

public final class ReferralHelper {
    public static boolean consentGiven = true;

    public static String preinstallPath;
    public static String lastCampaignName;

    /**
     * Takes precedence over forKids whenever non-null; isForKids falls back to forKids, then to
     * false.
     */
    public static Boolean forKidsOverride;
    public static boolean forKidsChanged;
    public static Boolean forKids;
    public static JSONObject forKidsCache;
    public static int pendingCount;

    /**
     * Constants without a case map to null, and a null adType throws NullPointerException from the
     * switch.
     */
    public static String adTypeToString(final AdType adType) {
        switch (adType) {
            case Interstitial:
                return "interstitial";
            case Video:
                return "video";
            case Rewarded:
                return "rewarded_video";
            case Banner:
                return "banner";
            case Mrec:
                return "mrec";
            case Native:
                return "native";
            default:
                return null;
        }
    }

    /**
     * When u_2.l(context) is true the result is an m3.b_2 itself; otherwise it is the m3.a_2
     * subtype, built from the same arguments.
     */
    public static m3.b_2 createBridge(final Context context, final n_2 loader, final String str) {
        if (u_2.l(context)) {
            return new m3.b_2(context, loader, str);
        } else {
            return new m3.a_2(context, loader, str);
        }
    }

    public static void applyForKidsSetting(JSONObject config) {
        if (config == null) {
            return;
        }
        // A null config or a missing key leaves forKids as it is; a non-boolean value becomes
        // false through optBoolean's default.
        if (config.has("for_kids")) {
            // Because the change check goes through isForKids, a set forKidsOverride masks any new
            // forKids, so d4_2.d() is not called.
            boolean wasForKids = isForKids();
            forKids = config.optBoolean("for_kids", false);
            // Notify only when the effective value changed.
            if (wasForKids != isForKids()) {
                d4_2.d();
            }
        }
    }

    public static boolean isForKids() {
        Boolean bool = forKidsOverride;
        if (bool == null) {
            bool = forKids;
            if (bool == null) {
                return false;
            }
        }
        return bool.booleanValue();
    }

    public static final ce.b_2 buildTextStyle(h5_2.e_2 textStyle, DisplayMetrics displayMetrics, le.a_2 typefaceProvider, c_2 resolver) {
        // The size is resolved through resolver and converted by unit: DP via nd.a_2.l, SP via
        // nd.a_2.z, PX unchanged. Any other unit throws xa.a_2.
        int intValue = ((Number) textStyle.a_5.a(resolver)).intValue();
        e5_2 unit = textStyle.b_4.a(resolver);
        switch (unit) {
            case DP:
                intValue = nd.a_2.l(intValue, displayMetrics);
                break;
            case SP:
                intValue = nd.a_2.z(intValue, displayMetrics);
                break;
            case PX:
                break;
            default:
                throw new xa.a_2();
        }
        float f = (float) intValue;
        Typeface typeface = nd.a_2.t(textStyle.c_5.a(resolver), typefaceProvider);
        c4_2 offset = textStyle.d;
        float offsetY = 0.0f;
        y0_2 dimension;
        // Each offset axis is 0 when the offset object or that axis's dimension is absent.
        float offsetX = (offset == null || (dimension = offset.a_5) == null) ? 0.0f : nd.a_2.F(dimension, displayMetrics, resolver);
        if (!(offset == null || (dimension = offset.b) == null)) {
            offsetY = nd.a_2.F(dimension, displayMetrics, resolver);
        }
        return new ce.b_2(f, typeface, offsetX, offsetY, ((Number) textStyle.e.a(resolver)).intValue());
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Only the entry named "apps" that holds a JSONObject is read; inside it, the entry keyed by
     * this app's package name supplies the parameters.
     */
    public static void applyInstallParams(JSONObject params, io.branch.referral.c_2 branch, Context context) {
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            // A JSONException anywhere under the key abandons that key's remaining parameters and
            // moves on to the next key.
            try {
                if (!next.equals("apps") || !(params.get(next) instanceof JSONObject)) {
                    continue;
                }
                JSONObject apps = params.getJSONObject(next);
                String packageName = "";
                // With a null context or a failed lookup, the package name stays empty and the
                // empty key is looked up.
                if (context != null) {
                    try {
                        packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                    } catch (Exception e) {
                        h0_2.b("Error obtaining PackageName", e);
                    }
                }
                // JSONObject.get throws JSONException for a missing key, and the outer catch
                // absorbs it, so the entry is skipped when it has nothing for this package.
                if (apps.get(packageName) == null) {
                    continue;
                }
                JSONObject appsByPackage = params.getJSONObject(next);
                String appPackageName = "";
                if (context != null) {
                    try {
                        appPackageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                    } catch (Exception e) {
                        h0_2.b("Error obtaining PackageName", e);
                    }
                }
                JSONObject appParams = appsByPackage.getJSONObject(appPackageName);
                Iterator<String> paramKeys = appParams.keys();
                while (paramKeys.hasNext()) {
                    String key = paramKeys.next();
                    x_2 campaign = x_2.campaign;
                    // Campaign and partner values go to branch.b.d only when h0_2.i(context) has
                    // nothing stored under that key, so earlier values are kept. All other keys go
                    // to branch.b.c.
                    if (key.equals(campaign.c) && TextUtils.isEmpty(h0_2.i(context).h(campaign.c))) {
                        String value = appParams.get(key).toString();
                        String metadataKey = campaign.c;
                        h0_2 prefs = branch.b;
                        if (metadataKey == null) {
                            continue;
                        }
                        try {
                            prefs.d.putOpt(metadataKey, value);
                        } catch (JSONException ignored) {
                        }
                    } else {
                        x_2 partner = x_2.partner;
                        if (key.equals(partner.c) && TextUtils.isEmpty(h0_2.i(context).h(partner.c))) {
                            String value = appParams.get(key).toString();
                            String metadataKey = partner.c;
                            h0_2 prefs = branch.b;
                            if (metadataKey == null) {
                                continue;
                            }
                            try {
                                prefs.d.putOpt(metadataKey, value);
                            } catch (JSONException ignored) {
                            }
                        } else {
                            String value = appParams.get(key).toString();
                            JSONObject installMetadata = branch.b.c;
                            if (installMetadata.has(key) && value == null) {
                                installMetadata.remove(key);
                            }
                            try {
                                installMetadata.put(key, value);
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                }
            } catch (JSONException unused) {
            }
        }
    }

    public static void startPreinstallLookup(io.branch.referral.c_2 branch, Context context) {
        if (branch != null) {
            String str = null;
            // android.os.SystemProperties is not in the public SDK, so the property is read by
            // reflection. Any failure leaves str null and no lookup starts.
            try {
                str = (String) Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class}).invoke((Object) null, new Object[]{"io.branch.preinstall.apps.path"});
            } catch (Exception unused) {
            }
            if (!TextUtils.isEmpty(str)) {
                // The lookup runs on its own thread with the path, branch and context, so this
                // call returns at once.
                new Thread(new j_2(str, branch, context)).start();
            }
        }
    }

    /**
     * The result lies in 0..65535 because a negative remainder is shifted up; for example, -1
     * gives 65535 and 70000 gives 4464.
     */
    public static int positiveMod(int i) {
        int i2 = i % 65536;
        return i2 < 0 ? i2 + 65536 : i2;
    }

    public static void applyUtmParams(Context context, HashMap hashMap) {
        // Stored values are checked through h0_2.i(context), but writes go to branch.b.d of the
        // instance from io.branch.referral.c_2.i().
        io.branch.referral.c_2 branch = io.branch.referral.c_2.i();
        h0_2 prefs = h0_2.i(context);
        // Runs only while both stored partner and campaign values are empty, so UTM values never
        // replace existing ones.
        if (TextUtils.isEmpty(prefs.h(x_2.partner.c)) && TextUtils.isEmpty(prefs.h(x_2.campaign.c))) {
            io.branch.referral.u_2 utmCampaign = io.branch.referral.u_2.UTMCampaign;
            // The UTM campaign fills the campaign key and the UTM medium fills the partner key;
            // empty or missing entries in hashMap are skipped.
            if (!TextUtils.isEmpty((CharSequence) hashMap.get(utmCampaign.c))) {
                String value = (String) hashMap.get(utmCampaign.c);
                String key = x_2.campaign.c;
                h0_2 requestPrefs = branch.b;
                if (key != null) {
                    try {
                        requestPrefs.d.putOpt(key, value);
                    } catch (JSONException ignored) {
                    }
                }
            }
            io.branch.referral.u_2 utmMedium = io.branch.referral.u_2.UTMMedium;
            if (!TextUtils.isEmpty((CharSequence) hashMap.get(utmMedium.c))) {
                String value = (String) hashMap.get(utmMedium.c);
                String key = x_2.partner.c;
                h0_2 requestPrefs = branch.b;
                if (key != null) {
                    try {
                        requestPrefs.d.putOpt(key, value);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
    }
}
