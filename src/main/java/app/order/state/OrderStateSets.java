/*
 * Groups order state names into fixed string sets built once when the class loads: error states,
 * loading states, the two waypoint geocoding states, and their union as the blocking states. Four
 * geocoding states sit in both the error and loading sets, and DEFAULT_SET starts empty.
 */
package app.order.state;

import java.util.HashSet;

public abstract class OrderStateSets {
   public static final HashSet loadingStates;
   public static final HashSet geocodingStates;
   public static final HashSet errorStates;
   /** The loading and error states together: while any is set the order can't go on. */
   public static final HashSet blockingStates;
   /** The states given where an order's published states are missing or empty: no state at all. */
   public static final HashSet DEFAULT_SET = new HashSet();

   static {
      // The loading and error sets must be filled before blockingStates, whose addAll calls copy
      // what the sets hold at that moment; entries added to them later do not reach
      // blockingStates.
      errorStates = new HashSet();
      errorStates.add("STATE_PICKUP_WAYPOINT_EMPTY");
      errorStates.add("STATE_PICKUP_WAYPOINT_GEOCODING");
      errorStates.add("STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY");
      errorStates.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
      errorStates.add("STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY");
      errorStates.add("STATE_REGION_INFO_FAILED");
      errorStates.add("STATE_TIME_ZONE_GEOCODING_FAILED");
      errorStates.add("STATE_TIME_ZONE_GEOCODING_FAILED_ZERO_RESULTS");
      errorStates.add("STATE_TIMESTAMPS_FAILED");
      errorStates.add("STATE_CHECK_SELECTED_PICKUP_TIME_BAD");
      errorStates.add("STATE_CHECK_AVAILABLE_TARIFFS_ORDER_DETAILS_NOT_VALID");
      errorStates.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD");
      errorStates.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_INSTANT");
      errorStates.add("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_PREORDER");
      errorStates.add("STATE_UPDATE_ORDER_UPDATE_FAILED");
      loadingStates = new HashSet();
      loadingStates.add("STATE_PICKUP_WAYPOINT_GEOCODING");
      loadingStates.add("STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY");
      loadingStates.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
      loadingStates.add("STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY");
      loadingStates.add("STATE_TIME_ZONE_GEOCODING");
      loadingStates.add("STATE_REGION_INFO_REQUESTING");
      loadingStates.add("STATE_TIMESTAMPS_REQUESTING");
      loadingStates.add("STATE_ETA_WITH_DRIVERS_WORKING");
      loadingStates.add("STATE_CREATE_ORDER_CREATING");
      loadingStates.add("STATE_UPDATE_ORDER_UPDATING");
      geocodingStates = new HashSet();
      // Both geocoding names also appear in the loading and error sets.
      geocodingStates.add("STATE_PICKUP_WAYPOINT_GEOCODING");
      geocodingStates.add("STATE_DROPOFF_WAYPOINTS_GEOCODING");
      // The 15 error and 10 loading names share 4 entries, so the hash set ends with 21 distinct
      // states.
      blockingStates = new HashSet();
      blockingStates.addAll(loadingStates);
      blockingStates.addAll(errorStates);
   }
}
