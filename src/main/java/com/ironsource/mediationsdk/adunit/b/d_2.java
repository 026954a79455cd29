/*
 * Turns an event type into a numeric event code for one ad unit and one source, then sends that
 * code with merged extra data. The constructor fills two maps from event type to a code pair, one
 * for interstitial and one for rewarded video, and then creates the per-topic reporters, each
 * given this collector. b picks the map by ad unit and the half of the pair by source, skips the
 * event when that half is -1, and otherwise merges the data provider's fields with the caller's
 * extra data before handing the event to i. a drops the data provider and the reporters.
 */
package com.ironsource.mediationsdk.adunit.b;

import util.EventMapping;

import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Each instance is tied to one ad unit and one source for its whole life, since f and g are final
 * and set only in the constructor.
 */
public final class d_2 {
    /**
     * Destination of every event b emits, chosen once in the constructor from the ad unit.
     */
    public final com.ironsource.mediationsdk.a.b_2 i;
    /**
     * Selects the code map in b; only INTERSTITIAL and REWARDED_VIDEO match a map, so for any
     * other unit b drops each event.
     */
    public final IronSource.AD_UNIT f;
    public e_2 c;
    /**
     * Supplies per-event fields that b merges ahead of the caller's extra data; it is null after
     * a(), and b then uses only the extra data.
     */
    public c_2 h;
    public g_2 a;
    /** Event codes reported for interstitial ads. */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, a_2> j;
    public h_2 b;
    /** Event codes reported for rewarded video ads. */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, a_2> k;
    public i_2 e;
    /**
     * Chooses which half of each code pair b uses: MEDIATION takes the first code, any other value
     * the second.
     */
    public final b_2 g;
    public com.ironsource.mediationsdk.adunit.b.a_2 d;

    /**
     * Side an event comes from; a_2.a returns the mediation code only for MEDIATION.
     */
    public enum b_2 {
        MEDIATION,
        PROVIDER
    }

    /**
     * Both maps are filled whatever the ad unit, though b reads only the one matching f.
     */
    public d_2(IronSource.AD_UNIT adUnit, b_2 source, c_2 dataProvider) {
        this.f = adUnit;
        this.g = source;
        this.h = dataProvider;
        // Rewarded video and offerwall share one destination, and every other unit uses the other;
        // offerwall still never emits through b, because b consults maps only for interstitial and
        // rewarded video.
        this.i = (adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)) ? com.ironsource.mediationsdk.a.h_2.d() : com.ironsource.mediationsdk.a.d_2.d();
        // Interstitial entries come either from EventMapping.register, which is given two codes
        // and this map, or from a direct put of a_2(mediationCode, providerCode).
        this.j = new HashMap<>();
        com.ironsource.mediationsdk.adunit.b.b_2 initStarted = com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED;
        EventMapping.register(this, 82312, -1, this.j, initStarted);
        com.ironsource.mediationsdk.adunit.b.b_2 initEnded = com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED;
        EventMapping.register(this, 82313, -1, this.j, initEnded);
        com.ironsource.mediationsdk.adunit.b.b_2 sessionCapped = com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED;
        EventMapping.register(this, -1, 2401, this.j, sessionCapped);
        com.ironsource.mediationsdk.adunit.b.b_2 placementCapped = com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED;
        EventMapping.register(this, 2400, -1, this.j, placementCapped);
        com.ironsource.mediationsdk.adunit.b.b_2 auctionRequest = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST;
        EventMapping.register(this, 2000, -1, this.j, auctionRequest);
        com.ironsource.mediationsdk.adunit.b.b_2 auctionSuccess = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS;
        EventMapping.register(this, 2301, -1, this.j, auctionSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 auctionFailed = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED;
        EventMapping.register(this, 2300, -1, this.j, auctionFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 auctionRequestWaterfall = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL;
        EventMapping.register(this, 2310, -1, this.j, auctionRequestWaterfall);
        com.ironsource.mediationsdk.adunit.b.b_2 auctionResultWaterfall = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL;
        EventMapping.register(this, 2311, -1, this.j, auctionResultWaterfall);
        com.ironsource.mediationsdk.adunit.b.b_2 initSuccess = com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS;
        EventMapping.register(this, -1, -1, this.j, initSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 initFailed = com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED;
        EventMapping.register(this, -1, -1, this.j, initFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 showAdSuccess = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_SUCCESS;
        EventMapping.register(this, -1, 2202, this.j, showAdSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 adOpened = com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED;
        EventMapping.register(this, -1, 2005, this.j, adOpened);
        com.ironsource.mediationsdk.adunit.b.b_2 adClosed = com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED;
        EventMapping.register(this, -1, 2204, this.j, adClosed);
        com.ironsource.mediationsdk.adunit.b.b_2 adClicked = com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED;
        EventMapping.register(this, -1, 2006, this.j, adClicked);
        com.ironsource.mediationsdk.adunit.b.b_2 loadAd = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD;
        EventMapping.register(this, 2001, 2002, this.j, loadAd);
        com.ironsource.mediationsdk.adunit.b.b_2 loadAdSuccess = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS;
        EventMapping.register(this, 2004, 2003, this.j, loadAdSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 loadAdFailedWithReason = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON;
        EventMapping.register(this, 2110, 2200, this.j, loadAdFailedWithReason);
        com.ironsource.mediationsdk.adunit.b.b_2 loadAdNoFill = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL;
        EventMapping.register(this, -1, 2213, this.j, loadAdNoFill);
        com.ironsource.mediationsdk.adunit.b.b_2 showAd = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD;
        // SHOW_AD is stored directly: a MEDIATION collector resolves it to 2100, a PROVIDER
        // collector to 2201.
        this.j.put(showAd, new a_2(2100, 2201));
        EventMapping.register(this, -1, 2202, this.j, showAdSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 showAdFailed = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED;
        EventMapping.register(this, 2111, 2203, this.j, showAdFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 adUnitCapped = com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED;
        EventMapping.register(this, 2303, -1, this.j, adUnitCapped);
        com.ironsource.mediationsdk.adunit.b.b_2 networkAdapterNotAvailable = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE;
        // Troubleshooting events are given the same code for both sources; interstitial ones use
        // 82xxx and 88xxx codes, while the rewarded-video map uses 81xxx and 88xxx.
        EventMapping.register(this, 82010, 82010, this.j, networkAdapterNotAvailable);
        com.ironsource.mediationsdk.adunit.b.b_2 adAdapterNotAvailable = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE;
        EventMapping.register(this, 82011, 82011, this.j, adAdapterNotAvailable);
        com.ironsource.mediationsdk.adunit.b.b_2 providerSettingsMissing = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING;
        EventMapping.register(this, 82040, 82040, this.j, providerSettingsMissing);
        com.ironsource.mediationsdk.adunit.b.b_2 biddingDataMissing = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING;
        EventMapping.register(this, 82041, 82041, this.j, biddingDataMissing);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedInitSuccess = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS;
        EventMapping.register(this, 82050, 82050, this.j, unexpectedInitSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedInitFailed = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED;
        EventMapping.register(this, 82051, 82051, this.j, unexpectedInitFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedAuctionSuccess = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS;
        EventMapping.register(this, 82060, 82060, this.j, unexpectedAuctionSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedAuctionFailed = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED;
        EventMapping.register(this, 82061, 82061, this.j, unexpectedAuctionFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedLoadSuccess = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS;
        EventMapping.register(this, 82070, 82070, this.j, unexpectedLoadSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedLoadFailed = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED;
        EventMapping.register(this, 82071, 82071, this.j, unexpectedLoadFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedShowFailed = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED;
        EventMapping.register(this, 82074, 82074, this.j, unexpectedShowFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedClosed = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED;
        EventMapping.register(this, 82075, 82075, this.j, unexpectedClosed);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedTimeout = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT;
        EventMapping.register(this, 82073, 82073, this.j, unexpectedTimeout);
        com.ironsource.mediationsdk.adunit.b.b_2 internalError = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR;
        EventMapping.register(this, 82072, 82072, this.j, internalError);
        com.ironsource.mediationsdk.adunit.b.b_2 adapterBridgeInternalError = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR;
        EventMapping.register(this, 88000, 88000, this.j, adapterBridgeInternalError);
        com.ironsource.mediationsdk.adunit.b.b_2 adapterRepositoryInternalError = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR;
        EventMapping.register(this, 88001, 88001, this.j, adapterRepositoryInternalError);
        EventMapping.register(this, 88002, 88002, this.j, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR);
        com.ironsource.mediationsdk.adunit.b.b_2 notificationError = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR;
        // Only the mediation half has a code, so a PROVIDER collector drops interstitial
        // notification errors.
        this.j.put(notificationError, new a_2(82317, -1));
        // Rewarded-video map, keyed by the same event-type values as j, with keys given codes only
        // here, such as AD_VISIBLE, AD_ENDED, LOAD_AD_FAILED and SHOW_AD_CHANCE.
        this.k = new HashMap<>();
        this.k.put(initStarted, new a_2(81312, -1));
        this.k.put(initEnded, new a_2(81313, -1));
        // With source MEDIATION, a_2.a returns -1 here and b drops the event; with PROVIDER it
        // yields 1401.
        this.k.put(sessionCapped, new a_2(-1, 1401));
        this.k.put(placementCapped, new a_2(1400, -1));
        this.k.put(auctionRequest, new a_2(1300, -1));
        this.k.put(auctionSuccess, new a_2(1302, -1));
        this.k.put(auctionFailed, new a_2(1301, -1));
        this.k.put(auctionRequestWaterfall, new a_2(1310, -1));
        this.k.put(auctionResultWaterfall, new a_2(1311, -1));
        // Both halves are -1, so b returns before building anything, and INIT_SUCCESS is never
        // sent for rewarded video.
        this.k.put(initSuccess, new a_2(-1, -1));
        EventMapping.register(this, -1, -1, this.k, initFailed);
        this.k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_VISIBLE, new a_2(-1, 1206));
        this.k.put(adOpened, new a_2(-1, 1005));
        EventMapping.register(this, -1, 1203, this.k, adClosed);
        EventMapping.register(this, -1, 1204, this.k, com.ironsource.mediationsdk.adunit.b.b_2.AD_STARTED);
        this.k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_ENDED, new a_2(-1, 1205));
        EventMapping.register(this, -1, 1006, this.k, adClicked);
        EventMapping.register(this, -1, 1010, this.k, com.ironsource.mediationsdk.adunit.b.b_2.AD_REWARDED);
        EventMapping.register(this, 1111, 1207, this.k, com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_TRUE);
        // Availability true and false have separate codes; h_2 picks between them with its
        // available flag, and FALSE resolves to 1112 for mediation or 1208 for providers.
        this.k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_FALSE, new a_2(1112, 1208));
        this.k.put(loadAd, new a_2(1000, 1001));
        EventMapping.register(this, 1003, 1002, this.k, loadAdSuccess);
        // Only providers report a plain load failure (1200); with MEDIATION the -1 makes b drop
        // it.
        this.k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED, new a_2(-1, 1200));
        this.k.put(loadAdFailedWithReason, new a_2(1220, 1212));
        this.k.put(loadAdNoFill, new a_2(-1, 1213));
        EventMapping.register(this, 1100, 1201, this.k, showAd);
        this.k.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_CHANCE, new a_2(-1, 1209));
        this.k.put(showAdFailed, new a_2(1113, 1202));
        this.k.put(adUnitCapped, new a_2(1303, -1));
        this.k.put(networkAdapterNotAvailable, new a_2(81010, 81010));
        this.k.put(adAdapterNotAvailable, new a_2(81011, 81011));
        this.k.put(providerSettingsMissing, new a_2(81040, 81040));
        this.k.put(biddingDataMissing, new a_2(81041, 81041));
        this.k.put(unexpectedInitSuccess, new a_2(81050, 81050));
        this.k.put(unexpectedInitFailed, new a_2(81051, 81051));
        this.k.put(unexpectedAuctionSuccess, new a_2(81060, 81060));
        this.k.put(unexpectedAuctionFailed, new a_2(81061, 81061));
        this.k.put(unexpectedLoadSuccess, new a_2(81070, 81070));
        this.k.put(unexpectedLoadFailed, new a_2(81071, 81071));
        this.k.put(unexpectedShowFailed, new a_2(81074, 81074));
        this.k.put(unexpectedTimeout, new a_2(81073, 81073));
        this.k.put(unexpectedClosed, new a_2(81075, 81075));
        this.k.put(unexpectedTimeout, new a_2(81073, 81073));
        EventMapping.register(this, 81073, 81073, this.k, unexpectedTimeout);
        this.k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_LOAD_FAILED, new a_2(81001, 81001));
        this.k.put(internalError, new a_2(81072, 81072));
        this.k.put(adapterBridgeInternalError, new a_2(88000, 88000));
        EventMapping.register(this, 88001, 88001, this.k, adapterRepositoryInternalError);
        this.k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOTING_WATERFALL_OVERHEAD, new a_2(81318, 81318));
        // As for interstitial, only mediation reports notification errors, here as 81317.
        this.k.put(notificationError, new a_2(81317, -1));
        // Reporters are created last, each handed this collector after both maps are complete.
        this.a = new g_2(this);
        this.b = new h_2(this);
        this.c = new e_2(this);
        this.d = new com.ironsource.mediationsdk.adunit.b.a_2(this);
        this.e = new i_2(this);
    }

    /**
     * Releases the data provider and the five reporters; the maps, ad unit, source and i remain,
     * so b still resolves codes and sends events afterwards, carrying only the caller's extra
     * data.
     */
    public final void a() {
        this.h = null;
        this.c = null;
        this.a = null;
        this.b = null;
        this.d = null;
        this.e = null;
    }

    /** Pair of event codes: one for mediation-level events, one for provider-level events. */
    public final class a_2 {
        /**
         * Code used when the source is MEDIATION; -1 means no event.
         */
        public final int a;
        /**
         * Code used for any other source, PROVIDER included; -1 means no event.
         */
        public final int b;

        public a_2(int mediationCode, int providerCode) {
            this.a = mediationCode;
            this.b = providerCode;
        }

        /**
         * A null source also gets b, since equals is called on the constant and not on the
         * argument.
         */
        public final int a(b_2 source) {
            return b_2.MEDIATION.equals(source) ? this.a : this.b;
        }
    }

    /**
     * Example: a rewarded-video collector with source PROVIDER given LOAD_AD finds a_2(1000, 1001)
     * in k and sends code 1001; the same call on an offerwall collector matches neither branch and
     * returns without sending.
     */
    public final void b(com.ironsource.mediationsdk.adunit.b.b_2 eventType, HashMap<String, Object> extraData, long timestamp) {
        int code;
        IronSource.AD_UNIT adUnit = this.f;
        try {
            // containsKey guards get, so an event type missing from the chosen map falls to -1
            // instead of failing.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && this.j.containsKey(eventType)) {
                code = this.j.get(eventType).a(this.g);
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && this.k.containsKey(eventType)) {
                code = this.k.get(eventType).a(this.g);
            } else {
                code = -1;
            }
        } catch (Exception e) {
            // Any exception during lookup is printed and treated as no code, so the event is
            // skipped and nothing is thrown from this step.
            e.printStackTrace();
            code = -1;
        }
        // No event code is defined for this ad unit and event
        if (-1 == code) {
            return;
        }
        // Provider fields go in first and extraData second, so on a shared key the caller's value
        // wins.
        HashMap eventData = new HashMap();
        c_2 dataProvider = this.h;
        if (dataProvider != null) {
            eventData.putAll(dataProvider.a(eventType));
        }
        // Null or empty extraData adds nothing; the event is still sent, possibly with an empty
        // JSON object.
        if (extraData != null && !extraData.isEmpty()) {
            eventData.putAll(extraData);
        }
        // The code, timestamp and merged map (wrapped as a JSONObject) form the event passed to i.
        this.i.b(new com.ironsource.mediationsdk.a.c_2(code, timestamp, new JSONObject(eventData)));
    }
}
