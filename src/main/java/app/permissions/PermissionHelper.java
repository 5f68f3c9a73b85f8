package app.permissions;

import androidx.core.app.ActivityCompat;

/** Stands for androidx.core.app.ActivityCompat (requestPermissions) under the name its callers use. */
public class PermissionHelper extends ActivityCompat {

    protected PermissionHelper() {
    }

    /**
     * AppCompat's AppLocalesStorageHelper.readLocales under the name HostContext uses: the locale
     * tags kept in AppCompat's record file, or "" when there are none.
     */
    public static String load(android.content.Context context) {
        try (java.io.FileInputStream input = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")) {
            org.xmlpull.v1.XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setInput(input, "UTF-8");
            for (int type = parser.next(); type != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == org.xmlpull.v1.XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    return parser.getAttributeValue(null, "application_locales");
                }
            }
        } catch (java.io.IOException | org.xmlpull.v1.XmlPullParserException e) {
            // No record file, or an unreadable one: nothing is stored.
        }
        return "";
    }
}
