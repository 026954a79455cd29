// Stand-in for the SDK-internal payload that carries TaskRunnable kind 10's results (the app never posts kind 10).
package app.payload;

import java.util.List;

import app.results.ResultItem;

public class ResultPayload {
    public List<ResultItem> results;
}
