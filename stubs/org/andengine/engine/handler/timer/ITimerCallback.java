package org.andengine.engine.handler.timer;

/** AndEngine stand-in (stubs/). */
public interface ITimerCallback
{
    void onTimePassed(TimerHandler pTimerHandler);
}
