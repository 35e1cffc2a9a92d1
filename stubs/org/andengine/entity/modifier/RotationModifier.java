package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** AndEngine stand-in (stubs/). */
public class RotationModifier extends SingleValueSpanEntityModifier
{
    public RotationModifier(float pDuration, float pFrom, float pTo)
    {
        super(pDuration, pFrom, pTo);
    }

    @Override
    protected void onSetValue(Entity pEntity, float pValue)
    {
        // Has no effect here, because this stub's Entity ignores setRotation.
        pEntity.setRotation(pValue);
    }
}
