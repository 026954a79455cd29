// Stand-in for the myTracker SDK's CampaignService: tracks nothing.
package com.my.tracker.campaign;

public class CampaignService {
    public static void a(CampaignService service, String referrer, Runnable onDone) {
    }
}
