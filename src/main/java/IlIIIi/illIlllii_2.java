package IlIIIi;

/** kotlin.ResultKt under another name; the members are results.ResultChecks's. */
public class illIlllii_2 extends results.ResultChecks {
    private illIlllii_2() {
    }

    public static android.graphics.Bitmap IiIilIlIl(android.graphics.drawable.Drawable drawable, int width, int height) {
        return toBitmap(drawable, width, height);
    }
}
