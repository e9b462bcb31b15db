// Written from its callers (CustomerFieldSelector kind 1, read through ComponentAdapter as the profile rating).
package app.api2;

/** The info an OrderState carries; its order value is the rating the side menu's profile entry shows. */
public class OrderInfo {
    public Float order;

    public OrderInfo() {
    }

    public OrderInfo(Float order) {
        this.order = order;
    }
}
