/*
 * Builds an overlay scene that tells the player the bet limit has been exceeded and offers a
 * single OK button. The constructor stacks three layers in draw order: a 75% black dimmer, the
 * dialog sprites, then a full-screen sprite that fades out to reveal them. Touches on the OK
 * sprite come back to onAreaTouched, which enlarges it while pressed. On release it calls
 * clearChildScene on the GameScene to dismiss the overlay.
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

public class BetLimitExceedsDialogBox extends BaseScene implements IOnAreaTouchListener
{
    /**
     * Parent scene whose clearChildScene call is what closes this dialog.
     */
    private GameScene mGameScene;
    private Sprite touchSprite;
    /**
     * Tag stored as the OK sprite's user data; onAreaTouched compares against it, ignoring case,
     * to recognise the button.
     */
    private String OK = "OK";

    public BetLimitExceedsDialogBox(TextureManager mTextureManager, GameScene mGameScene, Roulette roulette)
    {
        super(mTextureManager, roulette);
        this.mGameScene = mGameScene;

        // Order matters for drawing because later children are drawn on top, so the dimmer goes
        // first and the fade sprite last.
        loadInitialData();
        displayBetLimitExceedDialogBox();

        performFadeInTransition();
    }

    private void loadInitialData()
    {
        // With its own background off, the scene underneath stays visible and the translucent
        // rectangle only darkens it.
        setBackgroundEnabled(false);
        Rectangle r = new Rectangle(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, roulette.getVertexBufferObjectManager());
        r.setColor(0, 0, 0, 0.75f);
        // Standard alpha blending, so the 0.75 alpha set above actually shows through.
        r.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        attachChild(r);
        setOnAreaTouchListener(this);
    }

    private void displayBetLimitExceedDialogBox()
    {
        // The dialog parts use fixed coordinates rather than camera fractions, and each sprite
        // gets its own deepCopy of the shared region.
        Sprite dialogSprite = new Sprite(512, 300, mTextureManager.dialogBg.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(dialogSprite);

        Sprite label = new Sprite(512, 350, mTextureManager.betLimitExceedLabelRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(label);

        Sprite okbtn = new Sprite(512, 275, mTextureManager.okBtnRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(okbtn);
        okbtn.setUserData(OK);
        // The OK sprite is the only registered touch area, so it is the only sprite onAreaTouched
        // sees.
        registerTouchArea(okbtn);
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, ITouchArea touchArea, float X, float Y)
    {
        if (touchArea instanceof Sprite)
        {
            // Any sprite left enlarged by an earlier event is reset first. A move event therefore
            // shrinks OK back to normal size while the finger drags, because it reaches this line
            // but neither branch below.
            if (touchSprite != null)
            {
                touchSprite.setScale(1f);
            }
            touchSprite = (Sprite) touchArea;

            // A press grows OK to 110% and a release restores 100% before dismissing. Both return
            // true to consume the event, and anything else returns false.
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
        // This full-screen sprite is attached last, so it covers everything. The AlphaModifier
        // takes it from alpha 1 to 0 over one second, making the dialog appear to fade in.
        Sprite fillSprite = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, mTextureManager.semiTransparentBgRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(fillSprite);
        fillSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        fillSprite.registerEntityModifier(new AlphaModifier(1, 1.0f, 0.0f));
    }
}
