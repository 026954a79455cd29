// Stand-in for a Sentry internal under its short name (io.sentry.l0): hands back the value it holds.
package io.sentry;

public class l0 {
    public Object value;

    public Object w() {
        return value;
    }
}
