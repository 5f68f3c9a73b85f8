/*
 * Bottom sheet base for console screens that holds a lazily created value and, once the view
 * exists, casts that value to a view binder and passes it the new view.
 */
package app.ui3;

import android.os.Bundle;
import android.view.View;

import app.install.UpdateViewModel;

public abstract class BaseConsoleFragment<V extends UpdateViewModel> extends sheets.BottomSheetBase {
    public final core.LazyValue viewModel = new core.LazyValue(new LazyProvider(this, 0));

    public abstract UpdateViewModel createBinding();

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        checks.Checks.checkNotNullParameter(view, strings.StringDecoder.decode(-100445916089514L, strings.StringDecoder.mainTable));
        ((ViewBinder) this.viewModel.getValue()).bindViews(view);
    }
}
