package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/** AndEngine stand-in (stubs/): plays nothing, but a missing asset fails. */
public class Music
{
    private boolean mPlaying;

    public Music(Context pContext, String pAssetPath) throws IOException
    {
        pContext.getAssets().open(pAssetPath).close();
    }

    public boolean isPlaying()
    {
        return mPlaying;
    }

    public void play()
    {
        mPlaying = true;
    }
}
