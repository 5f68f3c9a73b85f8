package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * The platform-backed side of androidx.core.view.ContentInfoCompat (its private Compat interface
 * from core 1.7 on; core 1.6.0 on the class path predates it), with the members its implementer
 * gives.
 */
public interface ContentCompat {

    ContentInfo getWrapped();

    ClipData getClip();

    int getSource();

    int getFlags();
}
