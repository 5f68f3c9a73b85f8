package app.view;

import android.net.Uri;
import android.os.Bundle;

/**
 * The builder side of androidx.core.view.ContentInfoCompat (its private BuilderCompat interface
 * from core 1.7 on; core 1.6.0 on the class path predates it), with the members its implementer
 * gives.
 */
public interface ContentBuilderCompat {

    ContentPayload build();

    void setFlags(int flags);

    void setExtras(Bundle extras);

    void setLinkUri(Uri linkUri);
}
