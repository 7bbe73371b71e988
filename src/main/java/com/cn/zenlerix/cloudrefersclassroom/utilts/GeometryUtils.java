package com.cn.zenlerix.cloudrefersclassroom.utilts;

/**
 * Plane geometry for the gesture pad (LockPatternView), in screen coordinates (y grows downwards).
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    /** Distance between (x1, y1) and (x2, y2). */
    public static float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /** Whether (x, y) lies within radius + offset of the centre (cx, cy). */
    public static boolean isInCircle(float cx, float cy, float radius, float x, float y, float offset) {
        return getDistance(cx, cy, x, y) <= radius + offset;
    }

    /** Degrees of the sideways part of the step from (x1, y1) to (x2, y2), d apart: 0..90 rightwards, below 0 leftwards. */
    public static float getDegree(float x1, float y1, float x2, float y2, float d) {
        return (float) Math.toDegrees(Math.asin((x2 - x1) / d));
    }

    /** Degrees between the step from (x1, y1) to (x2, y2), d apart, and straight down: 0 down, 180 up. */
    public static float getAngle(float x1, float y1, float x2, float y2, float d) {
        return (float) Math.toDegrees(Math.acos((y2 - y1) / d));
    }
}
