// Stand-in for the BidMachine SDK's Executable.
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
