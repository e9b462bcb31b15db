/*
 * Carries the result of a trip estimate as two lists: routes and per-tariff estimations. Each
 * element is written as its own repeated occurrence of the list's tag. readField appends every
 * occurrence to the matching list, creating the list on first use, so element order survives a
 * round trip. Nothing is required, so isInitialized is always true.
 */
package app.api2;

import app.format.TextBuilder;
import app.messages.Route;
import app.text.LocationFilter;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class EstimateTripResponse implements Message2 {
   /**
    * Raw list. writeTo casts each element to Route, so an element of another type throws
    * ClassCastException after the earlier elements have already been written.
    */
   public ArrayList estimationRoutes;
   /**
    * Elements must be TripEstimation instances for the same reason.
    */
   public ArrayList allTariffsTripEstimations;

   @Override
   public final int getId() {
      return 989;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean addClassInfo, Class truncate) throws IOException {
      if(truncate == null || truncate.equals(EstimateTripResponse.class)) {
         truncate = null;
      } else if(!EstimateTripResponse.class.equals(truncate)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(EstimateTripResponse.class), " does not extends ", String.valueOf(truncate)));
      }

      // tag 1 carries the message type id
      writer.writeInt(1, this.getId());
      if(truncate == null) {
         // A null list and an empty list both write nothing. Either way the reader leaves the
         // field null, since lists are created only when a tag arrives.
         if(this.estimationRoutes != null) {
            Iterator iterator = this.estimationRoutes.iterator();

            while(iterator.hasNext()) {
               Route route = (Route)iterator.next();
               writer.writeMessage(2, addClassInfo, addClassInfo?Route.class:null, route);
            }
         }

         if(this.allTariffsTripEstimations != null) {
            Iterator iterator = this.allTariffsTripEstimations.iterator();

            while(iterator.hasNext()) {
               TripEstimation estimation = (TripEstimation)iterator.next();
               writer.writeMessage(3, addClassInfo, addClassInfo?TripEstimation.class:null, estimation);
            }
         }
      }

   }

   @Override
   public final void print(final TextBuilder builder, final ModeSource src) {
      builder.append("EstimateTripResponse{");
      if(src.isExhausted()) {
         builder.append("..}");
      } else {
         LocationFilter locationFilter = new LocationFilter(3, builder, src);
         locationFilter.printList(2, "estimationRoutes", this.estimationRoutes);
         locationFilter.printList(3, "allTariffsTripEstimations", this.allTariffsTripEstimations);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) {
      switch(tag) {
      case 2:
         // Lazy creation keeps an absent list null, matching what writeTo skips. For example, two
         // tag-2 occurrences produce a two-element list in arrival order.
         if(this.estimationRoutes == null) {
            this.estimationRoutes = new ArrayList();
         }

         this.estimationRoutes.add((Route)reader.readMessage(registry));
         return true;
      case 3:
         if(this.allTariffsTripEstimations == null) {
            this.allTariffsTripEstimations = new ArrayList();
         }

         this.allTariffsTripEstimations.add((TripEstimation)reader.readMessage(registry));
         return true;
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.print(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
