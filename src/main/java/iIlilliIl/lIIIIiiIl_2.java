package iIlilliIl;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

/** Stands for androidx.appcompat.view.SupportMenuInflater under the names its callers use. */
public class lIIIIiiIl_2 extends SupportMenuInflater {

    public lIIIIiiIl_2(Context context) {
        super(context);
    }
}
