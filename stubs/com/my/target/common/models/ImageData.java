// Stand-in for the myTarget SDK's ImageData (an image of a loaded ad): no ad loads, so it has no address.
package com.my.target.common.models;

public class ImageData {
    public String getUrl() {
        return null;
    }
}
