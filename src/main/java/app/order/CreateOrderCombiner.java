package app.order;

import app.api2.OrderDetails;
import app.config.ClearTask;
import node.ValueNode;
import ordernode.OrderNode;
import pickup.PickupWaypointStateMapper;
import app.rx.Observable2;
import app.checkout.state.PickupTimeNode;
import stream.StreamHost;
import app.checkout.state.StreamNode;

/**
 * @see CreateOrderStream2#start
 */
public final class CreateOrderCombiner extends StreamNode {
  public final OrderNode firstOrder;
  public final OrderNode secondOrder;
  public final OrderNode thirdOrder;
  public final OrderNode fourthOrder;
  public final OrderNode fifthOrder;
  public final PickupTimeNode sixthOrder;
  public final OrderNode seventhOrder;
  public final OrderNode eighthOrder;
  public final OrderNode ninthOrder;
  public final OrderNode tenthOrder;
  public final OrderNode eleventhOrder;
  public final OrderNode twelfthOrder;
  public final StreamHost source;
  public final Observable2 shared;
  /** The node's combined results, under the name the booking order screen reads them by. */
  public final Observable2 observable = results;

  /**
   * Nodes are stored in argument order. cancelledOrder becomes eleventhOrder and errorsOrder
   * becomes twelfthOrder, and callers depend on these positions.
   */
  public CreateOrderCombiner(
      PickupWaypointStateMapper firstOrder,
      ValueNode secondOrder,
      ValueNode thirdOrder,
      ValueNode fourthOrder,
      ValueNode fifthOrder,
      PickupTimeNode setTimeNode,
      ValueNode seventhOrder,
      ValueNode eighthOrder,
      ValueNode ninthOrder,
      ValueNode tenthOrder,
      ValueNode cancelledOrder,
      ValueNode errorsOrder,
      StreamHost source,
      Observable2 shared) {
    this.firstOrder = firstOrder;
    this.secondOrder = secondOrder;
    this.thirdOrder = thirdOrder;
    this.fourthOrder = fourthOrder;
    this.fifthOrder = fifthOrder;
    this.sixthOrder = setTimeNode;
    this.seventhOrder = seventhOrder;
    this.eighthOrder = eighthOrder;
    this.ninthOrder = ninthOrder;
    this.tenthOrder = tenthOrder;
    this.eleventhOrder = cancelledOrder;
    this.twelfthOrder = errorsOrder;
    this.source = source;
    this.shared = shared;
  }

  /**
   * Every new value counts as a change, even when equal to the old one, so each emission is
   * processed again.
   */
  @Override
  public final boolean isChanged(Object oldValue, Object newValue) {
    OrderDetails old_spec = (OrderDetails) oldValue;
    OrderDetails new_spec = (OrderDetails) newValue;
    return true;
  }

  /** Sets the combiner's current value, as PickupTimeNode.update does; null clears it (an empty Optional). */
  public final void update(Object value) {
    emitResult(value == null ? java.util.Optional.empty() : value);
  }

  @Override
  public final Observable2 computeStream(Object details) {
    // Each order value is processed by its own ClearTask, with this combiner passed as context:
    // the value is cleared once a newer one replaces its stream.
    return Observable2.just((OrderDetails) details)
        .doOnDispose(new ClearTask(this, 3));
  }
}
