// Stand-in for a Criteo SDK internal (com.criteo.publisher.logging.i_2): builds nothing, as no ad is loaded.
package com.criteo.publisher.logging;

public class i_2 {
}
