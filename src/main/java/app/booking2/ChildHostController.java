package app.booking2;

import app.callbacks.TaggedCallback;

import app.checkout.flow.Controller;

import app.log.MultiSupplier;
import app.logging.Logger2;

import app.passenger.PassengerListener;

import router.BaseRouter;

import app.tasks.ActionRunner;

import app.checkout3.ActionConsumer;
import app.checkout3.MainScreen;
import app.checkout3.MultiFunctionAdapter;

import text.TextJoin;

/**
 * Router that hosts one child controller and shows itself through the nearest host that can take
 * it.
 */
public abstract class ChildHostController extends BaseRouter implements executors.BackgroundExecutor {

   public final Controller parentRouter;
   public final MainScreen coordinator;
   public Controller childRouter;
   /** Set once the step is done (advance, or dismissed while its child is still open, as a confirmed child dismisses it). */
   public boolean done;
   /** The child last shown, kept once it has ended (isCancelled reads how it ended). */
   public Controller shownChild;
   /** This step's logger, named after the concrete step class. */
   public final Logger2 logger = Logger2.forClass(getClass());

   public ChildHostController(Controller controller, MainScreen mainScreen) {
      this.parentRouter = controller;
      this.coordinator = mainScreen;
   }

   /** The waypoints step the summary's presenter is built over, made before it (CustomerOrderStep kind 2 reads whether it is skipped). */
   public executors.BackgroundExecutor createScreen() {
      return new SetWaypointsStep(parentRouter, coordinator);
   }

   @Override
   public void onAttached() {
      super.onAttached();
      // A child left over from an earlier attach is closed on reattach.
      if(this.attached && this.childRouter != null) {
         this.childRouter.close();
      }

   }

   @Override
   public void show() {
      // Use the nearest ancestor host that already has a child, else this host's parent controller
      BaseRouter router = this.parent();
      Controller host;
      while (true) {
         // Walking stops at the first ancestor that is not a host; only then does this host's own
         // parent controller take over.
         if (!(router instanceof ChildHostController)) {
            host = this.parentRouter;
            break;
         }
         host = ((ChildHostController) router).childRouter;
         if (host != null) {
            break;
         }
         router = router.parent();
      }

      Sh.a_2 completable;
      if (host.children.canShow(host)) {
         Sh.g_2 shown = host.children.show(host, new MultiSupplier(this, 3), new ActionConsumer(this, 7));
         shownChild = this.childRouter;
         MultiFunctionAdapter adapter = new MultiFunctionAdapter(14);
         completable = Z2.g_2.t(new bi.a_2(5, shown, adapter));
      } else {
         // A host that refuses the child yields a failing completable, so the error goes to the
         // same handler as a failed show.
         Exception e = new Exception(TextJoin.concat("Controller can't show child. Controller = ", host.describe()));
         completable = Z2.g_2.t(new bi.f_2(e, 1));
      }

      ActionRunner completeAction = new ActionRunner(this, 18);
      TaggedCallback errorHandler = new TaggedCallback(this, 22);
      completable.l(new ai.f_2(0, errorHandler, completeAction));
   }

   /** Whether this step is done already (DocumentsStep: every document its tariffs ask for is given); no step is unless it says so. */
   public boolean isEnabled() {
      return false;
   }

   /** A step that is done already is passed over. */
   @Override
   public boolean shouldSkip() {
      return isEnabled();
   }

   public abstract Controller getChildRouter();

   public abstract void handleChildResult(int code, PassengerListener listener);

   /**
    * The router that hosts this step's child: the step itself, which is dismissed once its child
    * has ended (ActionRunner 18), as a confirmed child dismisses it (ChildTransitionController).
    */
   public BaseRouter host() {
      return this;
   }

   /** Ends the step once it has been dismissed: its end hook (onHide) runs. */
   public void release() {
      onHide();
   }

   /**
    * Dismissed while its child is still open (the child confirmed the step): the step is done and
    * its child finishes, whose end releases the step.
    */
   @Override
   public void onDismissed() {
      if (this.childRouter != null) {
         this.done = true;
         this.childRouter.finish();
      }
   }

   /**
    * A step whose child ended by itself (its page closed, backed out of) before the step was done was
    * cancelled; a child its host cancelled (a screen took over, as the trip once the order is made) was not.
    */
   @Override
   public boolean isCancelled() {
      return !this.done && !this.shownChild.isCanceled;
   }

   /**
    * The step goes on with its page left open: the flow shows its next step over this step's child (show
    * takes it as host); the page ends with the flow, or is returned to when the next step is backed out of.
    */
   public void advance() {
      onChildAdvanced(this);
   }

   /** A step shown over this one (attached under it) hands its dismissal on to the flow. */
   @Override
   public void onChildDismissed(BaseRouter child) {
      BaseRouter parent = parent();
      if (parent != null) {
         parent.onChildDismissed(child);
      }
   }

   /** The same as advance, under the name the wallet check calls once the wallet covers the trip: the flow goes on. */
   public void open() {
      advance();
   }

   /** The step's name in log lines: the concrete step class, as its logger is named. */
   public String tag() {
      return getClass().getSimpleName();
   }
}
