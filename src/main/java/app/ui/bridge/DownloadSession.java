package app.ui.bridge;

import androidx.fragment.app.FragmentManager;

/** Stands for androidx.fragment.app.FragmentManager; see FragmentManagerHolder. */
public class DownloadSession extends FragmentManagerHolder {

    public DownloadSession(FragmentManager manager) {
        super(manager);
    }
}
