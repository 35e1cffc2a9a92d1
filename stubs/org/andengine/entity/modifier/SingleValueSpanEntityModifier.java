package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** AndEngine stand-in (stubs/): moves a value linearly over its duration. */
public abstract class SingleValueSpanEntityModifier
{
    private final float mDuration;
    private final float mFromValue;
    private final float mToValue;
    private float mSecondsElapsed;

    public SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue)
    {
        mDuration = pDuration;
        mFromValue = pFromValue;
        mToValue = pToValue;
    }

    public boolean isFinished()
    {
        return mSecondsElapsed >= mDuration;
    }

    public void onUpdate(float pSecondsElapsed, Entity pEntity)
    {
        mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
        // Always linear here, whereas AndEngine maps the elapsed fraction through an ease function
        // that is linear unless another is given.
        onSetValue(pEntity, mFromValue + (mToValue - mFromValue) * mSecondsElapsed / mDuration);
    }

    protected abstract void onSetValue(Entity pEntity, float pValue);
}
