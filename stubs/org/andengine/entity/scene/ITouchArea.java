package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/** AndEngine stand-in (stubs/). */
public interface ITouchArea
{
    boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
