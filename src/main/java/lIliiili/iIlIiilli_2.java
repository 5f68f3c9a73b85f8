package lIliiili;

/** kotlin.io.CloseableKt under another name; the members are streams.Closeables's. */
public class iIlIiilli_2 extends streams.Closeables {
    private iIlIiilli_2() {
    }
}
