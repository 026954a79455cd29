// Stand-in for the Amazon Publisher Services SDK's DTBMRAIDCloseButtonListener.
package com.amazon.device.ads;

public interface DTBMRAIDCloseButtonListener {
}
