// Stand-in for a Criteo SDK internal (com.criteo.publisher.n0.g_2): builds nothing, as no ad is loaded.
package com.criteo.publisher.n0;

public class g_2 {
}
