package R1;

/** Box geometry of the card scanner's detector: boxes are {left, top, right, bottom}. */
public final class CancelActionFactory {

    private CancelActionFactory() {
    }

    /** The box's area; an empty box (right before left or bottom above top) has area 0. */
    public static float area(float[] box) {
        float width = box[2] - box[0];
        float height = box[3] - box[1];
        return width <= 0f || height <= 0f ? 0f : width * height;
    }
}
