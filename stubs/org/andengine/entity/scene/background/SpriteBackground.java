package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/** AndEngine stand-in (stubs/): draws nothing. */
public class SpriteBackground
{
    public SpriteBackground(Sprite pSprite)
    {
    }
}
