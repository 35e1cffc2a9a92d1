/*
 * Builds an overlay scene telling the player their balance is too low, with a single OK button.
 * The constructor layers a translucent black rectangle, the dialog background, label and button,
 * then a full-screen sprite that fades out over one second. onAreaTouched scales OK up while
 * pressed and, on release, asks the GameScene to clear its child scene, which closes the overlay.
 */
package com.dortario.upos.game.roulette.roulette.casino.scenes;

import com.dortario.upos.game.roulette.roulette.casino.common.Constants;
import com.dortario.upos.game.roulette.roulette.casino.manager.TextureManager;
import com.dortario.upos.game.roulette.roulette.casino.roulette.Roulette;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

import javax.microedition.khronos.opengles.GL10;

public class InsufficeintBalanceDialog extends BaseScene implements IOnAreaTouchListener
{
    /**
     * Parent scene; its clearChildScene is what removes this dialog.
     */
    private GameScene mGameScene;
    private Sprite touchSprite;
    /**
     * User-data tag put on the OK sprite and matched, ignoring case, when a touch arrives.
     */
    private String OK = "OK";

    public InsufficeintBalanceDialog(TextureManager mTextureManager, GameScene mGameScene, Roulette roulette)
    {
        super(mTextureManager, roulette);
        this.mGameScene = mGameScene;

        // Later children draw over earlier ones, so this order keeps the dimmer underneath and the
        // fade sprite on top.
        loadInitialData();
        displayInsufficientBalanceDialogBox();

        performFadeInTransition();
    }

    private void loadInitialData()
    {
        // Disabling the background leaves the game scene visible, dimmed by the 0.75-alpha
        // rectangle.
        setBackgroundEnabled(false);
        Rectangle r = new Rectangle(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, roulette.getVertexBufferObjectManager());
        r.setColor(0, 0, 0, 0.75f);
        r.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        attachChild(r);
        setOnAreaTouchListener(this);
    }

    private void displayInsufficientBalanceDialogBox()
    {
        // Fixed coordinates are used here rather than camera fractions; each sprite takes a
        // deepCopy of the shared region.
        Sprite dialogSprite = new Sprite(512, 300, mTextureManager.dialogBg.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(dialogSprite);

        Sprite label = new Sprite(512, 350, mTextureManager.insufficientBalanceLblRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(label);

        Sprite okbtn = new Sprite(512, 275, mTextureManager.okBtnRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(okbtn);
        okbtn.setUserData(OK);
        // This is the only registered touch area, so every call to onAreaTouched concerns the OK
        // sprite.
        registerTouchArea(okbtn);
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, ITouchArea touchArea, float X, float Y)
    {
        if (touchArea instanceof Sprite)
        {
            // The previously touched sprite is reset to normal scale on every event. A drag
            // therefore drops OK back to 100%, since a move matches neither branch below.
            if (touchSprite != null)
            {
                touchSprite.setScale(1f);
            }
            touchSprite = (Sprite) touchArea;

            // A press enlarges OK to 110%, and a release restores it and dismisses. Both return
            // true; other actions return false.
            if (event.isActionDown())
            {
                if (touchSprite.getUserData().toString().equalsIgnoreCase(OK))
                {
                    touchSprite.setScale(1.1f);
                    return true;
                }
            }
            else if (event.isActionUp())
            {
                touchSprite.setScale(1f);

                if (touchSprite.getUserData().toString().equalsIgnoreCase(OK))
                {
                    mGameScene.clearChildScene();
                    return true;
                }
            }
        }
        return false;
    }

    private void performFadeInTransition()
    {
        // Attached last, the full-screen sprite hides the dialog at first. Its alpha falls from 1
        // to 0 over one second, so the dialog appears to fade in.
        Sprite fillSprite = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, mTextureManager.semiTransparentBgRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(fillSprite);
        fillSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        fillSprite.registerEntityModifier(new AlphaModifier(1, 1.0f, 0.0f));
    }
}
