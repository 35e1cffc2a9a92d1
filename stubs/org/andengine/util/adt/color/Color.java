package org.andengine.util.adt.color;

/** AndEngine stand-in (stubs/): draws nothing. */
public class Color
{
    public static final Color WHITE = new Color();
    public static final Color BLACK = new Color();
}
