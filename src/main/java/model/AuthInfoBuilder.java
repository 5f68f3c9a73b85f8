package model;

import java.time.LocalDateTime;
import java.util.List;

/**
 * The library entry of one imported app: its package, label, a detail that an import leaves null,
 * the time it was imported and its list of items (empty on import).
 */
public final class AuthInfoBuilder {
    public final String packageName;
    public final String label;
    public final Object detail;
    public final LocalDateTime updatedAt;
    public final List items;

    public AuthInfoBuilder(String packageName, String label, Object detail, LocalDateTime updatedAt, List items) {
        this.packageName = packageName;
        this.label = label;
        this.detail = detail;
        this.updatedAt = updatedAt;
        this.items = items;
    }
}
