package com.syrovia.common;

/**
 * Holds the Direction enum that controls use as their print direction.
 */
public final class DzBitmap {
    /** 方向（也是打印方向），顺序与 print_directions 资源一致。 */
    public enum Direction { Normal, Left90, Rotate180, Right90 }
}
