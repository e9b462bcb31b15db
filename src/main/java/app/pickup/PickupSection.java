/*
 * Drives the pickup field of the order form, which always edits route item 0. attachSource opens
 * two subscriptions on the order stream's creating values: one combines availability with the
 * state updates to set the available flag, and the other forwards each availability result as a
 * SHOW_SERVICE_AVAILABILITY event. compose turns field input into SET_PICKUP_EDIT_VALUE commands,
 * and throttle clears the pickup item when a blank key arrives. The ready flag, set in onRelease,
 * and available together decide when onReady runs. SectionEventHandler performs each callback
 * against this section's fields.
 */
package app.pickup;

import app.actions.DeferredAction;
import app.callbacks3.MultiFunction;
import app.callbacks3.MultiHandler;
import app.dispatch7.DefaultHandler;
import app.inapp.FunctionAdapter;
import app.disposables.Disposable;
import app.disposables.DisposableSet;
import app.flow.FlowUtils;
import app.heartbeat.MainScheduler;
import app.inapp.EventAdapter;
import app.observers.LambdaObserver;
import app.order.CreateOrderStream2;
import app.ride.ui.OrderFormCommand;
import app.ride.ui.VisibilityState;
import app.rx.Observable2;
import app.rx.operators.FilterOperator;
import app.rx.operators.MapOperator;
import app.rx.operators.SideEffectOperator;
import app.scheduling.IoScheduler;
import app.subjects.EventSubject;
import app.tracking.ObjectHandler;
import app.wrapper.RetryHandler;
import app.wrapper.Schedulers;
import cardscan.SettingsTransformV3;

import java.util.function.Consumer;

public final class PickupSection
  extends BaseSection
{
  /**
   * Holds the last value of the combined stream in attachSource; onReady never runs while it is
   * false.
   */
  public boolean available;
  /**
   * Events pushed here are merged into compose's stream after both filters, so they skip them.
   */
  public final EventSubject subject = new EventSubject();
  /**
   * When it is non-null, a new available value runs this instead of onReady.
   */
  public final Runnable onChange;
  public final Runnable onReady;
  /**
   * onRelease sets this, and nothing in these files clears it afterwards.
   */
  public boolean ready;

  public PickupSection(Consumer paramConsumer, CreateOrderStream2 paramCreateOrderStream2, DeferredAction paramDeferredAction1, DeferredAction paramDeferredAction2)
  {
    super(paramConsumer, paramCreateOrderStream2);
    onChange = paramDeferredAction1;
    onReady = paramDeferredAction2;
  }

  @Override
  public final void attachSource()
  {
    CreateOrderStream2 localCreateOrderStream2 = (CreateOrderStream2)order;
    Observable2 localObservable2 = localCreateOrderStream2.creating;
    order.create.AvailabilityMapper localEventAdapter = new order.create.AvailabilityMapper(localCreateOrderStream2, 2);
    localObservable2.getClass();
    Observable2 localObject = FlowUtils.wrap(new MapOperator(localObservable2, localEventAdapter, 3));
    IoScheduler localIoScheduler = Schedulers.io;
    // The mapped values move to the io scheduler before they are filtered and mapped, and the
    // result is observed on io again.
    localObject = localObject.observeOn(localIoScheduler);
    FunctionAdapter localFunctionAdapter = new FunctionAdapter(20);
    localObject.getClass();
    localObject = FlowUtils.wrap(new FilterOperator(localObject, localFunctionAdapter, 5));
    DefaultHandler localDefaultHandler = new DefaultHandler(20);
    localObject.getClass();
    localObject = FlowUtils.wrap(new MapOperator(localObject, localDefaultHandler, 3)).observeOn(localIoScheduler);
    Observable2 localUpdates = localCreateOrderStream2.state.updates;
    MultiFunction localMultiFunction = new MultiFunction(9);
    localUpdates.getClass();
    localUpdates = FlowUtils.wrap(new MapOperator(localUpdates, localMultiFunction, 3));
    Boolean localBoolean = Boolean.FALSE;
    localUpdates.getClass();
    // Putting FALSE in front lets combineLatest emit as soon as the availability side produces a
    // value, without waiting for the first state update; MultiHandler 9 merges each pair.
    Observable2 localCombined = Observable2.combineLatest(localObject, Observable2.concat(Observable2.just(localBoolean), localUpdates), new MultiHandler(9));
    // Kind 3 falls through to SectionEventHandler's default case, which reads the combined value
    // as a Boolean, stores it in available and runs onChange or onReady.
    SectionEventHandler localSectionEventHandler1 = new SectionEventHandler(this, 3);
    MainScheduler localMainScheduler = Schedulers.main;
    localCombined.getClass();
    // The observer delivers on the main scheduler, so the field writes and callbacks happen there
    // and not on the io threads used upstream.
    LambdaObserver localLambdaObserver1 = new LambdaObserver(localSectionEventHandler1, localMainScheduler);
    localCombined.subscribe(localLambdaObserver1);
    Observable2 localCreating = localCreateOrderStream2.creating;
    // A second mapping of the same creating stream feeds the availability event and does not
    // depend on the combined subscription above.
    order.create.AvailabilityMapper localEventAdapter2 = new order.create.AvailabilityMapper(localCreateOrderStream2, 2);
    localCreating.getClass();
    Observable2 localAvailability = FlowUtils.wrap(new MapOperator(localCreating, localEventAdapter2, 3)).observeOn(localIoScheduler);
    // Kind 0 casts each value to AvailabilityMapper and passes it to the consumer as
    // SHOW_SERVICE_AVAILABILITY.
    SectionEventHandler localSectionEventHandler2 = new SectionEventHandler(this, 0);
    localAvailability.getClass();
    LambdaObserver localLambdaObserver2 = new LambdaObserver(localSectionEventHandler2, localMainScheduler);
    // The following statement adds both observers to disposables, so they are released together
    // with the section.
    localAvailability.subscribe(localLambdaObserver2);
    ((DisposableSet)disposables).addAll(new Disposable[] { localLambdaObserver1, localLambdaObserver2 });
  }

  @Override
  public final Observable2 compose(Observable2 paramObservable2)
  {
    MultiHandler localMultiHandler = new MultiHandler(7);
    paramObservable2.getClass();
    paramObservable2 = FlowUtils.wrap(new FilterOperator(paramObservable2, localMultiHandler, 5));
    ObjectHandler localObjectHandler = new ObjectHandler(7);
    paramObservable2.getClass();
    // As in the destination section, subject joins after both filters.
    paramObservable2 = Observable2.merge(FlowUtils.wrap(new FilterOperator(paramObservable2, localObjectHandler, 5)), subject);
    // For each element, kind 1 sends SET_PICKUP_EDIT_VALUE with route item 0, as a side effect
    // before the final map.
    SectionEventHandler localSectionEventHandler = new SectionEventHandler(this, 1);
    SettingsTransformV3 localSettingsTransformV3 = Schedulers.settingsTransform;
    RetryHandler localRetryHandler = Schedulers.retry;
    paramObservable2.getClass();
    paramObservable2 = FlowUtils.wrap(new SideEffectOperator(paramObservable2, localSectionEventHandler, localSettingsTransformV3, localRetryHandler));
    MultiFunction localMultiFunction = new MultiFunction(8);
    paramObservable2.getClass();
    return FlowUtils.wrap(new MapOperator(paramObservable2, localMultiFunction, 3));
  }

  @Override
  public final VisibilityState buildState()
  {
    // Both flags stay false whatever the section's current data.
    return new VisibilityState(false, false);
  }

  @Override
  public final VisibilityState initialState()
  {
    // The section starts with both flags set, the reverse of the destination section's starting
    // state.
    return new VisibilityState(true, true);
  }

  @Override
  public final int getIndex()
  {
    // Pickup always edits the first route item.
    return 0;
  }

  @Override
  public final void onRelease()
  {
    // ready is set before the check, so a section that is already available and ready runs onReady
    // here; if available arrives later, SectionEventHandler runs onReady then.
    ready = true;
    Runnable localRunnable = onReady;
    if ((localRunnable != null) && (available) && (isReady())) {
      localRunnable.run();
    }
  }

  @Override
  public final OrderFormCommand actionType()
  {
    return OrderFormCommand.SET_PICKUP_VALUE;
  }

  @Override
  public final Observable2 throttle(Observable2 paramObservable2)
  {
    MultiHandler localMultiHandler = new MultiHandler(8);
    paramObservable2.getClass();
    paramObservable2 = FlowUtils.wrap(new FilterOperator(paramObservable2, localMultiHandler, 5));
    ObjectHandler localObjectHandler = new ObjectHandler(8);
    paramObservable2.getClass();
    paramObservable2 = FlowUtils.wrap(new MapOperator(paramObservable2, localObjectHandler, 3));
    // Kind 2 replaces route item 0 with a RouteItem of null values when the entry's key is blank,
    // so clearing the pickup text also clears the stored pickup.
    SectionEventHandler localSectionEventHandler = new SectionEventHandler(this, 2);
    SettingsTransformV3 localSettingsTransformV3 = Schedulers.settingsTransform;
    RetryHandler localRetryHandler = Schedulers.retry;
    paramObservable2.getClass();
    return FlowUtils.wrap(new SideEffectOperator(paramObservable2, localSectionEventHandler, localSettingsTransformV3, localRetryHandler));
  }
}
