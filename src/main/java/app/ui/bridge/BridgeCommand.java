package app.ui.bridge;

import androidx.activity.result.contract.ActivityResultContracts;

/** The activity-result contract of the given kind; kind 2, the one used, picks a folder (its Uri). */
public final class BridgeCommand extends ActivityResultContracts.OpenDocumentTree {
    public final int kind;

    public BridgeCommand(int kind) {
        this.kind = kind;
    }
}
