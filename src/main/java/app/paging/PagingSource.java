package app.paging;

import android.graphics.Bitmap;
import java.util.List;

/** What an app's detail pages read: the position, the pages' entries, the icon, and two actions. */
public interface PagingSource {
    int getPosition();

    List getPages();

    Bitmap loadBitmap();

    void refresh();

    void setLoading(boolean loading);
}
