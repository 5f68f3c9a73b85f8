package holiday;

import egg.HolidayKind;

import messages.DialogText;

/** The name MainActivity gives the seasonal greeting; see messages.DialogText. */
public class HolidayInfo extends DialogText {

    public HolidayInfo(HolidayKind kind, String title, String message, int icon) {
        super(kind, title, message, icon);
    }
}
