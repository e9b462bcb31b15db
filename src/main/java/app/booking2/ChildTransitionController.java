/*
 * Joins a step host to the step controller flow: variant 0 treats the host as a CustomerOrderStep,
 * and any other value treats it as a SetWaypointsStep. A confirmed result dismisses the host, and
 * a declined one closes this controller.
 */
package app.booking2;

import anim.Direction;

import events.Cache;

import app.order.CreateOrderStream2;

import router.BaseRouter;

import steps.StepController;

import ui.colors.RandomizedDelay;

public final class ChildTransitionController extends StepController {
   /**
    * Selects both the cast used for the host and the rule used for the transition direction.
    */
   public final int variant;
   public final ChildHostController parent;

   public ChildTransitionController(ChildHostController host, Cache cache, CreateOrderStream2 orderState, RandomizedDelay delay, int variant) {
      super(cache, orderState, delay);
      this.variant = variant;
      this.parent = host;
   }

   @Override
   public final void onConfirmed(boolean confirmed) {
      // 0 wraps the customer order step, any other value the waypoints step
      switch (this.variant) {
         case 0: {
            BaseRouter router = (CustomerOrderStep) this.parent;
            if(confirmed) {
               router.dismiss();
            }

            if(!confirmed) {
               this.close();
            }

            return;
         }
         default: {
            BaseRouter router = (SetWaypointsStep) this.parent;
            if(confirmed) {
               router.dismiss();
            }

            if(!confirmed) {
               this.close();
            }

            return;
         }
      }
   }

   @Override
   public final Direction transitionDirection() {
      switch (this.variant) {
         case 0:
            return this.forward ? Direction.RIGHT_TO_LEFT : Direction.LEFT_TO_RIGHT;
         default:
            // A waypoints step that shows a close button drops to the bottom; otherwise the
            // default direction applies.
            return ((SetWaypointsStep)this.parent).getShowCloseButton() ? Direction.TO_BOTTOM : this.defaultDirection;
      }
   }
}
