package app.actions2;

/**
 * A dialog request posted to ReaderDefaults.dialogRequest; MainActivity handles it in
 * MainActionHandler tag 13. AuthInfoBuilder.INSTANCE is the one request the callers name.
 */
public interface IdRange {
}
