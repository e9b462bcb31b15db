package app.wrapper;

import app.dispatch7.ResourcePool;
import app.heartbeat.MainScheduler;
import app.imageload.BackgroundTask;
import app.perf.LegacySettingsTransform;
import appcore.ScheduleHelper;
import cardscan.SettingsTransformV3;

/**
 * Holds shared instances, each created once when the class initializes.
 */
public abstract class Schedulers {
   public static final MainScheduler countingConsumer = new MainScheduler(21);
   public static final EmptyAction emptyAction = new EmptyAction();
   public static final BackgroundTask intComparator = new BackgroundTask(3);
   public static final ResourcePool identityFactory = new ResourcePool(21);
   public static final SettingsTransformV3 listFactory = new SettingsTransformV3(21);
   public static final LegacySettingsTransform arrayFactory = new LegacySettingsTransform(22);
   public static final ScheduleHelper noopAction = new ScheduleHelper();
   /** Main-thread value sink that reports errors to FlowUtils' error handler (kind 0). */
   public static final MainScheduler mainScheduler = new MainScheduler(0);
   /** Error sink of subscriptions: errors go to FlowUtils' error handler (kind 1). */
   public static final MainScheduler errorHandler = new MainScheduler(1);
   /** The same error sink under the names the flows use for an onError consumer. */
   public static final MainScheduler ON_ERROR = errorHandler;
   public static final MainScheduler ERROR_CONSUMER = errorHandler;
   /** The shared no-op completion action. */
   public static final EmptyAction EMPTY_ACTION = emptyAction;
   /** Key selector that keys a value by itself. */
   public static final java.util.function.Function<Object, Object> IDENTITY = app.rx.Observable.Fn.IDENTITY;
   /** The shared ScheduleHelper. */
   public static final ScheduleHelper scheduleHelper = noopAction;

   /**
    * Zero is rejected as well as negatives. For example, requirePositive(0, "size") throws "size >
    * 0 required but it was 0".
    */
   public static void requirePositive(int value, String name) {
      if(value <= 0) {
         StringBuilder message = new StringBuilder();
         message.append(name);
         message.append(" > 0 required but it was ");
         message.append(value);
         throw new IllegalArgumentException(message.toString());
      }
   }
}
