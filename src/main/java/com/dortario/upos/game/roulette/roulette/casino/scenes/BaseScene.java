/*
 * Common base for the game's scenes. It keeps the texture manager and the Roulette instance that
 * subclasses use to build their sprites. Its clearScene method strips a scene of its children,
 * entity modifiers, touch areas and update handlers.
 */
package com.dortario.upos.game.roulette.roulette.casino.scenes;

import com.dortario.upos.game.roulette.roulette.casino.manager.TextureManager;
import com.dortario.upos.game.roulette.roulette.casino.roulette.Roulette;

import org.andengine.entity.scene.Scene;

public abstract class BaseScene extends Scene
{
    protected TextureManager mTextureManager;
    protected Roulette roulette;

    public BaseScene(TextureManager mTextureManager, Roulette roulette)
    {
        this.mTextureManager = mTextureManager;
        this.roulette = roulette;
    }

    public void clearScene()
    {
        // The teardown is handed to roulette.runOnUpdateThread instead of running inline, so the
        // entities are removed from that thread rather than from the caller's.
        roulette.runOnUpdateThread(new Runnable()
        {
            @Override
            public void run()
            {
                detachChildren();
                clearEntityModifiers();
                clearTouchAreas();
                clearUpdateHandlers();
            }
        });
    }
}
