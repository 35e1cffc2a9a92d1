package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** AndEngine stand-in (stubs/): plays nothing, but a missing asset fails. */
public class Sound
{
    public Sound(Context pContext, String pAssetPath) throws IOException
    {
        pContext.getAssets().open(pAssetPath).close();
    }

    public void play()
    {
    }
}
