// Stand-in for the Facebook SDK's session event state under its short name (com.facebook.appevents.v_2): the events that app-event dispatchers pass on.
package com.facebook.appevents;

public class v_2 {
}
