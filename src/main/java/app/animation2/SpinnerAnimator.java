/*
 * Drives an indeterminate spinner by animating a fraction property from 0 to 1 over 1800 ms.
 * onAttach builds two animators once: one that loops forever and one that plays a single time. It
 * then resets the step state and starts the loop. initialize cancels the loop and, if the
 * secondary presenter is visible, plays the single-run animator from the current fraction to 1 in
 * the time the loop would have needed. Per-step state sits in the primary list and goes back to
 * the first delay on attach and on refresh. handleEvent stores the callback, and onDetach clears
 * it.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import app.animation.FloatProperty;
import app.core.BaseHandler;

import java.util.ArrayList;

public final class SpinnerAnimator extends BaseHandler {

   /**
    * Both animators write through this property on this object, so they share one fraction value.
    */
   public static final FloatProperty FRACTION_PROPERTY = new FloatProperty(Float.class, "animationFraction", 11);

   public static final int[] START_OFFSETS = new int[] {533, 567, 850, 750};
   public static final int[] TRIM_END_OFFSETS = new int[] {1267, 1000, 333, 0};
   /**
    * Four interpolators, loaded from the context's resources in the constructor.
    */
   public final Interpolator[] interpolators;
   public final SpinnerSpec spec;
   public ObjectAnimator loopAnimator;
   public ObjectAnimator endAnimator;
   public float fraction;
   public boolean restartPending;
   public int stepIndex = 0;
   public EventCallback callback = null;

   public SpinnerAnimator(Context context, SpinnerSpec spec) {
      super(2);
      this.spec = spec;

      interpolators = new Interpolator[]{
         AnimationUtils.loadInterpolator(context, 2130772011),
         AnimationUtils.loadInterpolator(context, 2130772012),
         AnimationUtils.loadInterpolator(context, 2130772013),
         AnimationUtils.loadInterpolator(context, 2130772014)};
   }

   @Override
   public final void onAttach() {
      // The animators are built only on the first attach, so attaching again reuses them instead
      // of adding another listener each time.
      if (loopAnimator == null) {
         loopAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
         loopAnimator.setDuration(1800L);
         // A null interpolator makes ValueAnimator use linear interpolation, so the fraction moves
         // at a constant speed over each 1800 ms cycle.
         loopAnimator.setInterpolator(null);
         // Runs until release cancels it; nothing else stops the loop.
         loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
         loopAnimator.addListener(new SpinnerAnimatorListener(this, 0));
      }
      if (endAnimator == null) {
         // The single target value is replaced by setFloatValues in initialize before each run.
         endAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 1.0f);
         endAnimator.setDuration(1800L);
         endAnimator.setInterpolator(null);
         endAnimator.addListener(new SpinnerAnimatorListener(this, 1));
      }
      // Steps are reset before the loop starts, so the first frame sees step 0.
      resetSteps();
      loopAnimator.start();
   }

   @Override
   public final void onDetach() {
      callback = null;
   }

   @Override
   public final void refresh() {
      resetSteps();
   }

   @Override
   public final void initialize() {
      Animator animator = endAnimator;
      // Returns if onAttach has not yet built the animator, or if it is already playing, so
      // repeated calls do not restart it.
      if (animator == null || animator.isRunning()) return;
      release();
      // Plays the remainder of the cycle once, from the current fraction to the end.
      if (((Presenter) secondary).isVisible()) {
         endAnimator.setFloatValues(fraction, 1.0f);
         // Example: a fraction of 0.25 gives (1 - 0.25) * 1800 = 1350 ms, which keeps the loop's
         // speed; a fraction of 1 gives 0 ms.
         endAnimator.setDuration((long) ((1.0f - fraction) * 1800.0f));
         endAnimator.start();
      }
   }

   @Override
   public final void handleEvent(EventCallback callback) {
      this.callback = callback;
   }

   /**
    * Sets stepIndex to 0 and gives each StepState in the primary list spec.delays[0]; spec.delays
    * must have at least one entry.
    */
   public final void resetSteps() {
      stepIndex = 0;
      for (StepState stepState : (ArrayList<StepState>) primary) {
         stepState.delay = spec.delays[0];
      }
   }

   @Override
   public final void release() {
      // Checks for null because release can run before onAttach has built the loop.
      if (loopAnimator != null) {
         loopAnimator.cancel();
      }
   }
}
