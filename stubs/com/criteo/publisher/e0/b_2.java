// Stand-in for a Criteo SDK internal (com.criteo.publisher.e0.b_2): builds nothing, as no ad is loaded.
package com.criteo.publisher.e0;

public class b_2 {
}
