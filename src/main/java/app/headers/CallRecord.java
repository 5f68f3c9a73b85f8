/*
 * Holds one call in final fields set once by the constructor: caller, callee, timestamp, origin,
 * label and detail.
 */
package app.headers;

import app.checks.Checks;
import app.strings.StringPool;

import java.time.LocalDateTime;

public final class CallRecord {
    /**
     * Kept exactly as passed, with no unit or range check.
     */
    public final long timestamp;
    public final String source;
    public final String key;
    public final String detail;
    public final String value;
    public final String label;

    public CallRecord(String caller, String callee, long timestamp, String origin, LocalDateTime expiry, String label, String detail) {
        String[] strings = StringPool.table;
        Checks.checkParameter(caller, StringPool.lookup(-16320391662762L, strings));
        Checks.checkParameter(callee, StringPool.lookup(-16290326891690L, strings));
        Checks.checkParameter(origin, StringPool.lookup(-16324686630058L, strings));
        StringPool.lookup(-16234492316842L, strings);
        Checks.checkParameter(label, StringPool.lookup(-16260262120618L, strings));
        // Caller goes to key, callee to value and origin to source, while detail is stored without
        // a parameter check.
        this.key = caller;
        this.value = callee;
        this.timestamp = timestamp;
        this.source = origin;
        this.label = label;
        this.detail = detail;
    }
}
