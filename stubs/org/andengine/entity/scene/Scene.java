package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;

/** AndEngine stand-in (stubs/). */
public class Scene extends Entity
{
    private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
    private boolean mOnAreaTouchTraversalBackToFront = true;
    private IOnAreaTouchListener mOnAreaTouchListener;
    private Scene mChildScene;

    /**
     * Empty body: the background is kept nowhere and never drawn, while AndEngine draws it behind
     * the scene.
     */
    public void setBackground(SpriteBackground pBackground)
    {
    }

    public void setBackgroundEnabled(boolean pEnabled)
    {
    }

    public void registerTouchArea(ITouchArea pTouchArea)
    {
        mTouchAreas.add(pTouchArea);
    }

    public void clearTouchAreas()
    {
        mTouchAreas.clear();
    }

    public void setOnAreaTouchListener(IOnAreaTouchListener pOnAreaTouchListener)
    {
        mOnAreaTouchListener = pOnAreaTouchListener;
    }

    public void setOnAreaTouchTraversalFrontToBack()
    {
        mOnAreaTouchTraversalBackToFront = false;
    }

    public Scene getChildScene()
    {
        return mChildScene;
    }

    public void setChildScene(Scene pChildScene)
    {
        mChildScene = pChildScene;
    }

    public void clearChildScene()
    {
        mChildScene = null;
    }

    @Override
    public void onUpdate(float pSecondsElapsed)
    {
        super.onUpdate(pSecondsElapsed);
        if (mChildScene != null)
        {
            mChildScene.onUpdate(pSecondsElapsed);
        }
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent)
    {
        if (mChildScene != null)
        {
            return mChildScene.onSceneTouchEvent(pSceneTouchEvent);
        }
        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();
        int count = mTouchAreas.size();
        for (int i = 0; i < count; i++)
        {
            ITouchArea touchArea = mTouchAreas.get(mOnAreaTouchTraversalBackToFront ? i : count - 1 - i);
            // Every registered touch area must be an Entity here, since the hit test casts to it;
            // AndEngine asks the ITouchArea itself.
            Entity entity = (Entity) touchArea;
            if (entity.contains(x, y))
            {
                float[] local = entity.convertSceneCoordinatesToLocalCoordinates(x, y);
                if (touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])
                        || (mOnAreaTouchListener != null && mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, touchArea, local[0], local[1])))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
