package app.invalidation;

/**
 * Stands for androidx.room.RoomOpenDelegate.ValidationResult: whether the found schema matched,
 * and if not, the expected and found tables as a message.
 */
public class SpanHolderBase {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public SpanHolderBase(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
