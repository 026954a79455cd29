// Stand-in for the Appodeal SDK's Meta initializer (com.appodeal.ads.adapters.meta.b_2): its waiting listeners and state.
package com.appodeal.ads.adapters.meta;

import java.util.ArrayList;

public class b_2 {
    public ArrayList a;
    public boolean b;
    public boolean c;
}
