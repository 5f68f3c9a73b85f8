package app.notify;

import android.os.Bundle;

import androidx.core.app.RemoteInput;

import java.util.Set;

/**
 * Stands for androidx.core.app.RemoteInput, built from the four values its callers give (free-form
 * text allowed, no choices). The real class is final, so this holds one.
 */
public class NotificationAction {

    public final RemoteInput remoteInput;

    public NotificationAction(String resultKey, CharSequence label, Bundle extras, Set<String> allowedDataTypes) {
        RemoteInput.Builder builder = new RemoteInput.Builder(resultKey).setLabel(label).addExtras(extras);
        for (String mimeType : allowedDataTypes) {
            builder.setAllowDataType(mimeType, true);
        }
        this.remoteInput = builder.build();
    }
}
