/*
 * Reads and writes the private "roulette" preferences, which the test fills directly before
 * starting.
 */
package com.dortario.upos.game.roulette.roulette.casino.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's stored data: the sound flag and the balance.
 */
public class DataManager
{
    private SharedPreferences mPreferences;

    public DataManager(Context context)
    {
        mPreferences = context.getSharedPreferences("roulette", Context.MODE_PRIVATE);
    }

    public boolean isSoundEnable()
    {
        // Defaults to on when unset; nothing here writes this key.
        return mPreferences.getBoolean("soundEnable", true);
    }

    public int getTotalAmount()
    {
        // A new player starts with 5000.
        return mPreferences.getInt("totalAmount", 5000);
    }

    public void setTotalAmount(int amount)
    {
        // apply() writes to disk in the background, but the next getTotalAmount already sees the
        // new value.
        mPreferences.edit().putInt("totalAmount", amount).apply();
    }
}
