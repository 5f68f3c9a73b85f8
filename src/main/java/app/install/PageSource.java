/*
 * Adapts an AppsViewModel to PagingSource for a single package. Position and the icon come from
 * the view model, and the pages come from looking the package up in the repository for the view
 * model's device serial. refresh and setLoading both end up in AppsViewModel.confirmApp with
 * PROTOCOL_BINARY, except that refresh may instead mark the view model as done.
 */
package app.install;

import android.graphics.Bitmap;

import java.util.List;

import app.cache.warmup.FileTransferRepository;
import app.checks.Checks;
import app.model2.MessageRecord;
import app.model2.ProtocolVersion;
import app.paging.PagingSource;
import app.ui4.TextValue;
import app.util.StringDecoder;
import app.util2.ContentTypes;

public final class PageSource implements PagingSource {
    public final AppsViewModel repository;
    public final String packageName;

    @Override
    public int getPosition() {
        return this.repository.position;
    }

    @Override
    public List getPages() {
        FileTransferRepository fileTransferRepository = this.repository.packageRepository;
        String str = this.packageName;
        MessageRecord packageEntry = fileTransferRepository.findEntry(this.repository.deviceSerial, str);
        // Fails if the package is no longer in the repository for the current device.
        Checks.checkNotNull(packageEntry);
        return ContentTypes.toList(packageEntry);
    }

    @Override
    public Bitmap loadBitmap() {
        return this.repository.appFormatter.loadIcon(this.packageName);
    }

    @Override
    public void refresh() {
        AppsViewModel appsViewModel = this.repository;
        Object pendingValue = appsViewModel.pendingValue;
        boolean longText = false;
        if (pendingValue != null) {
            StringDecoder.decode(-128307368938666L, StringDecoder.table);
            if (pendingValue instanceof TextValue) {
                String text = ((TextValue) pendingValue).text;
                // Only a TextValue longer than 100 characters counts; the non-zero test is already
                // implied by the length check. For example, 101 characters calls confirmApp, while
                // 100 characters, a non-text value, or null sets done to TRUE.
                if (text.length() != 0 && text.length() > 100) {
                    longText = true;
                }
            }
        }
        if (!longText) {
            appsViewModel.done.setValue(Boolean.TRUE);
        } else {
            AppsViewModel.confirmApp(appsViewModel, this.packageName, ProtocolVersion.PROTOCOL_BINARY, false, 8);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The loading flag is passed through to confirmApp, with 4 as the final argument where
        // refresh passes 8.
        AppsViewModel.confirmApp(this.repository, this.packageName, ProtocolVersion.PROTOCOL_BINARY, loading, 4);
    }

    public PageSource(AppsViewModel repository, String packageName) {
        this.repository = repository;
        this.packageName = packageName;
    }
}
