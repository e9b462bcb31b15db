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
   /** The empty consumer and the empty action (listFactory, emptyAction), as the controllers' streams take them. */
   public static final SettingsTransformV3 DEFAULT_CALLBACK = listFactory;
   public static final EmptyAction DEFAULT_ACTION = emptyAction;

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
