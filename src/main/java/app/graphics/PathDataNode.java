package app.graphics;

import android.graphics.Path;

/**
 * One command of SVG path data (M, L, H, V, C, S, Q, T, A, Z, absolute or relative) with its
 * numbers; nodesToPath draws a list of them into a Path.
 */
public final class PathDataNode {
    public final char type;
    public final float[] params;

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** Clears path and draws the nodes into it, in order. */
    public static void nodesToPath(PathDataNode[] nodes, Path path) {
        path.rewind();
        // current point, last control point, start of the current contour
        float[] state = new float[6];
        char previous = 'm';
        for (PathDataNode node : nodes) {
            addCommand(path, state, previous, node.type, node.params);
            previous = node.type;
        }
    }

    private static void addCommand(Path path, float[] s, char previous, char cmd, float[] v) {
        float x = s[0], y = s[1], cx = s[2], cy = s[3], startX = s[4], startY = s[5];
        int step;
        switch (cmd) {
            case 'z': case 'Z':
                path.close();
                x = startX; y = startY; cx = startX; cy = startY;
                path.moveTo(x, y);
                s[0] = x; s[1] = y; s[2] = cx; s[3] = cy;
                return;
            case 'm': case 'M': case 'l': case 'L': case 't': case 'T':
                step = 2; break;
            case 'h': case 'H': case 'v': case 'V':
                step = 1; break;
            case 'c': case 'C':
                step = 6; break;
            case 's': case 'S': case 'q': case 'Q':
                step = 4; break;
            case 'a': case 'A':
                step = 7; break;
            default:
                throw new IllegalArgumentException("Unknown path command " + cmd);
        }
        for (int k = 0; k < v.length; k += step) {
            switch (cmd) {
                case 'm':
                    x += v[k]; y += v[k + 1];
                    if (k > 0) { path.rLineTo(v[k], v[k + 1]); } else { path.rMoveTo(v[k], v[k + 1]); startX = x; startY = y; }
                    break;
                case 'M':
                    x = v[k]; y = v[k + 1];
                    if (k > 0) { path.lineTo(x, y); } else { path.moveTo(x, y); startX = x; startY = y; }
                    break;
                case 'l': path.rLineTo(v[k], v[k + 1]); x += v[k]; y += v[k + 1]; break;
                case 'L': path.lineTo(v[k], v[k + 1]); x = v[k]; y = v[k + 1]; break;
                case 'h': path.rLineTo(v[k], 0); x += v[k]; break;
                case 'H': path.lineTo(v[k], y); x = v[k]; break;
                case 'v': path.rLineTo(0, v[k]); y += v[k]; break;
                case 'V': path.lineTo(x, v[k]); y = v[k]; break;
                case 'c':
                    path.rCubicTo(v[k], v[k + 1], v[k + 2], v[k + 3], v[k + 4], v[k + 5]);
                    cx = x + v[k + 2]; cy = y + v[k + 3]; x += v[k + 4]; y += v[k + 5];
                    break;
                case 'C':
                    path.cubicTo(v[k], v[k + 1], v[k + 2], v[k + 3], v[k + 4], v[k + 5]);
                    x = v[k + 4]; y = v[k + 5]; cx = v[k + 2]; cy = v[k + 3];
                    break;
                case 's': case 'S': {
                    float rx = 0, ry = 0;
                    if ("cCsS".indexOf(previous) >= 0) { rx = x - cx; ry = y - cy; }
                    if (cmd == 's') {
                        path.rCubicTo(rx, ry, v[k], v[k + 1], v[k + 2], v[k + 3]);
                        cx = x + v[k]; cy = y + v[k + 1]; x += v[k + 2]; y += v[k + 3];
                    } else {
                        path.cubicTo(x + rx, y + ry, v[k], v[k + 1], v[k + 2], v[k + 3]);
                        cx = v[k]; cy = v[k + 1]; x = v[k + 2]; y = v[k + 3];
                    }
                    break;
                }
                case 'q':
                    path.rQuadTo(v[k], v[k + 1], v[k + 2], v[k + 3]);
                    cx = x + v[k]; cy = y + v[k + 1]; x += v[k + 2]; y += v[k + 3];
                    break;
                case 'Q':
                    path.quadTo(v[k], v[k + 1], v[k + 2], v[k + 3]);
                    cx = v[k]; cy = v[k + 1]; x = v[k + 2]; y = v[k + 3];
                    break;
                case 't': case 'T': {
                    float rx = 0, ry = 0;
                    if ("qQtT".indexOf(previous) >= 0) { rx = x - cx; ry = y - cy; }
                    if (cmd == 't') {
                        path.rQuadTo(rx, ry, v[k], v[k + 1]);
                        cx = x + rx; cy = y + ry; x += v[k]; y += v[k + 1];
                    } else {
                        path.quadTo(x + rx, y + ry, v[k], v[k + 1]);
                        cx = x + rx; cy = y + ry; x = v[k]; y = v[k + 1];
                    }
                    break;
                }
                case 'a': case 'A': {
                    float ex = cmd == 'a' ? x + v[k + 5] : v[k + 5];
                    float ey = cmd == 'a' ? y + v[k + 6] : v[k + 6];
                    drawArc(path, x, y, ex, ey, v[k], v[k + 1], v[k + 2], v[k + 3] != 0, v[k + 4] != 0);
                    x = ex; y = ey; cx = x; cy = y;
                    break;
                }
                default:
                    break;
            }
            previous = cmd;
        }
        s[0] = x; s[1] = y; s[2] = cx; s[3] = cy; s[4] = startX; s[5] = startY;
    }

    /** An elliptical arc from (x0, y0) to (x1, y1), drawn as cubic Bézier segments. */
    private static void drawArc(Path p, float x0, float y0, float x1, float y1, float a, float b,
                                float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        double thetaD = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaD);
        double sinTheta = Math.sin(thetaD);
        double x0p = (x0 * cosTheta + y0 * sinTheta) / a;
        double y0p = (-x0 * sinTheta + y0 * cosTheta) / b;
        double x1p = (x1 * cosTheta + y1 * sinTheta) / a;
        double y1p = (-x1 * sinTheta + y1 * cosTheta) / b;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2;
        double ym = (y0p + y1p) / 2;
        double dsq = dx * dx + dy * dy;
        if (dsq == 0.0) {
            return;
        }
        double disc = 1.0 / dsq - 1.0 / 4.0;
        if (disc < 0.0) {
            // The radii are too small for the two points: scale them up until the arc fits.
            float adjust = (float) (Math.sqrt(dsq) / 1.99999);
            drawArc(p, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double sq = Math.sqrt(disc);
        double sdx = sq * dx;
        double sdy = sq * dy;
        double cx;
        double cy;
        if (isMoreThanHalf == isPositiveArc) {
            cx = xm - sdy;
            cy = ym + sdx;
        } else {
            cx = xm + sdy;
            cy = ym - sdx;
        }
        double eta0 = Math.atan2(y0p - cy, x0p - cx);
        double eta1 = Math.atan2(y1p - cy, x1p - cx);
        double sweep = eta1 - eta0;
        if (isPositiveArc != (sweep >= 0)) {
            sweep += sweep > 0 ? -2 * Math.PI : 2 * Math.PI;
        }
        cx *= a;
        cy *= b;
        double tcx = cx;
        cx = cx * cosTheta - cy * sinTheta;
        cy = tcx * sinTheta + cy * cosTheta;
        int segments = (int) Math.ceil(Math.abs(sweep * 4 / Math.PI));
        double eta = eta0;
        double cosEta = Math.cos(eta);
        double sinEta = Math.sin(eta);
        double e1x = x0;
        double e1y = y0;
        double ep1x = (-a * cosTheta * sinEta) - (b * sinTheta * cosEta);
        double ep1y = (-a * sinTheta * sinEta) + (b * cosTheta * cosEta);
        double anglePerSegment = sweep / segments;
        for (int i = 0; i < segments; i++) {
            double eta1s = eta + anglePerSegment;
            double sinEta1 = Math.sin(eta1s);
            double cosEta1 = Math.cos(eta1s);
            double e2x = cx + (a * cosTheta * cosEta1) - (b * sinTheta * sinEta1);
            double e2y = cy + (a * sinTheta * cosEta1) + (b * cosTheta * sinEta1);
            double ep2x = -a * cosTheta * sinEta1 - b * sinTheta * cosEta1;
            double ep2y = -a * sinTheta * sinEta1 + b * cosTheta * cosEta1;
            double tanDiff2 = Math.tan((eta1s - eta) / 2);
            double alpha = Math.sin(eta1s - eta) * (Math.sqrt(4 + (3 * tanDiff2 * tanDiff2)) - 1) / 3;
            p.cubicTo((float) (e1x + alpha * ep1x), (float) (e1y + alpha * ep1y),
                    (float) (e2x - alpha * ep2x), (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            eta = eta1s;
            e1x = e2x;
            e1y = e2y;
            ep1x = ep2x;
            ep1y = ep2y;
        }
    }
}
