/*
 * Binds one item's sheet layout. Seven header controls each get an ActionClickListener that
 * carries this holder and a distinct index from 0 to 6, so one listener class can tell the taps
 * apart. A LabelResolver for the item is provided through a LazyValue. selection and selected are
 * public mutable state that this class never writes.
 */
package app.ui2;

import android.content.Context;

import app.icons.ResourceHelper;

import app.install.BitmapEntry;

import app.ui.binding.MainBinding;
import app.ui.binding.SheetBinding;

import app.ui3.FilterOwner;

import core.LazyValue;

import text.StringDecoder;

import checks.Checks;

import sqlite.SwitchTask;

public final class ItemViewHolder {
    public final FilterOwner callbacks;
    public final Context context;
    public final SheetBinding item;
    public final LazyValue lazyPresenter;
    public BitmapEntry selection;
    public boolean selected;

    public ItemViewHolder(Context context, SheetBinding sheetBinding, ResourceHelper resourceHelper, FilterOwner filterOwner) {
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-193105540533418L, strings);
        // sheetBinding and resourceHelper must be non-null; context and filterOwner are stored
        // without any check.
        Checks.requireNotNull(sheetBinding, StringDecoder.decode(-193139900271786L, strings));
        Checks.requireNotNull(resourceHelper, StringDecoder.decode(-193311698963626L, strings));
        StringDecoder.decode(-193367533538474L, strings);
        this.context = context;
        this.item = sheetBinding;
        this.callbacks = filterOwner;

        // headerView must be a MainBinding, or construction fails with ClassCastException before
        // any listener is attached.
        MainBinding mainBinding = (MainBinding) sheetBinding.headerView;
        // The index passed here is the only thing that distinguishes the seven listeners;
        // reordering these calls changes which control triggers which action.
        mainBinding.secondButton.setOnClickListener(new ActionClickListener(this, 0));
        mainBinding.thirdButton.setOnClickListener(new ActionClickListener(this, 1));
        mainBinding.firstButton.setOnClickListener(new ActionClickListener(this, 2));
        mainBinding.rightIcon.setOnClickListener(new ActionClickListener(this, 3));
        mainBinding.fourthButton.setOnClickListener(new ActionClickListener(this, 4));
        mainBinding.labelEight.setOnClickListener(new ActionClickListener(this, 5));
        mainBinding.labelOne.setOnClickListener(new ActionClickListener(this, 6));
        this.lazyPresenter = new LazyValue(new SwitchTask(resourceHelper, 13));
    }

    public final LabelResolver getPresenter() {
        // The lazily held value is cast to LabelResolver; if the wrapped SwitchTask yields any
        // other type this throws ClassCastException.
        return (LabelResolver) this.lazyPresenter.getValue();
    }
}
