/*
 * Holds what the falling-word code shares between its background loop and its UI-thread steps: the
 * context, the container FrameLayout, a list of 13 words read from the string table, a running
 * flag and a thread slot. The constructor sets only the first three, so running starts false and
 * thread starts null.
 */
package app.shimmer;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

import decoding.StringDecoder;
import kotlin.collections.CollectionsKt;

public final class ShimmerState {

    public final Context context;
    public final FrameLayout container;
    public final List words;
    /**
     * The ShimmerRunnable loop in mode 0 keeps going only while this is true.
     */
    public boolean running;
    /**
     * Holds no thread after construction; the constructor starts nothing.
     */
    public Thread thread;

    public ShimmerState(Context context, FrameLayout frameLayout) {
        String[] elements = new String[13];
        String[] strings = StringDecoder.stringTable;
        elements[0] = StringDecoder.decodeString(-138679714958506L, strings);
        elements[1] = StringDecoder.decodeString(-138735549533354L, strings);
        elements[2] = StringDecoder.decodeString(-138722664631466L, strings);
        elements[3] = StringDecoder.decodeString(-138915938159786L, strings);
        elements[4] = StringDecoder.decodeString(-138903053257898L, strings);
        elements[5] = StringDecoder.decodeString(-138890168356010L, strings);
        elements[6] = StringDecoder.decodeString(-138946002930858L, strings);
        elements[7] = StringDecoder.decodeString(-138933118028970L, strings);
        elements[8] = StringDecoder.decodeString(-138920233127082L, strings);
        elements[9] = StringDecoder.decodeString(-138838628748458L, strings);
        elements[10] = StringDecoder.decodeString(-138825743846570L, strings);
        elements[11] = StringDecoder.decodeString(-138881578421418L, strings);
        elements[12] = StringDecoder.decodeString(-138868693519530L, strings);
        // The list has a fixed size; ShimmerRunnable picks from it by random index.
        List words = CollectionsKt.listOf(elements);
        StringDecoder.decodeString(-138774204239018L, strings);
        StringDecoder.decodeString(-138808563977386L, strings);
        StringDecoder.decodeString(-138709779729578L, strings);

        this.context = context;
        this.container = frameLayout;
        this.words = words;
    }
}
