package P2;

import android.os.Parcelable;

/**
 * Base of the parcelables written as framed fields (see R1.o_2): they carry no file descriptors.
 */
public abstract class a_2 implements Parcelable {
    public final int kind;

    protected a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
