/*
 * Builds the main game scene. It loads the table's cells from an XML level file through
 * LevelManager and hands that list, with the texture, audio and data managers, to a Container that
 * it attaches as a child. It also offers showDialogbox, which posts a native Android alert about
 * insufficient balance onto the UI thread.
 */
package com.dortario.upos.game.roulette.roulette.casino.scenes;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dortario.upos.game.roulette.roulette.casino.game.Cell;
import com.dortario.upos.game.roulette.roulette.casino.game.Container;
import com.dortario.upos.game.roulette.roulette.casino.manager.AudioManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.DataManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.LevelManager;
import com.dortario.upos.game.roulette.roulette.casino.manager.TextureManager;
import com.dortario.upos.game.roulette.roulette.casino.roulette.Roulette;

import java.util.ArrayList;

public class GameScene extends BaseScene
{
    private Container mContainer;
    private AudioManager mAudioManager;
    private DataManager mDataManager;

    public GameScene(TextureManager mTextureManager, AudioManager mAudioManager, DataManager mDataManager, Roulette roulette)
    {
        super(mTextureManager, roulette);

        this.mAudioManager = mAudioManager;
        this.mDataManager = mDataManager;
        loadInitialData();
        // In AndEngine, front-to-back traversal checks touch areas starting from the last
        // registered, so the areas registered latest get a touch first.
        setOnAreaTouchTraversalFrontToBack();
    }

    private void loadInitialData()
    {
        // Tag 3 is the same number MenuScene passes to roulette.setScene when Play is released.
        setUserData(3);

        LevelManager levelManager = new LevelManager(this, roulette);
        // The Container below is built from the cell list read at this asset path.
        ArrayList<Cell> list = levelManager.loadLevel("game/xml/cells.xml");
        mContainer = new Container(list, mTextureManager, mAudioManager, mDataManager, roulette, this);
        attachChild(mContainer);
    }

    public void showDialogbox()
    {
        // Android dialogs must be built and shown on the UI thread, so the whole construction is
        // posted there.
        roulette.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The local is final so the button listener below can reach it and cancel the
                // dialog.
                final AlertDialog alertDialog = new AlertDialog.Builder(roulette).create();
                alertDialog.setTitle("Insufficient Balance");
                alertDialog.setMessage("You don't have sufficient balance to make this bet.");
                // The only button just cancels the dialog; nothing else about the bet changes
                // here.
                alertDialog.setButton("OK", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        alertDialog.cancel();
                    }
                });
                alertDialog.show();
            }
        });
    }
}
