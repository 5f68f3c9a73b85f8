package pairing;

import java.util.Arrays;

import app.model3.AppSortOrder;
import kotlin.jvm.functions.Function0;

/** Builds a lookup table chosen by kind; kind 27 is the list of all sort orders. */
public final class FontRegistry implements Function0 {
    public final int kind;

    public FontRegistry(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return Arrays.asList(AppSortOrder.NAME, AppSortOrder.PACKAGE, AppSortOrder.SIZE, AppSortOrder.RECENT,
                        AppSortOrder.DATE, AppSortOrder.UPDATED);
        }
    }
}
