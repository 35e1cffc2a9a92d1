/*
 * Builds the overlay that asks the player to confirm a spin, showing the current bet beside OK and
 * CANCEL buttons. It layers a 75% black dimmer, the dialog sprites and amount text, then a
 * full-screen sprite fading from alpha 1 to 0 over one second. Only button releases are acted on.
 * Both buttons close the overlay through GameScene.clearChildScene; CANCEL then calls enableTimer
 * on the Container, and OK calls its moveLeftModifier.
 */
package com.dortario.upos.game.roulette.roulette.casino.scenes;

import com.dortario.upos.game.roulette.roulette.casino.common.Constants;
import com.dortario.upos.game.roulette.roulette.casino.game.Container;
import com.dortario.upos.game.roulette.roulette.casino.manager.GameManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.TextureManager;
import com.dortario.upos.game.roulette.roulette.casino.roulette.Roulette;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import javax.microedition.khronos.opengles.GL10;

public class ConfirmSpinDialogBox extends BaseScene implements IOnAreaTouchListener
{
    private GameScene mGameScene;
    /**
     * Source of the bet amount and chip list shown here, and receiver of the follow-up call after
     * either button.
     */
    private Container mContainer;

    private Sprite touchSprite;
    private String BACK = "BACK";
    /**
     * Tags stored as the buttons' user data and matched, ignoring case, in onAreaTouched.
     */
    private String OK = "OK";
    private String CANCEL = "CANCEL";

    public ConfirmSpinDialogBox(TextureManager mTextureManager, GameScene mGameScene, Roulette roulette, Container mContainer)
    {
        super(mTextureManager, roulette);

        this.mContainer = mContainer;
        this.mGameScene = mGameScene;

        // Attach order sets draw order: the dimmer sits at the bottom, the dialog in the middle
        // and the fade sprite on top.
        loadInitialData();
        showDialogBox();

        performFadeInTransition();
    }

    private void loadInitialData()
    {
        // The background is turned off so the game scene underneath stays visible, darkened by the
        // translucent rectangle.
        setBackgroundEnabled(false);
        Rectangle r = new Rectangle(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, roulette.getVertexBufferObjectManager());
        r.setColor(0, 0, 0, 0.75f);
        r.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        attachChild(r);
        setOnAreaTouchListener(this);
    }

    private void showDialogBox()
    {
        // Positions here are fractions of the camera size; for example, the label at 60% of the
        // height sits above the bet row at 51.5%.
        Sprite dialogSprite = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, mTextureManager.dialogBg.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(dialogSprite);

        Sprite label = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.6f, mTextureManager.betConfirmationLblRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(label);

        Sprite betSprite = new Sprite(Constants.CAMERA_WIDTH * 0.4f, Constants.CAMERA_HEIGHT * 0.515f, mTextureManager.yourBetRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        // The "your bet" sprite is drawn at 70% size so it fits beside the amount text.
        betSprite.setScale(0.7f);
        attachChild(betSprite);

        // The text starts as the bet formatted by GameManager.getStringAmount, with room reserved
        // for 6 characters.
        Text betValue = new Text(Constants.CAMERA_WIDTH * 0.575f, Constants.CAMERA_HEIGHT * 0.515f, mTextureManager.selectNumberFont, GameManager.getStringAmount(mContainer.betAmount), 6, roulette.getVertexBufferObjectManager());

        // With no chips placed, the text is forced to "$ 0" whatever betAmount holds; that string
        // uses 3 of the 6 characters.
        if (mContainer.getChipsList().size() == 0)
        {
            betValue.setText("$ 0");
        }
        attachChild(betValue);

        // OK and CANCEL sit 100 units either side of x 512, at the same height.
        Sprite okbtn = new Sprite(412, 250, mTextureManager.okBtnRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(okbtn);
        okbtn.setUserData(OK);
        registerTouchArea(okbtn);

        Sprite cancelbtn = new Sprite(612, 250, mTextureManager.cancelButtonRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(cancelbtn);
        cancelbtn.setUserData(CANCEL);
        registerTouchArea(cancelbtn);
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, ITouchArea touchArea, float X, float Y)
    {
        // There is no pressed-state scaling here. Only release events act, and presses and moves
        // fall through to return false.
        if (touchArea instanceof Sprite)
        {
            touchSprite = (Sprite) touchArea;
            if (event.isActionUp())
            {
                if (touchSprite.getUserData().toString().equalsIgnoreCase(CANCEL))
                {
                    // The overlay is cleared before the Container is notified, on both buttons.
                    mGameScene.clearChildScene();
                    mContainer.enableTimer();
                    return true;
                }
                if (touchSprite.getUserData().toString().equalsIgnoreCase(OK))
                {
                    mGameScene.clearChildScene();
                    mContainer.moveLeftModifier();
                    return true;
                }
            }
        }
        return false;
    }

    private void performFadeInTransition()
    {
        // Attached last so it covers the dialog. Fading its alpha from 1 to 0 over one second
        // reveals the layers beneath.
        Sprite fillSprite = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, mTextureManager.semiTransparentBgRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(fillSprite);
        fillSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        fillSprite.registerEntityModifier(new AlphaModifier(1f, 1.0f, 0.0f));
    }
}
