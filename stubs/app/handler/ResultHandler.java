// Stand-in for the SDK-internal handler that TaskRunnable kind 10 hands results to (the app never posts kind 10).
package app.handler;

import java.util.List;

import app.listener.ResultListener;
import app.results.ResultItem;

public interface ResultHandler extends ResultListener {
    void onResults(List<ResultItem> results);
}
