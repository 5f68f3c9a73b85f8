package app.ui.sheet;

/** The app's base bottom sheet under this package's name; see sheets.BottomSheetBase. */
public abstract class BottomSheetBase extends sheets.BottomSheetBase {
}
