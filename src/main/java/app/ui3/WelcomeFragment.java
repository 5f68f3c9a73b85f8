package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.button.MaterialButton;

import dev.valnono.adbappcontrol.R;

import app.actions2.DispatchLambda;
import app.actions2.ServiceProvider;
import app.coroutine.PendingTask;
import app.ui.binding.ItemViewHolder;
import listeners.CheckChangeListener;
import strings.StringDecoder;
import app.timing.DateTimes;

/* Welcome screen: shows the copyright line, the terms text with an agreement
   checkbox, and runs the intro animation. */
public final class WelcomeFragment extends androidx.fragment.app.Fragment {
    /**
     * Assigned only at the end of onCreateView, after every lookup succeeded; until then it is
     * null and each reader throws.
     */
    public ItemViewHolder binding;
    /**
     * Container taps, incremented by WelcomeClickListener with index 1; nothing in this class
     * resets it.
     */
    public int clickCount;
    /**
     * Set to true by WelcomeClickListener right before it calls startFadeOut.
     */
    public boolean isDismissing;
    public DispatchLambda pendingJob;
    /**
     * Initialized on first access under a lock, so concurrent first reads get one shared instance;
     * the ServiceProvider receives this fragment and index 8.
     */
    public final Object serviceLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
            new ServiceProvider(this, 8));

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Kotlin non-null check on the view parameter; a null view throws before any binding is
        // touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-99810260929706L, StringDecoder.strings));

        ItemViewHolder binding1 = this.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-99999239490730L, StringDecoder.strings));
            throw null;
        }
        // The container is made visible on each view creation; startFadeOut later animates this
        // same view.
        binding1.container.setVisibility(View.VISIBLE);

        ItemViewHolder binding2 = this.binding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-100033599229098L, StringDecoder.strings));
            throw null;
        }
        int currentYear = DateTimes.now().getYear();
        Object[] args = new Object[] {String.valueOf(currentYear)};
        String formattedCopyright = getResources().getString(R.string.copyright, args);
        binding2.titleText.setText(formattedCopyright);

        ItemViewHolder binding3 = this.binding;
        if (binding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-99930520013994L, StringDecoder.strings));
            throw null;
        }
        ((AppCompatCheckBox) binding3.dismissButton).setOnCheckedChangeListener(new CheckChangeListener(this, 2));

        // Listener 0 goes on the action button, listener 1 (the click counter)
        // on the container.
        ItemViewHolder binding4 = this.binding;
        if (binding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-99964879752362L, StringDecoder.strings));
            throw null;
        }
        binding4.actionButton.setOnClickListener(new WelcomeClickListener(this, 0));
        ItemViewHolder binding5 = this.binding;
        if (binding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-99037166816426L, StringDecoder.strings));
            throw null;
        }
        binding5.container.setOnClickListener(new WelcomeClickListener(this, 1));

        // Terms text: the user agreement followed by the privacy policy.
        String privacyText = getString(R.string.user_agreement_text);
        // The agreement string is checked for null before the privacy policy string is appended
        // directly after it, with no separator in between.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(privacyText, StringDecoder.decode(-99071526554794L, StringDecoder.strings));
        privacyText += getString(R.string.privacy_policy_standalone);
        ItemViewHolder binding6 = this.binding;
        if (binding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-99007102045354L, StringDecoder.strings));
            throw null;
        }
        binding6.statusText.setText(privacyText);

        // The AnimationSequence launched below gets this fragment and a new scope built on the
        // Main dispatcher, so its work runs on the UI thread.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Launches the intro animation coroutine.
        coroutines.BuildersKt.launch(
            coroutines.BuildersKt.createScope(kotlinx.coroutines.Dispatchers.getMain()),
            null,
            null, new AnimationSequence(this, null),
        3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(-99720066616490L, StringDecoder.strings));

        // Inflated with attachToRoot false; the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_welcome, container, false);
        // i is set to each view id just before that view's lookup, so when any lookup returns null
        // the chain falls through with i naming the missing view, e.g. a layout without cb_agree
        // leaves i equal to R.id.cb_agree.
        int i = R.id.animated_welcome;
        FrameLayout frameLayout = (FrameLayout) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.animated_welcome);
        if (frameLayout != null) {
            i = R.id.btn_continue;
            MaterialButton materialButton = (MaterialButton) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.btn_continue);
            if (materialButton != null) {
                i = R.id.cb_agree;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.cb_agree);
                if (appCompatCheckBox != null) {
                    i = R.id.ll_animated_logo;
                    LinearLayout linearLayout = (LinearLayout) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.ll_animated_logo);
                    if (linearLayout != null) {
                        i = R.id.ll_logo;
                        LinearLayout linearLayout2 = (LinearLayout) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.ll_logo);
                        if (linearLayout2 != null) {
                            // logo, welcome_footer and welcome_text are required like the others,
                            // so a layout lacking any of them fails here, though ItemViewHolder
                            // receives only twelve views, the root included.
                            i = R.id.logo;
                            LinearLayout linearLayout3 = (LinearLayout) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.logo);
                            if (linearLayout3 != null) {
                                i = R.id.tv_copyright;
                                TextView textView = (TextView) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.tv_copyright);
                                if (textView != null) {
                                    i = R.id.tv_inspired_by;
                                    TextView textView2 = (TextView) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.tv_inspired_by);
                                    if (textView2 != null) {
                                        i = R.id.tv_made_by;
                                        TextView textView3 = (TextView) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.tv_made_by);
                                        if (textView3 != null) {
                                            i = R.id.tv_respect;
                                            TextView textView4 = (TextView) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.tv_respect);
                                            if (textView4 != null) {
                                                i = R.id.tv_terms;
                                                TextView textView5 = (TextView) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.tv_terms);
                                                if (textView5 != null) {
                                                    i = R.id.tv_welcome_to_favorite_tool;
                                                    TextView textView6 = (TextView) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.tv_welcome_to_favorite_tool);
                                                    if (textView6 != null) {
                                                        i = R.id.welcome_footer;
                                                        LinearLayout linearLayout4 = (LinearLayout) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.welcome_footer);
                                                        if (linearLayout4 != null) {
                                                            i = R.id.welcome_text;
                                                            LinearLayout linearLayout5 = (LinearLayout) app.invalidation.FormatStrings.findChildViewById(inflate, R.id.welcome_text);
                                                            if (linearLayout5 != null) {
                                                                // The root is cast to FrameLayout, so the layout's
                                                                // top element must be one or a ClassCastException is
                                                                // thrown; the views are passed by position, root
                                                                // first.
                                                                ItemViewHolder itemViewHolder = new ItemViewHolder(
                                                                    (FrameLayout) inflate,
                                                                    frameLayout,
                                                                    materialButton,
                                                                    appCompatCheckBox,
                                                                    linearLayout,
                                                                    linearLayout2,
                                                                    textView,
                                                                    textView2,
                                                                    textView3,
                                                                    textView4,
                                                                    textView5,
                                                                    textView6
                                                                );
                                                                StringDecoder.decode(-99750131387562L, StringDecoder.strings);
                                                                // Stored only after all fourteen lookups succeeded,
                                                                // so any failed lookup leaves binding null.
                                                                this.binding = itemViewHolder;

                                                                // Return the root FrameLayout.
                                                                FrameLayout frameLayout2 = (FrameLayout) inflate;
                                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout2, StringDecoder.decode(-99866095504554L, StringDecoder.strings));
                                                                return frameLayout2;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; converts the id held in i to its resource
        // name, e.g. a missing continue button yields the name of R.id.btn_continue.
        String str = inflate.getResources().getResourceName(i);

        // The exception message is a decoded prefix followed by that resource name.
        throw new NullPointerException(StringDecoder.decode(-250241490472106L, StringDecoder.strings).concat(str));
    }

    /**
     * Fades the container out over one second, then posts the follow-up task
     * on it.
     */
    public final void startFadeOut() {
        ItemViewHolder binding1 = this.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-99178900737194L, StringDecoder.strings));
            throw null;
        }
        // requireContext throws if the fragment is not attached; the fade_out_to_0 animation has
        // its duration overridden to 1000 ms.
        Animation fadeOut = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out_to_0);
        fadeOut.setDuration(1000L);
        binding1.container.startAnimation(fadeOut);
        ItemViewHolder binding2 = this.binding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-99213260475562L, StringDecoder.strings));
            throw null;
        }
        // View.post does not wait for the animation: PendingTask(this, 18) runs on the main thread
        // when the queue reaches it, not at the end of the one-second fade.
        binding2.container.post(new PendingTask(this, 18));
    }
}
