package viewevents;

/**
 * What the code screen tells the user about the code sent: the channel type (1 text message,
 * 2 call, 3 mail, 0 unknown), the code length (-1 when not shown), and where it went: a formatted
 * phone number, or else the raw identity.
 */
public final class SetMessageEvent {
    public final int channelType;
    public final int codeLength;
    public final String phone;
    public final String identity;

    public SetMessageEvent(int channelType, int codeLength, String phone, String identity) {
        this.channelType = channelType;
        this.codeLength = codeLength;
        this.phone = phone;
        this.identity = identity;
    }

    @Override
    public String toString() {
        return "SetMessageEvent(channelType=" + channelType + ", codeLength=" + codeLength
                + ", phone=" + phone + ", identity=" + identity + ")";
    }
}
