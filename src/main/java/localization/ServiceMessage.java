package localization;

import app.localization.MessageSource;

/**
 * The built-in English messages of one service category (kind 0 courier, 1 expert, 2 ride,
 * 3 technician): the texts that name the one who serves the order use that category's word.
 */
public final class ServiceMessage implements MessageSource {
    public final int kind;

    public ServiceMessage(int kind) {
        this.kind = kind;
    }

    /** The category's word for the one who serves the order, in lower case. */
    private String role() {
        switch (kind) {
            case 0:
                return "courier";
            case 1:
                return "expert";
            case 3:
                return "technician";
            default:
                return "driver";
        }
    }

    private String capitalRole() {
        String role = role();
        return Character.toUpperCase(role.charAt(0)) + role.substring(1);
    }

    @Override
    public String activeTitle() {
        return "Phone number is visible to the " + role();
    }

    @Override
    public String arrivedLabel() {
        return capitalRole() + " has arrived";
    }

    @Override
    public String arrivingLabel() {
        return capitalRole() + " is arriving";
    }

    @Override
    public String driverUnavailableMessage() {
        return "The " + role() + " is not available";
    }

    @Override
    public String inactiveTitle() {
        return "Phone number is hidden from the " + role();
    }

    @Override
    public String labelForStatus1() {
        return "Cancelled by " + role();
    }

    @Override
    public String labelForStatus18() {
        return capitalRole() + " assigned";
    }

    @Override
    public String labelForStatus20() {
        return capitalRole() + " is on the way";
    }

    @Override
    public String labelForStatus21() {
        return capitalRole() + " has arrived";
    }

    @Override
    public String noteHint() {
        return "Note for the " + role();
    }
}
