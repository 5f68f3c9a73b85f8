package helpers;

import androidx.fragment.app.Fragment;

import app.ui.bridge.DownloadSession;
import functions.Callback;

/** Puts a page into a fragment container by tag. */
public final class FragmentMounter {

    private FragmentMounter() {
    }

    /**
     * Shows the page kept under tag in containerId, or else the page onReady builds for the tag.
     */
    public static void mountFragmentByTag(String tag, DownloadSession session, int containerId, Callback onReady) {
        Fragment page = session.findByTag(tag);
        if (page == null) {
            page = (Fragment) onReady.invoke(tag);
        }
        session.manager.beginTransaction().replace(containerId, page, tag).commit();
    }
}
