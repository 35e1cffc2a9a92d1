/*
 * Static sound flag checked before click sounds, and the "$ " amount format.
 */
package com.dortario.upos.game.roulette.roulette.casino.manager;

public class GameManager
{
    public static boolean isSoundEnable;

    public static String getStringAmount(int amount)
    {
        return "$ " + amount;
    }
}
