package sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.bridge.iilllIlI_2;

/**
 * The app's base bottom sheet, over material's BottomSheetDialogFragment. Its sheets build their
 * view in the two-argument onCreateView and are shown through the app's fragment manager holder.
 */
public abstract class BottomSheetBase extends BottomSheetDialogFragment {

    /** Builds the sheet's view; the default has none. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** DialogFragment.show on the fragment manager the session holds. */
    public final void show(iilllIlI_2 session, String tag) {
        show(session.manager, tag);
    }
}
