// Stand-in for the myTarget SDK's MyTargetActivity (hosts full-screen ads; none are shown).
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
}
