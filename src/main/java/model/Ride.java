package model;

/**
 * The ride of an order as the cancel screen sees it: the phone and e-mail the passenger can reach
 * the company at (either may be missing).
 */
public final class Ride {
    public String phone;
    public String email;

    public Ride() {
    }

    public Ride(String phone, String email) {
        this.phone = phone;
        this.email = email;
    }
}
