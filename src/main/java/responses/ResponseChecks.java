package responses;

import io.ktor.client.call.SavedHttpCall;
import io.ktor.client.statement.HttpResponse;

/** Stands for ktor's HttpResponse.isSaved (internal there) under the name its caller uses. */
public final class ResponseChecks {

    /** True when the response belongs to a saved call, whose body is held in memory. */
    public static boolean isSaved(HttpResponse response) {
        return response.getCall() instanceof SavedHttpCall;
    }
}
