// Stand-in for a BidMachine SDK internal (io.bidmachine.b_2): does nothing, as no ad is loaded.
package io.bidmachine;

public class b_2 {
    public static class c_2 {
        public static void b(io.bidmachine.utils.BMError error, AdProcessCallback callback) {
        }
    }
}
