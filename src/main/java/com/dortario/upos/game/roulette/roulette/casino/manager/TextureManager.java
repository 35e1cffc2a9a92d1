/*
 * Loads every image region from the gfx asset folder and one bold font at construction. The
 * activity builds a single instance and passes it to each scene, and Container reads the chip and
 * wheel regions and the font from its public fields. A failed load throws IOException out of the
 * constructor, so no partly filled instance is returned.
 */
package com.dortario.upos.game.roulette.roulette.casino.manager;

import android.graphics.Typeface;

import com.dortario.upos.game.roulette.roulette.casino.roulette.Roulette;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;

import java.io.IOException;

public class TextureManager
{
    public TextureRegion menuBgRegion;
    public TextureRegion textBoxLblRegion;
    public TextureRegion playGameBtnRegion;
    public TextureRegion dialogBg;
    public TextureRegion okBtnRegion;
    public TextureRegion cancelButtonRegion;
    public TextureRegion semiTransparentBgRegion;
    public TextureRegion betLimitExceedLabelRegion;
    public TextureRegion insufficientBalanceLblRegion;
    public TextureRegion betConfirmationLblRegion;
    public TextureRegion yourBetRegion;
    public TextureRegion chipRegion;
    public TextureRegion wheelRegion;
    public Font selectNumberFont;

    /**
     * Must be set before the first loadRegion call, since loadRegion reads the assets through it.
     */
    private Roulette roulette;

    public TextureManager(Roulette roulette) throws IOException
    {
        this.roulette = roulette;
        menuBgRegion = loadRegion("menu_bg.png");
        textBoxLblRegion = loadRegion("text_box_lbl.png");
        playGameBtnRegion = loadRegion("play_game_btn.png");
        dialogBg = loadRegion("dialog_bg.png");
        okBtnRegion = loadRegion("ok_btn.png");
        cancelButtonRegion = loadRegion("cancel_btn.png");
        semiTransparentBgRegion = loadRegion("semi_transparent_bg.png");
        betLimitExceedLabelRegion = loadRegion("bet_limit_exceed_lbl.png");
        insufficientBalanceLblRegion = loadRegion("insufficient_balance_lbl.png");
        betConfirmationLblRegion = loadRegion("bet_confirmation_lbl.png");
        yourBetRegion = loadRegion("your_bet.png");
        chipRegion = loadRegion("chip.png");
        wheelRegion = loadRegion("wheel.png");

        // Default bold typeface at size 28, used for the cell labels, the countdown and the result
        // text.
        selectNumberFont = new Font(Typeface.DEFAULT_BOLD, 28);
    }

    private TextureRegion loadRegion(String file) throws IOException
    {
        // Every name is looked up under gfx/, so "chip.png" loads "gfx/chip.png".
        return TextureRegionFactory.createFromAsset(roulette.getAssets(), "gfx/" + file);
    }
}
