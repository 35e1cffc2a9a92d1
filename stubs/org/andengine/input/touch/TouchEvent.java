package org.andengine.input.touch;

import android.view.MotionEvent;

/** AndEngine stand-in (stubs/): a touch in camera coordinates. */
public class TouchEvent
{
    private float mX;
    private float mY;
    private int mAction;

    public static TouchEvent obtain(float pX, float pY, int pAction, int pPointerID, MotionEvent pMotionEvent)
    {
        TouchEvent touchEvent = new TouchEvent();
        touchEvent.mX = pX;
        touchEvent.mY = pY;
        // The pointer ID and MotionEvent are dropped, and each call allocates a new event instead
        // of taking one from AndEngine's pool.
        touchEvent.mAction = pAction;
        return touchEvent;
    }

    public float getX()
    {
        return mX;
    }

    public float getY()
    {
        return mY;
    }

    public boolean isActionDown()
    {
        return mAction == MotionEvent.ACTION_DOWN;
    }

    public boolean isActionUp()
    {
        return mAction == MotionEvent.ACTION_UP;
    }

    public boolean isActionMove()
    {
        return mAction == MotionEvent.ACTION_MOVE;
    }
}
