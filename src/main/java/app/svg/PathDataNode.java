/*
 * Holds one command of SVG path data, its letter and numeric arguments, and replays an array of
 * such commands onto an android.graphics.Path. toPath walks the nodes in order and carries the
 * current point, the last control point and the subpath start from node to node. That carried
 * state lets relative commands, smooth curves and close commands build on earlier nodes.
 * Elliptical arcs have no Path call of their own, so arcToBezier turns each into a run of cubic
 * Bézier curves.
 */
package app.svg;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
    /**
     * Uppercase letters take absolute coordinates and lowercase ones are relative to the current
     * point; a letter toPath does not recognise falls into its two-number default and draws
     * nothing.
     */
    public char type;

    /**
     * Arguments of every repeat of the command laid end to end; an L node holding {0,0,10,10}
     * draws two lines.
     */
    public final float[] params;

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /**
     * Copies the argument array, so changing the copy's values leaves the other node untouched.
     */
    public PathDataNode(PathDataNode other) {
        this.type = other.type;
        float[] source = other.params;
        this.params = java.util.Arrays.copyOfRange(source, 0, source.length);
    }

    /**
     * Start and end are absolute coordinates and rotation is in degrees. Each cubic added
     * continues from the path's current point, so that point must already be at the start. The
     * method maps both points onto a unit circle, finds the centre, fixes the sweep direction,
     * then emits the arc in equal slices.
     */
    public static void arcToBezier(Path path, float startX, float startY, float endX, float endY, float radiusX,
            float radiusY, float rotation, boolean largeArc, boolean sweep) {
        double radians = Math.toRadians(rotation);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double currentX = startX;
        double currentY = startY;
        double rx = radiusX;
        // Both endpoints rotated into the ellipse's frame and scaled to a unit circle
        double x0 = (currentY * sin + currentX * cos) / rx;
        double ry = radiusY;
        double y0 = (currentY * cos + -startX * sin) / ry;
        double endYd = endY;
        double x1 = (endYd * sin + endX * cos) / rx;
        double y1 = (endYd * cos + -endX * sin) / ry;
        double dx = x0 - x1;
        double dy = y0 - y1;
        double midX = (x0 + x1) / 2.0d;
        double midY = (y0 + y1) / 2.0d;
        double distanceSquared = dy * dy + dx * dx;
        // Identical endpoints leave no arc to draw, so nothing is added.
        if (distanceSquared == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // In unit space the centre lies on the chord's perpendicular bisector at distance sqrt(1 -
        // d²/4), which as a multiple of the chord vector is sqrt(1/d² - 1/4). Unit points (1,0)
        // and (-1,0) give d² = 4, a discriminant of 0 and a centre at the midpoint: a half circle.
        double discriminant = 1.0d / distanceSquared - 0.25d;
        if (discriminant < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            // Radii too small to reach both points: scale them up and retry
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999d);
            arcToBezier(path, startX, startY, endX, endY, radiusX * scale, radiusY * scale, rotation, largeArc, sweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        double offsetX = dx * root;
        double offsetY = root * dy;
        double centerX;
        double centerY;
        // The two candidate centres lie on either side of the chord; equal flags take one side and
        // differing flags the other.
        if (largeArc == sweep) {
            centerX = midX - offsetY;
            centerY = midY + offsetX;
        } else {
            centerX = midX + offsetY;
            centerY = midY - offsetX;
        }
        double startAngle = Math.atan2(y0 - centerY, x0 - centerX);
        double sweepAngle = Math.atan2(y1 - centerY, x1 - centerX) - startAngle;
        // When the raw angle runs the wrong way for the sweep flag, a full turn is added or
        // removed: -π/2 with sweep true becomes 3π/2.
        if (sweep != (sweepAngle >= 0.0d)) {
            if (sweepAngle > 0.0d) {
                sweepAngle -= 6.283185307179586d;
            } else {
                sweepAngle += 6.283185307179586d;
            }
        }
        // The centre returns to path coordinates by scaling with the radii and rotating by the
        // ellipse's rotation.
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double cx = scaledCenterX * cos - scaledCenterY * sin;
        double cy = scaledCenterY * cos + scaledCenterX * sin;
        // One cubic segment per quarter turn at most
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0d / 3.141592653589793d));
        double cosTheta = Math.cos(radians);
        double sinTheta = Math.sin(radians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRx = -rx;
        double negRxCos = negRx * cosTheta;
        double rySin = ry * sinTheta;
        // Derivative of the ellipse point with respect to the angle at the start angle; it sets
        // the direction of the first control point.
        double derivX = negRxCos * sinStart - rySin * cosStart;
        double negRxSin = negRx * sinTheta;
        double ryCos = ry * cosTheta;
        double derivY = cosStart * ryCos + sinStart * negRxSin;
        double step = sweepAngle / segments;
        int i = 0;
        while (i < segments) {
            double angle = startAngle + step;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double pointX = rx * cosTheta * cosAngle + cx - rySin * sinAngle;
            double pointY = ryCos * sinAngle + (rx * sinTheta * cosAngle + cy);
            double nextDerivX = negRxCos * sinAngle - rySin * cosAngle;
            double nextDerivY = cosAngle * ryCos + sinAngle * negRxSin;
            double delta = angle - startAngle;
            double tan = Math.tan(delta / 2.0d);
            double sinDelta = Math.sin(delta);
            // Control-point distance along the tangents for a slice of angle δ. For δ = π/4:
            // tan(π/8) ≈ 0.4142, sqrt(3·0.1716 + 4) ≈ 2.1248, and (2.1248 - 1)·sin(π/4)/3 ≈
            // 0.2651.
            double alpha = (Math.sqrt(tan * 3.0d * tan + 4.0d) - 1.0d) * sinDelta / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            // The first control point runs forward from the slice start along its tangent, the
            // second back from the slice end along the end tangent.
            path.cubicTo((float) (derivX * alpha + currentX), (float) (derivY * alpha + currentY),
                    (float) (pointX - alpha * nextDerivX), (float) (pointY - alpha * nextDerivY), (float) pointX,
                    (float) pointY);
            // The slice end becomes the next slice's start, and its tangent is reused.
            i++;
            startAngle = angle;
            derivY = nextDerivY;
            derivX = nextDerivX;
            currentX = pointX;
            currentY = pointY;
        }
    }

    /**
     * Nodes are drawn onto path as given; path is not reset first, so new segments are appended to
     * whatever it already holds.
     */
    public static void toPath(PathDataNode[] pathDataNodeArr, Path path) {
        // Current point, last control point and start of the current subpath
        float[] current = new float[6];
        // Starting as m means the first S, s, T or t finds no earlier curve and takes its first
        // control point at the current point.
        char previousCmd = 'm';
        for (PathDataNode pathDataNode : pathDataNodeArr) {
            char cmd = pathDataNode.type;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlX = current[2];
            float ctrlY = current[3];
            float startX = current[4];
            float startY = current[5];
            int step;
            // step is how many arguments one repeat of the command uses; the default of 2 covers
            // M, L and T in both cases.
            switch (cmd) {
                case 'A':
                case 'a':
                    step = 7;
                    break;
                case 'C':
                case 'c':
                    step = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    step = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    step = 4;
                    break;
                // After closing, the path moves back to the subpath start so later relative
                // commands measure from there, and the control point resets to it too; a Z node
                // with no arguments skips the loop below.
                case 'Z':
                case 'z':
                    path.close();
                    path.moveTo(startX, startY);
                    currentX = startX;
                    ctrlX = currentX;
                    currentY = startY;
                    ctrlY = currentY;
                    step = 2;
                    break;
                default:
                    step = 2;
                    break;
            }
            float[] params = pathDataNode.params;
            // One pass per repeat of the command: l with {10,0,0,10} moves 10 right then 10 down,
            // ending at (currentX + 10, currentY + 10).
            for (int k = 0; k < params.length; k += step) {
                if (cmd == 'A') {
                    arcToBezier(path, currentX, currentY, params[k + 5], params[k + 6], params[k], params[k + 1],
                            params[k + 2], params[k + 3] != 0.0f, params[k + 4] != 0.0f);
                    currentX = params[k + 5];
                    currentY = params[k + 6];
                    ctrlY = currentY;
                    ctrlX = currentX;
                } else if (cmd == 'C') {
                    path.cubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4], params[k + 5]);
                    currentX = params[k + 4];
                    currentY = params[k + 5];
                    ctrlX = params[k + 2];
                    ctrlY = params[k + 3];
                } else if (cmd == 'H') {
                    path.lineTo(params[k], currentY);
                    currentX = params[k];
                } else if (cmd == 'Q') {
                    path.quadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlX = params[k];
                    ctrlY = params[k + 1];
                    currentX = params[k + 2];
                    currentY = params[k + 3];
                } else if (cmd == 'V') {
                    path.lineTo(currentX, params[k]);
                    currentY = params[k];
                } else if (cmd == 'a') {
                    // Relative arcs get an absolute end point by adding the current point, since
                    // arcToBezier works in absolute coordinates.
                    arcToBezier(path, currentX, currentY, params[k + 5] + currentX, params[k + 6] + currentY,
                            params[k], params[k + 1], params[k + 2], params[k + 3] != 0.0f, params[k + 4] != 0.0f);
                    currentX += params[k + 5];
                    currentY += params[k + 6];
                    ctrlY = currentY;
                    ctrlX = currentX;
                } else if (cmd == 'c') {
                    path.rCubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4], params[k + 5]);
                    ctrlX = currentX + params[k + 2];
                    ctrlY = currentY + params[k + 3];
                    currentX += params[k + 4];
                    currentY = params[k + 5] + currentY;
                } else if (cmd == 'h') {
                    path.rLineTo(params[k], 0.0f);
                    currentX += params[k];
                } else if (cmd == 'q') {
                    path.rQuadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlX = currentX + params[k];
                    ctrlY = params[k + 1] + currentY;
                    currentX += params[k + 2];
                    currentY += params[k + 3];
                } else if (cmd == 'v') {
                    path.rLineTo(0.0f, params[k]);
                    currentY += params[k];
                } else if (cmd == 'L') {
                    path.lineTo(params[k], params[k + 1]);
                    currentX = params[k];
                    currentY = params[k + 1];
                } else if (cmd == 'M') {
                    currentX = params[k];
                    currentY = params[k + 1];
                    // Only the first pair of an M starts a subpath and records its start; later
                    // pairs are drawn as lines.
                    if (k > 0) {
                        path.lineTo(currentX, currentY);
                    } else {
                        path.moveTo(currentX, currentY);
                        startY = currentY;
                        startX = currentX;
                    }
                } else if (cmd == 'S') {
                    // Reflect the previous control point when following a cubic
                    if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                        // currentX and currentY briefly hold the first control point, the previous
                        // control reflected through the current point: control (5,10) and point
                        // (10,10) give (15,10). Without a preceding cubic it is the current point
                        // itself.
                        currentY = currentY * 2.0f - ctrlY;
                        currentX = currentX * 2.0f - ctrlX;
                    }
                    path.cubicTo(currentX, currentY, params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlX = params[k];
                    ctrlY = params[k + 1];
                    currentX = params[k + 2];
                    currentY = params[k + 3];
                } else if (cmd == 'T') {
                    if (previousCmd != 'q' && previousCmd != 't' && previousCmd != 'Q' && previousCmd != 'T') {
                        ctrlX = currentX;
                        ctrlY = currentY;
                    } else {
                        // The implied control point is stored in ctrl, so a following T reflects
                        // it again.
                        ctrlX = currentX * 2.0f - ctrlX;
                        ctrlY = currentY * 2.0f - ctrlY;
                    }
                    path.quadTo(ctrlX, ctrlY, params[k], params[k + 1]);
                    currentX = params[k];
                    currentY = params[k + 1];
                } else if (cmd == 'l') {
                    path.rLineTo(params[k], params[k + 1]);
                    currentX += params[k];
                    currentY += params[k + 1];
                } else if (cmd == 'm') {
                    float dx = params[k];
                    currentX += dx;
                    float dy = params[k + 1];
                    currentY += dy;
                    if (k > 0) {
                        path.rLineTo(dx, dy);
                    } else {
                        path.rMoveTo(dx, dy);
                        startY = currentY;
                        startX = currentX;
                    }
                } else if (cmd == 's') {
                    float reflectX;
                    float reflectY;
                    // The reflection is an offset from the current point, zero when no cubic came
                    // before.
                    if (previousCmd != 'c' && previousCmd != 's' && previousCmd != 'C' && previousCmd != 'S') {
                        reflectY = 0.0f;
                        reflectX = 0.0f;
                    } else {
                        reflectY = currentY - ctrlY;
                        reflectX = currentX - ctrlX;
                    }
                    path.rCubicTo(reflectX, reflectY, params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlX = currentX + params[k];
                    ctrlY = currentY + params[k + 1];
                    currentX += params[k + 2];
                    currentY = params[k + 3] + currentY;
                } else if (cmd == 't') {
                    float reflectX;
                    float reflectY;
                    if (previousCmd != 'q' && previousCmd != 't' && previousCmd != 'Q' && previousCmd != 'T') {
                        reflectY = 0.0f;
                        reflectX = 0.0f;
                    } else {
                        reflectX = currentX - ctrlX;
                        reflectY = currentY - ctrlY;
                    }
                    path.rQuadTo(reflectX, reflectY, params[k], params[k + 1]);
                    ctrlX = reflectX + currentX;
                    ctrlY = reflectY + currentY;
                    currentX += params[k];
                    currentY += params[k + 1];
                }
                // Set per repeat, so the second pair of an S or T node reflects the curve drawn by
                // the first.
                previousCmd = cmd;
            }
            // State is written back so the next node continues from where this one ended.
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlX;
            current[3] = ctrlY;
            current[4] = startX;
            current[5] = startY;
            previousCmd = pathDataNode.type;
        }
    }
}
