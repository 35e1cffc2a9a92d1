package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/** AndEngine stand-in (stubs/). */
public interface IOnAreaTouchListener
{
    boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
