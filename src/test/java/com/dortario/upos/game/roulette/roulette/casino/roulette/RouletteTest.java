/*
 * Drives the whole activity under Robolectric. start builds it, tap sends scene touches, and pass
 * advances the main looper, on which the Engine stub ticks. shows looks for text among an entity's
 * direct children only. Preferences written through store() before start() are what DataManager
 * reads, because both use the same file. Tests walk the menu, the table's cells, the bet limit and
 * balance dialogs, a settled round and back navigation.
 */
package com.dortario.upos.game.roulette.roulette.casino.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dortario.upos.game.roulette.roulette.casino.game.Cell;
import com.dortario.upos.game.roulette.roulette.casino.game.Container;
import com.dortario.upos.game.roulette.roulette.casino.scenes.*;
import com.dortario.upos.game.roulette.roulette.casino.utils.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RouletteTest
{
    private Roulette roulette;

    private void start()
    {
        roulette = Robolectric.buildActivity(Roulette.class).setup().get();
    }

    private static SharedPreferences.Editor store()
    {
        // Mode 0 is MODE_PRIVATE, the mode DataManager opens the same file with; callers commit
        // before start so the values are read.
        return RuntimeEnvironment.getApplication().getSharedPreferences("roulette", 0).edit();
    }

    private Scene scene()
    {
        return roulette.getEngine().getScene();
    }

    private static void pass(double seconds)
    {
        // The Engine stub steps 0.016 s per 16 ms, so 15.1 s gives 943 ticks (15.088 s), enough
        // for all 15 countdown seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    private void tap(float x, float y)
    {
        // Sends down and up like a real tap; Container acts only on the down event.
        scene().onSceneTouchEvent(TouchEvent.obtain(x, y, MotionEvent.ACTION_DOWN, 0, null));
        scene().onSceneTouchEvent(TouchEvent.obtain(x, y, MotionEvent.ACTION_UP, 0, null));
    }

    private void pressBack()
    {
        roulette.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        roulette.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static boolean shows(Entity entity, String text)
    {
        for (int i = 0; i < entity.getChildCount(); i++)
        {
            // getText gives a CharSequence, hence contentEquals.
            if (entity.getChildByIndex(i) instanceof Text && text.contentEquals(((Text) entity.getChildByIndex(i)).getText()))
            {
                return true;
            }
        }
        return false;
    }

    private Container play()
    {
        start();
        // Assumes the play button is the menu scene's second child and the table is the game
        // scene's first child.
        Entity playButton = scene().getChildByIndex(1);
        tap(playButton.getX(), playButton.getY());
        return (Container) scene().getChildByIndex(0);
    }

    private Cell bet(Container table, String label)
    {
        // No bound: it stops at the matching label, or getChildByIndex throws once the children
        // run out.
        for (int i = 0; ; i++)
        {
            Entity cell = table.getChildByIndex(i);
            if (cell instanceof Cell && ((Cell) cell).label.equals(label))
            {
                // Cell positions are relative to the table, so they match scene coordinates only
                // while the table sits at 0.
                tap(cell.getX(), cell.getY());
                return (Cell) cell;
            }
        }
    }

    @Test
    public void startsOnTheMenuWithTheStoredBalanceAndMusicOnlyWhenSoundIsOn()
    {
        store().putInt("totalAmount", 1234).commit();
        start();
        assertTrue(scene() instanceof MenuScene);
        assertTrue(shows(scene(), "$ 1234"));
        assertTrue(roulette.mAudioManager.gameBgMusic.isPlaying());

        store().putBoolean("soundEnable", false).commit();
        // Starting again re-reads the preferences, now with sound off.
        start();
        assertFalse(roulette.mAudioManager.gameBgMusic.isPlaying());
    }

    @Test
    public void playOpensTheTableWithACellForEachNumber()
    {
        Container table = play();
        assertEquals(3, scene().getUserData());
        for (int n = 0; n <= 36; n++)
        {
            assertArrayEquals(new int[] {n}, bet(table, "" + n).numbers);
        }
    }

    @Test
    public void chipsRaiseTheBetUntilTheLimitOrTheBalanceOpensItsDialog()
    {
        Container table = play();
        bet(table, "RED");
        assertEquals(1, table.getChipsList().size());
        assertEquals(100, table.betAmount);
        // Nine more chips reach the 1000 limit; the tenth would make 1100, so it opens the dialog
        // and the count stays 10.
        for (int i = 0; i < 10; i++)
        {
            bet(table, "RED");
        }
        assertTrue(scene().getChildScene() instanceof BetLimitExceedsDialogBox);
        assertEquals(10, table.getChipsList().size());
        tap(512, 275);
        assertNull(scene().getChildScene());

        // With 250, chips at 100 and 200 pass, and the third (300) opens the balance dialog.
        store().putInt("totalAmount", 250).commit();
        table = play();
        for (int i = 0; i < 3; i++)
        {
            bet(table, "RED");
        }
        assertTrue(scene().getChildScene() instanceof InsufficeintBalanceDialog);
        assertEquals(200, table.betAmount);
        tap(512, 275);
        assertNull(scene().getChildScene());
    }

    @Test
    public void roundConfirmsTheBetPaysCoveredChipsByTheirOddsAndBackShowsTheBalance()
    {
        // This seed draws 14 first: red, in the second dozen.
        Random.random = new java.util.Random(28);
        Container table = play();
        pass(15.1);
        // With nothing bet, the first countdown opens the confirm dialog showing $ 0; tapping
        // 612,250 closes it, and the next assertions rely on the countdown running again.
        assertTrue(shows(scene().getChildScene(), "$ 0"));
        tap(612, 250);
        assertNull(scene().getChildScene());

        for (String label : new String[] {"14", "15", "2ND 12", "1ST 12", "RED", "BLACK"})
        {
            bet(table, label);
        }
        pass(15.1);
        assertTrue(scene().getChildScene() instanceof ConfirmSpinDialogBox);
        assertTrue(shows(scene().getChildScene(), "$ 600"));
        // Tapping 412,250 starts the round. 5.5 s covers the 4 s spin and the 1 s slide back, so
        // the table is at 0 again.
        tap(412, 250);
        pass(5.5);
        // 5000 - 600 bet + 100 x 36 on 14 + 100 x 3 on the dozen + 100 x 2 on red.
        assertEquals(8500, roulette.mDataManager.getTotalAmount());
        assertTrue(shows(table, "NUMBER 14"));
        assertEquals(0, table.getChipsList().size());
        assertEquals(0, table.betAmount);
        assertEquals(0, table.getX(), 0);
        // A new 15-second countdown starts after settlement.
        pass(15.1);
        assertTrue(scene().getChildScene() instanceof ConfirmSpinDialogBox);

        // The first back returns to the menu, which shows the new balance; the second, on the
        // menu, finishes the activity.
        pressBack();
        assertTrue(shows(scene(), "$ 8500"));
        pressBack();
        assertTrue(roulette.isFinishing());
    }
}
