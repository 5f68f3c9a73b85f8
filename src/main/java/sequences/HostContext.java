package sequences;

import kotlin.jvm.functions.Function2;

/** The iterator PanelSlideAnimator walks (kotlin's iterator { } builder); see YieldingIterator. */
public class HostContext extends YieldingIterator {
    public HostContext(Function2 block) {
        super(block);
    }
}
