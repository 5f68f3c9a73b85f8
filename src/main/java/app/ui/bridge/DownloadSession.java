package app.ui.bridge;

import androidx.fragment.app.FragmentManager;

/** Stands for androidx.fragment.app.FragmentManager; see iilllIlI_2. */
public class DownloadSession extends iilllIlI_2 {

    public DownloadSession(FragmentManager manager) {
        super(manager);
    }
}
