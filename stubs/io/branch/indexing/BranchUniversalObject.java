// Stand-in for the Branch SDK's BranchUniversalObject: makes a link whose query carries the content's metadata and link properties.
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.branch.referral.Branch;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.Map;

public class BranchUniversalObject {
    public enum CONTENT_INDEX_MODE { PUBLIC, PRIVATE }

    private String canonicalIdentifier;
    private String title;
    private String description;
    private CONTENT_INDEX_MODE indexMode = CONTENT_INDEX_MODE.PUBLIC;
    private CONTENT_INDEX_MODE localIndexMode = CONTENT_INDEX_MODE.PUBLIC;
    private ContentMetadata metadata = new ContentMetadata();

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) { this.canonicalIdentifier = canonicalIdentifier; return this; }

    public BranchUniversalObject setTitle(String title) { this.title = title; return this; }

    public BranchUniversalObject setContentDescription(String description) { this.description = description; return this; }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE mode) { this.indexMode = mode; return this; }

    public BranchUniversalObject setLocalIndexMode(CONTENT_INDEX_MODE mode) { this.localIndexMode = mode; return this; }

    public BranchUniversalObject setContentMetadata(ContentMetadata metadata) { this.metadata = metadata; return this; }

    public void generateShortUrl(Context context, LinkProperties properties, Branch.BranchLinkCreateListener callback) {
        // The link is built on the device from this object's fields, the link properties and the
        // custom metadata, and no Branch server is asked, unlike the SDK, which asks its server
        // for a short link; the callback here never gets an error.
        Uri.Builder link = new Uri.Builder().scheme("https").authority(Branch.LINK_HOST).path("a");
        if (canonicalIdentifier != null) link.appendEncodedPath(Uri.encode(canonicalIdentifier, "/"));
        append(link, "$canonical_identifier", canonicalIdentifier);
        append(link, "$og_title", title);
        append(link, "$og_description", description);
        append(link, "~channel", properties.getChannel());
        append(link, "~feature", properties.getFeature());
        append(link, "~stage", properties.getStage());
        append(link, "~campaign", properties.getCampaign());
        for (Map.Entry<String, String> entry : metadata.getCustomMetadata().entrySet()) append(link, entry.getKey(), entry.getValue());
        String url = link.build().toString();
        new Handler(Looper.getMainLooper()).post(() -> callback.onLinkCreate(url, null));
    }

    private static void append(Uri.Builder link, String name, String value) {
        if (value != null) link.appendQueryParameter(name, value);
    }
}
