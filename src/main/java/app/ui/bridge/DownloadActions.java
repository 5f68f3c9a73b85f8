package app.ui.bridge;

/** Stands for androidx.fragment.app.BackStackRecord; see BackStackRecord. */
public class DownloadActions extends BackStackRecord {

    public DownloadActions(DownloadSession manager) {
        super(manager);
    }
}
