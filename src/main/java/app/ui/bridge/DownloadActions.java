package app.ui.bridge;

/** Stands for androidx.fragment.app.BackStackRecord; see IllIiIll_2. */
public class DownloadActions extends IllIiIll_2 {

    public DownloadActions(DownloadSession manager) {
        super(manager);
    }
}
