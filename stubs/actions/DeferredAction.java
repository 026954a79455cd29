// Stand-in for the type that the ExoPlayer-named dispatcher b.h0_2 case 2 runs (no caller in the app posts that case): one deferred call.
package actions;

public interface DeferredAction {
    void execute();
}
