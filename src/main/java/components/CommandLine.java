package components;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contract of the given kind: 2 picks a folder (a document tree, from an optional
 * starting Uri), 3 several documents (by MIME types).
 */
public final class CommandLine extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract contract;

    public CommandLine(int kind) {
        this.kind = kind;
        this.contract = kind == 2 ? new ActivityResultContracts.OpenDocumentTree()
                : new ActivityResultContracts.OpenMultipleDocuments();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
