// Stand-in for a Criteo SDK internal (com.criteo.publisher.u_2): builds nothing, as no ad is loaded.
package com.criteo.publisher;

public class u_2 {
}
