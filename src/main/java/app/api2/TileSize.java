/*
 * Fixed set of tile sizes. Each constant's pixels equals its name's number, for example x512 holds
 * 512.
 */
package app.api2;

public enum TileSize {
    x48(48), x72(72), x96(96), x100(100), x128(128), x144(144), x200(200), x300(300), x384(384), x400(400), x512(512), x600(600), x900(900), x1200(1200), x1800(1800);

    public final int pixels;

    TileSize(int px) {
        pixels = px;
    }
}
