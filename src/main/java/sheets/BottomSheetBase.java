package sheets;

import app.ui.bridge.FragmentManagerHolder;

/**
 * The app's base bottom sheet: the app's base fragment (a BottomSheetDialogFragment) shown as a
 * dialog. Its sheets build their view in the two-argument onCreateView and are shown through the
 * app's fragment manager holder.
 */
public abstract class BottomSheetBase extends app.ui.bridge.HostContract {

    /** DialogFragment.show on the fragment manager the session holds. */
    public final void show(FragmentManagerHolder session, String tag) {
        show(session.manager, tag);
    }
}
