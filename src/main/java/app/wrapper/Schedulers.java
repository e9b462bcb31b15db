package app.wrapper;


import app.actions.CompletionAction;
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
   /** The error handler of the flows, under the names its callers use (the counting consumer). */
   public static final MainScheduler ERROR_HANDLER = countingConsumer;
   public static final MainScheduler errorHandler = countingConsumer;
   public static final MainScheduler mainScheduler = countingConsumer;
   public static final MainScheduler main = countingConsumer;
   public static final MainScheduler MAIN = countingConsumer;
   /** The action that does nothing, under the names its callers use. */
   public static final EmptyAction EMPTY_ACTION = emptyAction;
   public static final app.actions.CompletionAction completionAction = emptyAction::run;
   public static final SettingsTransformV3 settingsTransform = listFactory;
   /** Wraps a value in an Optional (the tariff screen's fare request maps its answer so; an empty answer becomes Optional.empty). */
   public static final app.functional.ValueMapper mapFunction = java.util.Optional::ofNullable;
   public static final ScheduleHelper scheduleHelper = noopAction;

   // The same shared instances under the names other versions of the code read them by.
   /** The no-op completion action (a RetryHandler does nothing when run). */
   public static final RetryHandler retry = new RetryHandler();
   public static final RetryHandler DEFAULT_ACTION = retry;
   public static final RetryHandler defaultAction = retry;
   /** The completion step of the screens' side-effect streams (streams.TransformedSource): it does nothing. */
   public static final RetryHandler ioScheduler = retry;
   public static final RetryHandler errorAction = retry;
   /** The error consumer: errors go to FlowUtils' handler. */
   public static final MainScheduler ON_ERROR = countingConsumer;
   public static final MainScheduler ERROR_CONSUMER = countingConsumer;
   public static final MainScheduler errorConsumer = countingConsumer;
   public static final MainScheduler FALLBACK_HANDLER = countingConsumer;
   public static final MainScheduler DEFAULT_ERROR_HANDLER = countingConsumer;
   public static final MainScheduler defaultHandler = countingConsumer;
   public static final MainScheduler mainThread = countingConsumer;
   /** The consumer that ignores what it gets. */
   public static final SettingsTransformV3 EMPTY_CONSUMER = listFactory;
   public static final SettingsTransformV3 emptyConsumer = listFactory;
   public static final SettingsTransformV3 transformer = listFactory;
   public static final SettingsTransformV3 DEFAULT_TRANSFORM = listFactory;
   public static final SettingsTransformV3 DEFAULT_CALLBACK = listFactory;
   /** The function that gives its input back. */
   public static final ResourcePool IDENTITY = identityFactory;
   public static final ResourcePool identity = identityFactory;
   /** The error consumer that reports what it gets. */
   public static final app.consumers.ListHolderInitializer INITIALIZER = new app.consumers.ListHolderInitializer();
   public static final app.scheduling.IoScheduler io = app.scheduling.IoScheduler.INSTANCE;
   /** The consumer that ignores what it gets and the action that does nothing, as RouteItem names them. */
   public static final SettingsTransformV3 TRANSFORM = listFactory;
   public static final EmptyAction FILTER = emptyAction;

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

   /** The accept-everything predicate (Defaults.ACCEPT_ALL), under the name the order and lookup chains read. */
   public static final callbacks.Defaults.Always ALWAYS_TRUE = callbacks.Defaults.ACCEPT_ALL;
}
