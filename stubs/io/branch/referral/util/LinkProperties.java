// Stand-in for the Branch SDK's LinkProperties: the channel, feature, stage and campaign of a link.
package io.branch.referral.util;

/**
 * Keeps only channel, feature, stage and campaign; Branch's LinkProperties also holds tags, an
 * alias, control parameters and a match duration.
 */
public class LinkProperties {
    private String channel;
    private String feature;
    private String stage;
    private String campaign;

    public LinkProperties setChannel(String channel) { this.channel = channel; return this; }

    public LinkProperties setFeature(String feature) { this.feature = feature; return this; }

    public LinkProperties setStage(String stage) { this.stage = stage; return this; }

    public LinkProperties setCampaign(String campaign) { this.campaign = campaign; return this; }

    public String getChannel() { return channel; }

    public String getFeature() { return feature; }

    public String getStage() { return stage; }

    public String getCampaign() { return campaign; }
}
