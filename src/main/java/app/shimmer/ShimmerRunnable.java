/*
 * Drives falling-word decoration over a FrameLayout, using one runnable type for two roles picked
 * by mode. Mode 0 runs on a background thread and, while the shared ShimmerState's running flag is
 * true, posts a mode 1 instance to the UI thread every 900 to 1399 ms. Any other mode adds one
 * randomly chosen word as a TextView and animates its fall, sway and fade together. The state
 * supplies the context, container and word list.
 */
package app.shimmer;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;
import java.util.NoSuchElementException;

import app.navigation.AnimatorEndListener;
import decoding.StringDecoder;
import kotlin.random.Random;

public final class ShimmerRunnable implements Runnable {

    /**
     * 0 selects the background loop; any other value adds one word and touches views, so it must
     * run on the UI thread.
     */
    public final int mode;
    public final ShimmerState state;

    public ShimmerRunnable(ShimmerState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void run() {
        ShimmerState shimmerState = this.state;
        switch (this.mode) {
            case 0:
                // Background loop: posts a new floating word to the UI thread at random intervals
                while (shimmerState.running) {
                    Context context = shimmerState.context;
                    Activity activity;
                    // Only an Activity can post to the UI thread here; with any other context
                    // nothing is added, but the loop still sleeps and repeats.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    else {
                        activity = null;
                    }
                    if (activity != null) {
                        Runnable addWord = new ShimmerRunnable(shimmerState, 1);
                        activity.runOnUiThread(addWord);
                    }
                    try {
                        Thread.sleep(Random.Default.nextLong(900L, 1400L));
                    }
                    catch (Exception e) {
                    }
                }
                return;
            default:
                {
                    // Adds one random word that floats down the container while swaying and fading
                    FrameLayout container = shimmerState.container;
                    // Before layout the width is 0, and nextInt(0) would throw, so no word is
                    // added then.
                    if (container.getWidth() != 0) {
                        Random indexRandom = Random.Default;
                        List words = shimmerState.words;
                        if (words.isEmpty()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        String word = (String) words.get(indexRandom.nextInt(words.size()));
                        TextView view = new TextView(shimmerState.context);
                        view.setText(word);
                        Random random = Random.Default;
                        double textSize;
                        // Double.isInfinite(8.0) is false, so the else branch always runs:
                        // textSize = 14 + 8u, in [14, 22); u = 0.5 gives 18.
                        if (Double.isInfinite(8.0) && Math.abs(14.0) <= Double.MAX_VALUE
                                && Math.abs(22.0) <= Double.MAX_VALUE) {
                            double nextDouble = random.nextDouble();
                            double divisor = 2;
                            double offset = (22.0 / divisor - 14.0 / divisor) * nextDouble;
                            textSize = 14.0 + offset + offset;
                        }
                        else {
                            textSize = random.nextDouble() * 8.0 + 14.0;
                        }
                        // Sizes at or above 22 are pulled just below 22; the float overload of
                        // setTextSize uses sp units.
                        view.setTextSize((float) (textSize >= 22.0 ? Math.nextAfter(22.0, Double.NEGATIVE_INFINITY) : textSize));
                        // Starts invisible; the alpha animator brings it in.
                        view.setAlpha(0.0F);
                        view.setTextColor(view.getContext().getColor(android.R.color.white));
                        // A random start in [0, width) pixels from the container's left edge.
                        float startX = random.nextInt(container.getWidth());
                        view.setTranslationX(startX);
                        container.addView(view, new FrameLayout.LayoutParams(-2, -2));
                        // The fall runs from 100 px above the top to 200 px below the bottom.
                        float endY = container.getHeight() + 200.0F;
                        String[] strings = StringDecoder.stringTable;
                        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                                StringDecoder.decodeString(-138855808617642L, strings), new float[]{-100.0F, endY});
                        // Each word falls for 20000 to 29999 ms, so its speed differs from word to
                        // word.
                        animator.setDuration(random.nextLong(20000L, 30000L));
                        animator.setInterpolator(new LinearInterpolator());
                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view,
                                StringDecoder.decodeString(-139074851949738L, strings),
                                new float[]{startX - 50.0F, startX + 50.0F});
                        animator2.setDuration(random.nextLong(2000L, 4000L));
                        // 2 is REVERSE, so the value swings back and forth. The repeat count spans
                        // the fall's duration, so the set can end.
                        animator2.setRepeatCount((int) (animator.getDuration() / animator2.getDuration()));
                        animator2.setRepeatMode(2);
                        animator2.setInterpolator(new LinearInterpolator());
                        ObjectAnimator animator4 = ObjectAnimator.ofFloat(view,
                                StringDecoder.decodeString(-139019017374890L, strings),
                                new float[]{0.5F, 0.8F, 0.8F, 0.0F});
                        animator4.setDuration(animator.getDuration());
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(animator, animator2, animator4);
                        set.addListener(new AnimatorEndListener(shimmerState, view, 3));
                        set.start();
                    }
                    return;
                }
        }
    }
}
