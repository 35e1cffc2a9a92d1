package org.andengine.opengl.font;

import android.graphics.Typeface;

/** AndEngine stand-in (stubs/): draws nothing. */
public class Font
{
    public Font(Typeface pTypeface, float pSize)
    {
    }
}
