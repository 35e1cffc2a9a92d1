/*
 * Builds the start menu: a full-screen background, a text box in the bottom-right corner holding a
 * Play button, and the player's total money read from DataManager. On construction it copies the
 * stored sound setting into GameManager.isSoundEnable and starts background music if that is on
 * and not already playing. Releasing Play asks Roulette for scene 3, the tag GameScene gives
 * itself.
 */
package com.dortario.upos.game.roulette.roulette.casino.scenes;

import com.dortario.upos.game.roulette.roulette.casino.common.Constants;
import com.dortario.upos.game.roulette.roulette.casino.manager.AudioManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.DataManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.GameManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.TextureManager;
import com.dortario.upos.game.roulette.roulette.casino.roulette.Roulette;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

public class MenuScene extends BaseScene
{
    /**
     * Cached once from Roulette and used for every sprite and text built here.
     */
    private VertexBufferObjectManager mVertexBufferObjectManager;
    private AudioManager mAudioManager;
    private DataManager mDataManager;

    public MenuScene(TextureManager mTextureManager, AudioManager mAudioManager, DataManager mDataManager, Roulette roulette)
    {
        super(mTextureManager, roulette);

        this.mAudioManager = mAudioManager;
        this.mDataManager = mDataManager;
        // This must be set before loadInitialData and addButtons, which both build entities with
        // it.
        mVertexBufferObjectManager = roulette.getVertexBufferObjectManager();
        loadInitialData();
        addButtons();
    }

    private void loadInitialData()
    {
        // Tag 1 marks this scene, just as GameScene tags itself 3.
        setUserData(1);
        setBackground(new SpriteBackground(new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, mTextureManager.menuBgRegion.deepCopy(), mVertexBufferObjectManager)));

        // The stored preference is copied into the shared flag, which the Play button's click
        // sound also checks.
        GameManager.isSoundEnable = mDataManager.isSoundEnable();

        // The isPlaying check stops a rebuilt menu from restarting music that is already running.
        if (GameManager.isSoundEnable && !mAudioManager.gameBgMusic.isPlaying())
        {
            mAudioManager.gameBgMusic.play();
        }
    }

    private void addButtons()
    {

        // Sprites are centred on their position, so X puts the text box's right edge on the
        // screen's right edge and Y puts its bottom edge at 0. For a box 400 wide, X is
        // CAMERA_WIDTH - 200.
        float X = Constants.CAMERA_WIDTH - (mTextureManager.textBoxLblRegion.getWidth() * 0.5f);
        float Y = mTextureManager.textBoxLblRegion.getHeight() * 0.5f;

        Sprite label = new Sprite(X, Y, mTextureManager.textBoxLblRegion.deepCopy(), mVertexBufferObjectManager);
        attachChild(label);

        // The Play button is lowered from the box's centre by 30% of its own height.
        Y -= mTextureManager.playGameBtnRegion.getHeight() * 0.3f;

        Sprite playGameBtn = new Sprite(X, Y, mTextureManager.playGameBtnRegion.deepCopy(), mVertexBufferObjectManager)
        {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
            {
                // A press plays the click when sound is on and greys the button, a drag restores
                // white, and a release switches to scene 3 and restores white. Every event returns
                // true, so the button consumes all its touches.
                if (pSceneTouchEvent.isActionDown())
                {
                    if (GameManager.isSoundEnable)
                    {
                        mAudioManager.buttonClickSound.play();
                    }
                    this.setColor(0.54509807f, 0.5372549f, 0.5372549f);
                }
                else if (pSceneTouchEvent.isActionMove())
                {
                    this.setColor(Color.WHITE);
                }
                else if (pSceneTouchEvent.isActionUp())
                {
                    roulette.setScene(3);
                    this.setColor(Color.WHITE);
                }
                return true;
            }
        };
        registerTouchArea(playGameBtn);
        attachChild(playGameBtn);

        // The box spans CAMERA_WIDTH - width to CAMERA_WIDTH, so this left-anchored label starts
        // 5% of the width inside the box, at 80% of its height.
        float tx = Constants.CAMERA_WIDTH - (mTextureManager.textBoxLblRegion.getWidth() * 0.95f);
        float ty = mTextureManager.textBoxLblRegion.getHeight() * 0.8f;
        Text totalMoney = new Text(tx, ty, mTextureManager.selectNumberFont, "TOTAL MONEY", mVertexBufferObjectManager);
        totalMoney.setAnchorCenterX(0);
        totalMoney.setColor(Color.BLACK);
        attachChild(totalMoney);

        // The amount starts 70% of the way across the box, left-anchored, with room for 10
        // characters. It is read once here, and nothing in this class updates it afterwards.
        tx = Constants.CAMERA_WIDTH - (mTextureManager.textBoxLblRegion.getWidth() * 0.3f);
        Text moneyValue = new Text(tx, ty, mTextureManager.selectNumberFont, GameManager.getStringAmount(mDataManager.getTotalAmount()), 10, mVertexBufferObjectManager);
        moneyValue.setAnchorCenterX(0);
        moneyValue.setColor(Color.BLACK);
        attachChild(moneyValue);

    }
}
