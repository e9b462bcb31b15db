package cropper;

/** The user left the crop screen without cropping. */
public class CropCancelledException extends Exception {

    public CropCancelledException() {
        super("Cropping has been cancelled by the user");
    }
}
