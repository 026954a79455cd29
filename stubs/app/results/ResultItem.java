// Stand-in for the SDK-internal result item that TaskRunnable kind 10 delivers (the app never posts kind 10).
package app.results;

public class ResultItem {
}
