/*
 * Runs the betting table and its round cycle. The constructor styles, labels and attaches each
 * Cell, registers it as a scene touch area with this object as the one area listener, parks the
 * wheel off screen to the right and starts a 15-second countdown. Each touch-down on a cell adds a
 * chip worth 100 and raises betAmount, unless the bet limit or the stored balance would be passed,
 * in which case a dialog opens instead. At zero the countdown opens ConfirmSpinDialogBox with this
 * container. When moveLeftModifier is called, it slides the table aside, spins the wheel, settles
 * every chip against a drawn number, slides back and restarts the countdown.
 */
package com.dortario.upos.game.roulette.roulette.casino.game;

import com.dortario.upos.game.roulette.roulette.casino.common.Constants;
import com.dortario.upos.game.roulette.roulette.casino.manager.AudioManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.DataManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.GameManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.TextureManager;
import com.dortario.upos.game.roulette.roulette.casino.roulette.Roulette;
import com.dortario.upos.game.roulette.roulette.casino.scenes.BetLimitExceedsDialogBox;
import com.dortario.upos.game.roulette.roulette.casino.scenes.ConfirmSpinDialogBox;
import com.dortario.upos.game.roulette.roulette.casino.scenes.GameScene;
import com.dortario.upos.game.roulette.roulette.casino.scenes.InsufficeintBalanceDialog;
import com.dortario.upos.game.roulette.roulette.casino.utils.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;

/**
 * The betting table: its cells and chips, the bet timer, and the wheel off screen to its right.
 */
public class Container extends Entity implements IOnAreaTouchListener
{
    /**
     * Each chip adds this to the bet, and it is the stake that a winning chip's return is scaled
     * from.
     */
    private static final int CHIP_VALUE = 100;
    // "$ " + betAmount must fit the 6 characters of ConfirmSpinDialogBox's Text.
    private static final int BET_LIMIT = 1000;
    private static final int TIMER_SECONDS = 15;
    /**
     * The wheel turns for this long, and the settlement timer uses the same span, so the result is
     * applied as the turning ends.
     */
    private static final float SPIN_SECONDS = 4;
    /**
     * The wheel sits at 1024 + 250 = 1274 inside the container, so after the table moves by -500
     * it shows at 774 on screen.
     */
    private static final float TABLE_SHIFT = 500;

    /**
     * Kept equal to 100 times the size of chipsList by this class. The balance is only checked
     * against it here and is charged at settlement.
     */
    public int betAmount;

    /**
     * The userData of each chip is the Cell it was placed on, and settlement reads the covered
     * numbers from it.
     */
    private ArrayList<Sprite> chipsList = new ArrayList<Sprite>();
    private TextureManager mTextureManager;
    private AudioManager mAudioManager;
    private DataManager mDataManager;
    private Roulette roulette;
    private GameScene mGameScene;
    private Sprite wheel;
    private Text timerText;
    private Text numberText;
    /**
     * One callback shared by every TimerHandler that enableTimer creates; it counts secondsLeft
     * down.
     */
    private ITimerCallback countdown;
    private int secondsLeft;

    public Container(ArrayList<Cell> cells, TextureManager mTextureManager, AudioManager mAudioManager, DataManager mDataManager, Roulette roulette, GameScene mGameScene)
    {
        this.mTextureManager = mTextureManager;
        this.mAudioManager = mAudioManager;
        this.mDataManager = mDataManager;
        this.roulette = roulette;
        this.mGameScene = mGameScene;

        for (Cell cell : cells)
        {
            cell.setColor(0, 0.4f, 0.15f);
            // The Text child is positioned in the cell's own space, so half its width and height
            // puts the label at the cell's centre.
            cell.attachChild(new Text(cell.getWidth() * 0.5f, cell.getHeight() * 0.5f, mTextureManager.selectNumberFont, cell.label, roulette.getVertexBufferObjectManager()));
            attachChild(cell);
            mGameScene.registerTouchArea(cell);
        }
        // onAreaTouched casts every touched area to Cell, so only cells may be registered on this
        // scene while this listener is set.
        mGameScene.setOnAreaTouchListener(this);

        wheel = new Sprite(Constants.CAMERA_WIDTH + TABLE_SHIFT * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, mTextureManager.wheelRegion.deepCopy(), roulette.getVertexBufferObjectManager());
        attachChild(wheel);
        // Room for 2 characters, enough for the values 15 down to 0.
        timerText = new Text(130, 540, mTextureManager.selectNumberFont, "", 2, roulette.getVertexBufferObjectManager());
        attachChild(timerText);
        // Room for 9 characters: "NUMBER 36" is the longest result.
        numberText = new Text(Constants.CAMERA_WIDTH * 0.5f, 540, mTextureManager.selectNumberFont, "", 9, roulette.getVertexBufferObjectManager());
        attachChild(numberText);

        countdown = new ITimerCallback()
        {
            @Override
            public void onTimePassed(TimerHandler timerHandler)
            {
                // Decrements before showing, so the first tick after 1 s shows 14 and the last one
                // shows 0.
                timerText.setText(String.valueOf(--secondsLeft));
                if (secondsLeft == 0)
                {
                    // Without this, the repeating handler keeps firing each second and secondsLeft
                    // goes below zero, so the dialog is never opened again.
                    unregisterUpdateHandler(timerHandler);
                    mGameScene.setChildScene(new ConfirmSpinDialogBox(mTextureManager, mGameScene, roulette, Container.this));
                }
            }
        };
        enableTimer();
    }

    public ArrayList<Sprite> getChipsList()
    {
        return chipsList;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, ITouchArea touchArea, float X, float Y)
    {
        // Only the down half of a tap counts, so a down-then-up tap places one chip.
        if (!event.isActionDown())
        {
            return false;
        }
        // The limit is checked before the balance. With 1000 already bet, the next chip would make
        // 1100, so the limit dialog opens whatever the balance. With a balance of 250, chips at
        // 100 and 200 pass and the third (300) opens the balance dialog, leaving the bet at 200.
        if (betAmount + CHIP_VALUE > BET_LIMIT)
        {
            mGameScene.setChildScene(new BetLimitExceedsDialogBox(mTextureManager, mGameScene, roulette));
        }
        else if (betAmount + CHIP_VALUE > mDataManager.getTotalAmount())
        {
            mGameScene.setChildScene(new InsufficeintBalanceDialog(mTextureManager, mGameScene, roulette));
        }
        else
        {
            // Gated by the static GameManager flag, not by the flag stored in DataManager.
            if (GameManager.isSoundEnable)
            {
                mAudioManager.buttonClickSound.play();
            }
            Cell cell = (Cell) touchArea;
            // The cell's x and y are relative to this container, and the chip is attached to the
            // same container, so the chip lands on the cell's centre.
            Sprite chip = new Sprite(cell.getX(), cell.getY(), mTextureManager.chipRegion.deepCopy(), roulette.getVertexBufferObjectManager());
            chip.setUserData(cell);
            attachChild(chip);
            chipsList.add(chip);
            betAmount += CHIP_VALUE;
        }
        // Every touch-down is consumed, including one that only opened a dialog.
        return true;
    }

    public void enableTimer()
    {
        // Each call registers one more repeating handler, so it should only run when no countdown
        // handler is registered: at construction, and after the previous countdown or round has
        // removed its own.
        secondsLeft = TIMER_SECONDS;
        timerText.setText(String.valueOf(secondsLeft));
        registerUpdateHandler(new TimerHandler(1, true, countdown));
    }

    public void moveLeftModifier()
    {
        // The table slides from 0 to -500 over 1 s, while the wheel makes 3 full turns (1080
        // degrees) over 4 s.
        registerEntityModifier(new MoveXModifier(1, 0, -TABLE_SHIFT));
        wheel.registerEntityModifier(new RotationModifier(SPIN_SECONDS, 0, 3 * 360));
        registerUpdateHandler(new TimerHandler(SPIN_SECONDS, false, new ITimerCallback()
        {
            @Override
            public void onTimePassed(TimerHandler timerHandler)
            {
                unregisterUpdateHandler(timerHandler);
                // Gives 0 to 36 inclusive, one of the 37 wheel numbers. Random.random is static,
                // and the test swaps in a seeded generator.
                int number = Random.random.nextInt(37);
                // 35 to 1 on one number, 2 to 1 on twelve, 1 to 1 on eighteen.
                int winnings = 0;
                for (Sprite chip : chipsList)
                {
                    Cell cell = (Cell) chip.getUserData();
                    if (cell.covers(number))
                    {
                        // The return includes the stake, since the full bet is subtracted below.
                        // One number gives 3600 / 1 = 3600, twelve give 3600 / 12 = 300, and
                        // eighteen give 200. Multiplying first keeps these exact, while other
                        // counts round down (7 numbers give 514). A cell with no numbers never
                        // covers, so it never divides by zero.
                        winnings += CHIP_VALUE * 36 / cell.numbers.length;
                    }
                    chip.detachSelf();
                }
                // Example from the test: 5000 - 600 + (3600 + 300 + 200) = 8500.
                mDataManager.setTotalAmount(mDataManager.getTotalAmount() - betAmount + winnings);
                numberText.setText("NUMBER " + number);
                chipsList.clear();
                betAmount = 0;
                // Slides back over 1 s, so the table is at 0 about 5 s after moveLeftModifier was
                // called.
                registerEntityModifier(new MoveXModifier(1, -TABLE_SHIFT, 0));
                enableTimer();
            }
        }));
    }
}
