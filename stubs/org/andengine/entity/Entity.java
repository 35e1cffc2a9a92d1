package org.andengine.entity;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.modifier.SingleValueSpanEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

import java.util.ArrayList;

/** AndEngine stand-in (stubs/): draws nothing. Positions are centres, relative to the parent's bottom-left. */
public class Entity implements ITouchArea
{
    protected float mX;
    protected float mY;
    protected float mWidth;
    protected float mHeight;
    private Object mUserData;
    private Entity mParent;
    private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
    private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
    private final ArrayList<SingleValueSpanEntityModifier> mEntityModifiers = new ArrayList<SingleValueSpanEntityModifier>();

    public Entity()
    {
    }

    public Entity(float pX, float pY, float pWidth, float pHeight)
    {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX()
    {
        return mX;
    }

    public void setX(float pX)
    {
        mX = pX;
    }

    public float getY()
    {
        return mY;
    }

    public float getWidth()
    {
        return mWidth;
    }

    public float getHeight()
    {
        return mHeight;
    }

    /**
     * This setter and the others down to setBlendFunction ignore their arguments here; AndEngine
     * stores them and uses them in drawing and transforms.
     */
    public void setAnchorCenterX(float pAnchorCenterX)
    {
    }

    public void setRotation(float pRotation)
    {
    }

    public void setScale(float pScale)
    {
    }

    public void setAlpha(float pAlpha)
    {
    }

    public void setColor(float pRed, float pGreen, float pBlue)
    {
    }

    public void setColor(float pRed, float pGreen, float pBlue, float pAlpha)
    {
    }

    public void setColor(Color pColor)
    {
    }

    public void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction)
    {
    }

    public Object getUserData()
    {
        return mUserData;
    }

    public void setUserData(Object pUserData)
    {
        mUserData = pUserData;
    }

    public int getChildCount()
    {
        return mChildren.size();
    }

    public Entity getChildByIndex(int pIndex)
    {
        return mChildren.get(pIndex);
    }

    public void attachChild(Entity pEntity)
    {
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public boolean detachSelf()
    {
        // Leaves mParent set, unlike AndEngine, which clears the detached entity's parent.
        return mParent != null && mParent.mChildren.remove(this);
    }

    public void detachChildren()
    {
        // The children keep their mParent here, while AndEngine clears each child's parent.
        mChildren.clear();
    }

    public void registerUpdateHandler(TimerHandler pUpdateHandler)
    {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public boolean unregisterUpdateHandler(TimerHandler pUpdateHandler)
    {
        return mUpdateHandlers.remove(pUpdateHandler);
    }

    public void clearUpdateHandlers()
    {
        mUpdateHandlers.clear();
    }

    public void registerEntityModifier(SingleValueSpanEntityModifier pEntityModifier)
    {
        mEntityModifiers.add(pEntityModifier);
    }

    public void clearEntityModifiers()
    {
        mEntityModifiers.clear();
    }

    public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY)
    {
        float[] inParent = mParent == null ? new float[] {pX, pY} : mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
        // Only translation, whereas AndEngine's conversion also applies rotation and scale.
        return new float[] {inParent[0] - mX + mWidth * 0.5f, inParent[1] - mY + mHeight * 0.5f};
    }

    public boolean contains(float pX, float pY)
    {
        float[] local = convertSceneCoordinatesToLocalCoordinates(pX, pY);
        return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        return false;
    }

    public void onUpdate(float pSecondsElapsed)
    {
        for (TimerHandler timerHandler : new ArrayList<TimerHandler>(mUpdateHandlers))
        {
            timerHandler.onUpdate(pSecondsElapsed);
        }
        for (SingleValueSpanEntityModifier entityModifier : new ArrayList<SingleValueSpanEntityModifier>(mEntityModifiers))
        {
            entityModifier.onUpdate(pSecondsElapsed, this);
            if (entityModifier.isFinished())
            {
                mEntityModifiers.remove(entityModifier);
            }
        }
        for (Entity child : new ArrayList<Entity>(mChildren))
        {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
