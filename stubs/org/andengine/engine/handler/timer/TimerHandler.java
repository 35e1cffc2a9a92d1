package org.andengine.engine.handler.timer;

/** AndEngine stand-in (stubs/): calls back when its seconds pass. */
public class TimerHandler
{
    private final float mTimerSeconds;
    private final boolean mAutoReset;
    private final ITimerCallback mTimerCallback;
    private float mTimerSecondsElapsed;
    private boolean mTimerCallbackTriggered;

    public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback)
    {
        mTimerSeconds = pTimerSeconds;
        mAutoReset = pAutoReset;
        mTimerCallback = pTimerCallback;
    }

    public void onUpdate(float pSecondsElapsed)
    {
        mTimerSecondsElapsed += pSecondsElapsed;
        // Fires at most once per update, even with auto-reset, while AndEngine's loops to fire
        // once per whole period elapsed.
        if (!mTimerCallbackTriggered && mTimerSecondsElapsed >= mTimerSeconds)
        {
            mTimerSecondsElapsed -= mTimerSeconds;
            mTimerCallbackTriggered = !mAutoReset;
            mTimerCallback.onTimePassed(this);
        }
    }
}
