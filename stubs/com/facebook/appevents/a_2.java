// Stand-in for the Facebook SDK's access-token/app-id pair under its short name (com.facebook.appevents.a_2): a key that app-event dispatchers pass on.
package com.facebook.appevents;

public class a_2 {
}
