// Stand-in for a Pangle (ByteDance) SDK internal (com.bytedance.sdk.openadsdk.core.e.n_2).
package com.bytedance.sdk.openadsdk.core.e;

public class n_2 {
}
