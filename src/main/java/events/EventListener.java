/*
 * Each method takes one shape of arguments, from a single message in onStart to an open vararg in
 * onAll. getName answers the listener's own name. The interface has no defaults, so every
 * implementation must cover all twelve methods.
 */
package events;

// Receives named events; app.binding.SpeakingLanguageHolder queues each one it gets.
public interface EventListener {
    void onAll(Object... args);
    void onBoth(Object first, Object second);
    void onCancel(String message);
    void onError(String message);
    void onFinish(String message);
    void onLeft(Object value, String message);
    void onPair(String first, String second);
    void onRight(Object value, String message);
    void onStart(String message);
    void onUpdate(Object value, String message);
    void onValue(Object value);
    String getName();
}
