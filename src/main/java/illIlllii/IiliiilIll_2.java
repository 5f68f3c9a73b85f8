package illIlllii;

import android.content.Context;
import android.view.View;

/** Stands for androidx.appcompat.widget.PopupMenu; see menus.MenuHolder. */
public class IiliiilIll_2 extends menus.MenuHolder {

    public IiliiilIll_2(Context context, View anchor) {
        super(context, anchor);
    }
}
