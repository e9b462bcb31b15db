/*
 * Drives the destination field of the order form as a BaseSection. attachSource follows the order
 * stream's creating values and lets ResultHandler set the visible and hidden flags from each place
 * result. compose turns form input into destination edit commands and merges in the events pushed
 * through subject. buildState derives the section's visibility from these flags, and getIndex
 * picks the route item the destination edits. Both onRelease and the flag updates end in
 * runCallback, which runs the optional onDone action.
 */
package app.pickup;

import app.actions.DeferredAction;
import app.callbacks3.MultiFunction;
import app.callbacks3.MultiHandler;
import app.disposables.Disposable;
import app.disposables.DisposableSet;
import app.flow.FlowUtils;
import app.heartbeat.MainScheduler;
import app.observers.LambdaObserver;
import app.order.CreateOrderStream2;
import app.ride.ui.OrderFormCommand;
import app.ride.ui.VisibilityState;
import app.route.Route;
import app.rx.Observable2;
import app.rx.operators.FilterOperator;
import app.rx.operators.MapOperator;
import app.rx.operators.SideEffectOperator;
import app.subjects.EventSubject;
import app.tracking.ObjectHandler;
import app.wrapper.RetryHandler;
import app.wrapper.Schedulers;
import cardscan.SettingsTransformV3;

import java.util.ArrayList;
import java.util.function.Consumer;

public class DestinationSection
  extends BaseSection
{
  /**
   * Events pushed here join compose's stream after both filters, so they skip the filtering but
   * still reach the edit side effect and the final map.
   */
  public final EventSubject subject = new EventSubject();
  /**
   * ResultHandler writes this from each place result, and StateHandler reads it to choose the
   * destination as the active section.
   */
  public boolean visible = true;
  /**
   * True only for a real place result whose region is HIDDEN; buildState turns it into the
   * section's first flag.
   */
  public boolean hidden = false;
  /**
   * May be null, which is why runCallback checks it before running it.
   */
  public final Runnable onDone;

  public DestinationSection(Consumer paramConsumer, CreateOrderStream2 paramCreateOrderStream2, DeferredAction paramDeferredAction)
  {
    super(paramConsumer, paramCreateOrderStream2);
    onDone = paramDeferredAction;
  }

  @Override
  public final void attachSource()
  {
    Observable2 localObservable2 = ((CreateOrderStream2)order).creating;
    // Kind 1 is ResultHandler's place result case, which updates visible and hidden and then calls
    // runCallback.
    ResultHandler localResultHandler = new ResultHandler(this, 1);
    MainScheduler localMainScheduler = Schedulers.main;
    localObservable2.getClass();
    LambdaObserver localLambdaObserver = new LambdaObserver(localResultHandler, localMainScheduler);
    // The observer delivers on the main scheduler, and the next statement adds it to disposables
    // so it is released with the section's other subscriptions.
    localObservable2.subscribe(localLambdaObserver);
    ((DisposableSet)disposables).addAll(new Disposable[] { localLambdaObserver });
  }

  @Override
  public final Observable2 compose(Observable2 paramObservable2)
  {
    MultiHandler localMultiHandler = new MultiHandler(6);
    paramObservable2.getClass();
    paramObservable2 = FlowUtils.wrap(new FilterOperator(paramObservable2, localMultiHandler, 5));
    ObjectHandler localObjectHandler = new ObjectHandler(6);
    paramObservable2.getClass();
    // Because subject is merged after the two filters, events pushed into it bypass them.
    paramObservable2 = Observable2.merge(FlowUtils.wrap(new FilterOperator(paramObservable2, localObjectHandler, 5)), subject);
    // For every element, kind 0 sends SET_DESTINATION_EDIT_VALUE with the route item at getIndex;
    // it runs as a side effect, so the element passes on unchanged to the final map.
    ResultHandler localResultHandler = new ResultHandler(this, 0);
    SettingsTransformV3 localSettingsTransformV3 = Schedulers.settingsTransform;
    RetryHandler localRetryHandler = Schedulers.retry;
    paramObservable2.getClass();
    paramObservable2 = FlowUtils.wrap(new SideEffectOperator(paramObservable2, localResultHandler, localSettingsTransformV3, localRetryHandler));
    MultiFunction localMultiFunction = new MultiFunction(7);
    paramObservable2.getClass();
    return FlowUtils.wrap(new MapOperator(paramObservable2, localMultiFunction, 3));
  }

  @Override
  public VisibilityState buildState()
  {
    // The first flag is set whenever the section is not hidden, and the second only when it is not
    // ready and not hidden. For example, hidden false with isReady() false gives (true, true),
    // while hidden true gives (false, false) whatever the readiness.
    return new VisibilityState(hidden ^ true, (isReady() ^ true) && (hidden ^ true));
  }

  @Override
  public final VisibilityState initialState()
  {
    return new VisibilityState(false, false);
  }

  @Override
  public final int getIndex()
  {
    Route localRoute = (Route)route;
    int i;
    // With more than two route items the destination is the last one; otherwise index 1 follows
    // the pickup at 0. For example, 4 items give 3, while 2, 1 or 0 items all give 1.
    if (((ArrayList)localRoute.items).size() > 2) {
      i = ((ArrayList)localRoute.items).size() - 1;
    } else {
      i = 1;
    }
    return i;
  }

  @Override
  public void onRelease()
  {
    runCallback();
  }

  @Override
  public final OrderFormCommand actionType()
  {
    return OrderFormCommand.SET_DESTINATION_VALUE;
  }

  @Override
  public final Observable2 throttle(Observable2 paramObservable2)
  {
    // Only elements that pass the filter are mapped, and Observable2.from wraps the mapped stream
    // as the result.
    paramObservable2 = paramObservable2.filter((app.functional.ValuePredicate) new ObjectHandler(5));
    return Observable2.from(paramObservable2.map(new MultiFunction(6)));
  }

  public void runCallback()
  {
    if (onDone != null) {
      onDone.run();
    }
  }
}
