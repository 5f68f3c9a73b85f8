/*
 * Runs the welcome screen's intro as a resumable state machine. Each call to invokeSuspend runs
 * from the step stored in label up to the next Tasks.delay, saving the next step number first so
 * that a suspended delay resumes at the right place. The nested labeled blocks are ordered so that
 * breaking out of a block lands just after it, which is where the step for that label number
 * begins. Views are reached through host.binding on the WelcomeFragment, and a completed run ends
 * by calling host.startFadeOut. A full run with no early exit waits 300 + 2000 + 500 + 2000 + 500
 * + 2000 + 500 + 2000 + 1000 + 2500 = 13300 ms.
 */
package app.ui3;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import CoroutineCallbacks.CacheContinuation;
import kotlinx.coroutines.CoroutineScope;
import async.Tasks;
import app.ui.binding.ItemViewHolder;
import checks.Checks;
import core.Unit;
import coroutine.CoroutineSingletons;
import coroutinebase.BaseCoroutine;
import dev.valnono.adbappcontrol.R;
import app.dispatch.ContinuationContext;
import result.ResultChecks;
import text.StringDecoder;

/**
 * Intro sequence of the welcome screen: shows and fades its views one after another,
 * then clears them and starts the fade-out.
 */
public final class AnimationSequence extends BaseCoroutine implements CacheContinuation {
   /**
    * Step to resume at. It is 0 on a fresh instance and is set to 1 through 10 just before each
    * delay, so a later resume skips every step that already ran.
    */
   public int label;
   /**
    * Fragment whose binding, isDismissing flag and context every step reads, and whose
    * startFadeOut ends a completed run.
    */
   public final WelcomeFragment host;

   public AnimationSequence(WelcomeFragment host, ContinuationContext completion) {
      super(2, completion);
      this.host = host;
   }

   /**
    * Builds a fresh instance for the same host with label 0, so each start replays the sequence
    * from its first delay; value is not used.
    */
   @Override
   public final ContinuationContext create(ContinuationContext completion, Object value) {
      return new AnimationSequence(this.host, completion);
   }

   /**
    * Entry point when the coroutine is started: it wraps the completion, creates a new instance
    * and runs it from step 0 with Unit as the initial result; the scope is only cast.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((AnimationSequence) create(ContinuationContext.of(completion), coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Returns the suspension marker whenever a delay suspends, and Unit when the sequence ends,
    * whether it completed or stopped on host.isDismissing.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      // A delay that suspends returns this marker; passing it back up lets the delay resume this
      // method later, with label already advanced.
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Copied before any step changes this.label, so the switch dispatches on the step being
      // resumed.
      int label = this.label;
      Object unit = Unit.INSTANCE;
      String[] strings = StringDecoder.strings;
      WelcomeFragment host = this.host;
      // Each label names the block that must be left to reach a step. For example, break
      // showFooter skips the switch and the status fade-in and lands at the isDismissing check
      // before the footer fade-in, which is step 2.
      cleanUp: {
         zoomCard: {
            fadeOutError: {
               fadeOutTitle: {
                  showError: {
                     fadeOutFooter: {
                        showTitle: {
                           fadeOutStatus: {
                              showFooter: {
                                 // Resume at the step saved in label.
                                 switch (label) {
                                 // First run: wait 300 ms before anything is shown. If the delay
                                 // completes without suspending, control falls out of the switch
                                 // into the status fade-in.
                                 case 0:
                                    ResultChecks.checkResult(result);
                                    this.label = 1;
                                    if (Tasks.delay(300L, this) == suspended) {
                                       return suspended;
                                    }
                                    break;
                                 // Resumed after the initial 300 ms wait; like a case 0 that did
                                 // not suspend, it continues into the status fade-in.
                                 case 1:
                                    ResultChecks.checkResult(result);
                                    break;
                                 // Cases 2 to 10 each break out of the block that ends right after
                                 // the delay which set that label.
                                 case 2:
                                    ResultChecks.checkResult(result);
                                    break showFooter;
                                 case 3:
                                    ResultChecks.checkResult(result);
                                    break fadeOutStatus;
                                 case 4:
                                    ResultChecks.checkResult(result);
                                    break showTitle;
                                 case 5:
                                    ResultChecks.checkResult(result);
                                    break fadeOutFooter;
                                 case 6:
                                    ResultChecks.checkResult(result);
                                    break showError;
                                 case 7:
                                    ResultChecks.checkResult(result);
                                    break fadeOutTitle;
                                 case 8:
                                    ResultChecks.checkResult(result);
                                    break fadeOutError;
                                 case 9:
                                    ResultChecks.checkResult(result);
                                    break zoomCard;
                                 case 10:
                                    ResultChecks.checkResult(result);
                                    break cleanUp;
                                 // Any label outside 0 to 10 is a state this sequence never sets.
                                 default:
                                    throw new IllegalStateException(StringDecoder.decode(-73619550358698L, strings));
                                 }
                                 // host.binding is read again before every view access, because
                                 // the binding can change while the coroutine is suspended. A null
                                 // binding fails with an exception instead of touching views.
                                 ItemViewHolder binding1 = host.binding;
                                 if (binding1 == null) {
                                    Checks.fail(StringDecoder.decode(-73688269835434L, strings));
                                    throw null;
                                 }
                                 // 0 is View.VISIBLE; the view is made visible before its fade-in
                                 // starts.
                                 binding1.statusText.setVisibility(0);
                                 ItemViewHolder binding2 = host.binding;
                                 if (binding2 == null) {
                                    Checks.fail(StringDecoder.decode(-73722629573802L, strings));
                                    throw null;
                                 }
                                 Animation animation = AnimationUtils.loadAnimation(host.requireContext(), R.anim.fade_in);
                                 animation.setDuration(1500L);
                                 binding2.statusText.startAnimation(animation);
                                 // The 2000 ms wait outlasts the 1500 ms fade-in by 500 ms before
                                 // the footer step.
                                 this.label = 2;
                                 if (Tasks.delay(2000L, this) == suspended) {
                                    return suspended;
                                 }
                              }
                              // The dismiss flag is checked only on resumes after the 2000 ms
                              // waits and the final 2500 ms wait. Resumes after the 300, 500 and
                              // 1000 ms waits go straight on, so a dismiss is noticed at the next
                              // such check.
                              if (host.isDismissing) {
                                 return unit;
                              }
                              ItemViewHolder binding1 = host.binding;
                              if (binding1 == null) {
                                 Checks.fail(StringDecoder.decode(-73894428265642L, strings));
                                 throw null;
                              }
                              binding1.footerText.setVisibility(0);
                              ItemViewHolder binding2 = host.binding;
                              if (binding2 == null) {
                                 Checks.fail(StringDecoder.decode(-73928788004010L, strings));
                                 throw null;
                              }
                              Animation animation = AnimationUtils.loadAnimation(host.requireContext(), R.anim.fade_in);
                              animation.setDuration(1000L);
                              binding2.footerText.startAnimation(animation);
                              // Only 500 ms passes before the status fade-out starts, so the 1000
                              // ms footer fade-in is still running while the status text begins to
                              // fade.
                              this.label = 3;
                              if (Tasks.delay(500L, this) == suspended) {
                                 return suspended;
                              }
                           }
                           ItemViewHolder binding1 = host.binding;
                           if (binding1 == null) {
                              Checks.fail(StringDecoder.decode(-73825708788906L, strings));
                              throw null;
                           }
                           Animation animation = AnimationUtils.loadAnimation(host.requireContext(), R.anim.fade_out_to_0);
                           // This 2500 ms fade-out runs 500 ms longer than the 2000 ms wait, so
                           // the title fade-in starts while the status text is still fading.
                           animation.setDuration(2500L);
                           binding1.statusText.startAnimation(animation);
                           this.label = 4;
                           if (Tasks.delay(2000L, this) == suspended) {
                              return suspended;
                           }
                        }
                        if (host.isDismissing) {
                           return unit;
                        }
                        ItemViewHolder binding1 = host.binding;
                        if (binding1 == null) {
                           Checks.fail(StringDecoder.decode(-73860068527274L, strings));
                           throw null;
                        }
                        binding1.titleText.setVisibility(0);
                        ItemViewHolder binding2 = host.binding;
                        if (binding2 == null) {
                           Checks.fail(StringDecoder.decode(-74031867219114L, strings));
                           throw null;
                        }
                        Animation animation = AnimationUtils.loadAnimation(host.requireContext(), R.anim.fade_in);
                        animation.setDuration(1000L);
                        binding2.titleText.startAnimation(animation);
                        this.label = 5;
                        if (Tasks.delay(500L, this) == suspended) {
                           return suspended;
                        }
                     }
                     ItemViewHolder binding1 = host.binding;
                     if (binding1 == null) {
                        Checks.fail(StringDecoder.decode(-74066226957482L, strings));
                        throw null;
                     }
                     Animation animation = AnimationUtils.loadAnimation(host.requireContext(), R.anim.fade_out_to_0);
                     // The overlap repeats here: the footer's 2500 ms fade-out is still running
                     // when the detail text fades in 2000 ms later.
                     animation.setDuration(2500L);
                     binding1.footerText.startAnimation(animation);
                     this.label = 6;
                     if (Tasks.delay(2000L, this) == suspended) {
                        return suspended;
                     }
                  }
                  if (host.isDismissing) {
                     return unit;
                  }
                  ItemViewHolder binding1 = host.binding;
                  if (binding1 == null) {
                     Checks.fail(StringDecoder.decode(-73963147742378L, strings));
                     throw null;
                  }
                  binding1.detailText.setVisibility(0);
                  ItemViewHolder binding2 = host.binding;
                  if (binding2 == null) {
                     Checks.fail(StringDecoder.decode(-73997507480746L, strings));
                     throw null;
                  }
                  Animation animation = AnimationUtils.loadAnimation(host.requireContext(), R.anim.fade_in);
                  animation.setDuration(1000L);
                  binding2.detailText.startAnimation(animation);
                  this.label = 7;
                  if (Tasks.delay(500L, this) == suspended) {
                     return suspended;
                  }
               }
               ItemViewHolder binding1 = host.binding;
               if (binding1 == null) {
                  Checks.fail(StringDecoder.decode(-74169306172586L, strings));
                  throw null;
               }
               Animation animation = AnimationUtils.loadAnimation(host.requireContext(), R.anim.fade_out_to_0);
               // The title fade-out lasts 1500 ms against a 2000 ms wait, so it finishes before
               // the detail fade-out begins.
               animation.setDuration(1500L);
               binding1.titleText.startAnimation(animation);
               this.label = 8;
               if (Tasks.delay(2000L, this) == suspended) {
                  return suspended;
               }
            }
            if (host.isDismissing) {
               return unit;
            }
            ItemViewHolder binding1 = host.binding;
            if (binding1 == null) {
               Checks.fail(StringDecoder.decode(-74203665910954L, strings));
               throw null;
            }
            Animation animation = AnimationUtils.loadAnimation(host.requireContext(), R.anim.fade_out_to_0);
            // The fade and the wait are both 1000 ms, so the detail text has just finished fading
            // when the card zoom starts.
            animation.setDuration(1000L);
            binding1.detailText.startAnimation(animation);
            this.label = 9;
            if (Tasks.delay(1000L, this) == suspended) {
               return suspended;
            }
         }
         ItemViewHolder binding1 = host.binding;
         if (binding1 == null) {
            Checks.fail(StringDecoder.decode(-74100586695850L, strings));
            throw null;
         }
         // The card gets its zoom animation and is then made visible in the same step, with no
         // suspension between the two.
         Animation animation = AnimationUtils.loadAnimation(host.requireContext(), R.anim.zoom_in);
         animation.setDuration(2000L);
         ((LinearLayout) binding1.cardLayout).startAnimation(animation);
         ItemViewHolder binding2 = host.binding;
         if (binding2 == null) {
            Checks.fail(StringDecoder.decode(-74134946434218L, strings));
            throw null;
         }
         ((LinearLayout) binding2.cardLayout).setVisibility(0);
         this.label = 10;
         // Waits 2500 ms, 500 ms beyond the 2000 ms zoom, before the final cleanup.
         if (Tasks.delay(2500L, this) == suspended) {
            return suspended;
         }
      }
      // Cleanup runs only if no dismiss was requested; otherwise the sequence returns Unit and
      // does not call startFadeOut from here.
      if (!host.isDismissing) {
         ItemViewHolder binding1 = host.binding;
         if (binding1 == null) {
            Checks.fail(StringDecoder.decode(-73207233498282L, strings));
            throw null;
         }
         // Each animated view has its animation cleared first, and then every view is set to 8
         // (View.GONE). imageView is included although no step here animates or shows it.
         binding1.statusText.clearAnimation();
         ItemViewHolder binding2 = host.binding;
         if (binding2 == null) {
            Checks.fail(StringDecoder.decode(-73241593236650L, strings));
            throw null;
         }
         binding2.detailText.clearAnimation();
         ItemViewHolder binding3 = host.binding;
         if (binding3 == null) {
            Checks.fail(StringDecoder.decode(-73138514021546L, strings));
            throw null;
         }
         ((LinearLayout) binding3.imageView).clearAnimation();
         ItemViewHolder binding4 = host.binding;
         if (binding4 == null) {
            Checks.fail(StringDecoder.decode(-73172873759914L, strings));
            throw null;
         }
         ((LinearLayout) binding4.cardLayout).clearAnimation();
         ItemViewHolder binding5 = host.binding;
         if (binding5 == null) {
            Checks.fail(StringDecoder.decode(-73344672451754L, strings));
            throw null;
         }
         binding5.titleText.clearAnimation();
         ItemViewHolder binding6 = host.binding;
         if (binding6 == null) {
            Checks.fail(StringDecoder.decode(-73379032190122L, strings));
            throw null;
         }
         binding6.footerText.clearAnimation();
         ItemViewHolder binding7 = host.binding;
         if (binding7 == null) {
            Checks.fail(StringDecoder.decode(-73275952975018L, strings));
            throw null;
         }
         binding7.statusText.setVisibility(8);
         ItemViewHolder binding8 = host.binding;
         if (binding8 == null) {
            Checks.fail(StringDecoder.decode(-73310312713386L, strings));
            throw null;
         }
         binding8.detailText.setVisibility(8);
         ItemViewHolder binding9 = host.binding;
         if (binding9 == null) {
            Checks.fail(StringDecoder.decode(-73482111405226L, strings));
            throw null;
         }
         binding9.footerText.setVisibility(8);
         ItemViewHolder binding10 = host.binding;
         if (binding10 == null) {
            Checks.fail(StringDecoder.decode(-73516471143594L, strings));
            throw null;
         }
         binding10.titleText.setVisibility(8);
         ItemViewHolder binding11 = host.binding;
         if (binding11 == null) {
            Checks.fail(StringDecoder.decode(-73413391928490L, strings));
            throw null;
         }
         ((LinearLayout) binding11.imageView).setVisibility(8);
         ItemViewHolder binding12 = host.binding;
         if (binding12 == null) {
            Checks.fail(StringDecoder.decode(-73447751666858L, strings));
            throw null;
         }
         ((LinearLayout) binding12.cardLayout).setVisibility(8);
         // Reached only after a full run without a dismiss, once every view is hidden.
         host.startFadeOut();
         return unit;
      }
      return unit;
   }
}
