// Stand-in for a library's date-time value under the short name ke: an instant and its zone offset.
package ke;

public final class ShowTwoChoiceTask {
    public final long timeMillis;
    public final int offset;

    public ShowTwoChoiceTask(long timeMillis, int offset) {
        this.timeMillis = timeMillis;
        this.offset = offset;
    }
}
