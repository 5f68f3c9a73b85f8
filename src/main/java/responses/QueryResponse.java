package responses;

import model.ResultData;

/** The answer to a query: its data, null when there was none. */
public final class QueryResponse {
    public final ResultData data;

    public QueryResponse(ResultData data) {
        this.data = data;
    }
}
