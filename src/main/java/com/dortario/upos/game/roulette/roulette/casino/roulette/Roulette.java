/*
 * The game activity. onCreateResources builds the texture, audio and data managers before
 * onCreateScene uses them for the first MenuScene. setScene clears the current scene and builds a
 * fresh one with the same managers, so a new table starts with no chips or bet. The back key
 * returns from the game to the menu, and otherwise gets the default handling.
 */
package com.dortario.upos.game.roulette.roulette.casino.roulette;

import android.view.KeyEvent;

import com.dortario.upos.game.roulette.roulette.casino.manager.AudioManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.DataManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.TextureManager;
import com.dortario.upos.game.roulette.roulette.casino.scenes.BaseScene;
import com.dortario.upos.game.roulette.roulette.casino.scenes.GameScene;
import com.dortario.upos.game.roulette.roulette.casino.scenes.MenuScene;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import java.io.IOException;

public class Roulette extends SimpleBaseGameActivity
{
    /**
     * Package-private so that RouletteTest, in the same package, can read the audio and data
     * managers.
     */
    TextureManager mTextureManager;
    AudioManager mAudioManager;
    DataManager mDataManager;

    @Override
    protected void onCreateResources() throws IOException
    {
        mTextureManager = new TextureManager(this);
        mAudioManager = new AudioManager(this);
        mDataManager = new DataManager(this);
    }

    @Override
    protected Scene onCreateScene()
    {
        return new MenuScene(mTextureManager, mAudioManager, mDataManager, this);
    }

    // Scene ids: 1 MenuScene, 3 GameScene.
    public void setScene(int sceneId)
    {
        ((BaseScene) mEngine.getScene()).clearScene();
        // Any id other than 3 gives the menu. The cast requires the current scene to be a
        // BaseScene.
        mEngine.setScene(sceneId == 3 ? new GameScene(mTextureManager, mAudioManager, mDataManager, this) : new MenuScene(mTextureManager, mAudioManager, mDataManager, this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is handled only on the game scene; on the menu it falls through to the default,
        // which the test expects to finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mEngine.getScene() instanceof GameScene)
        {
            setScene(1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
