package app.recycler;

/**
 * One pending adapter change: cmd is ADD (1), REMOVE (2), UPDATE (4) or MOVE (8); for a move,
 * itemCount holds the target position.
 */
public final class UpdateOp {
    public static final int ADD = 1;
    public static final int REMOVE = 2;
    public static final int UPDATE = 4;
    public static final int MOVE = 8;

    public int cmd;
    public int positionStart;
    public int itemCount;
    public Object payload;

    public UpdateOp(int cmd, int positionStart, int itemCount, Object payload) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
        this.payload = payload;
    }

    @Override
    public String toString() {
        String name;
        switch (cmd) {
            case ADD: name = "add"; break;
            case REMOVE: name = "rm"; break;
            case UPDATE: name = "up"; break;
            case MOVE: name = "mv"; break;
            default: name = "??";
        }
        return Integer.toHexString(System.identityHashCode(this)) + "[" + name + ",s:" + positionStart
                + "c:" + itemCount + ",p:" + payload + "]";
    }
}
