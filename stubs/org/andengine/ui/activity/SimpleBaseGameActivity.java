package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.io.IOException;

/** AndEngine stand-in (stubs/): the manifest sets the landscape full screen; onCreate makes the engine, resources and first scene. */
public abstract class SimpleBaseGameActivity extends Activity
{
    protected Engine mEngine;

    protected abstract void onCreateResources() throws IOException;

    protected abstract Scene onCreateScene();

    @Override
    protected void onCreate(Bundle pSavedInstanceState)
    {
        super.onCreate(pSavedInstanceState);
        // The engine, resources and scene are all made synchronously here, whereas AndEngine
        // creates them later, once the GL surface exists.
        mEngine = new Engine();
        try
        {
            onCreateResources();
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Cannot load the game's resources", e);
        }
        mEngine.setScene(onCreateScene());
    }

    public Engine getEngine()
    {
        return mEngine;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager()
    {
        return mEngine.getVertexBufferObjectManager();
    }

    public void runOnUpdateThread(Runnable pRunnable)
    {
        mEngine.runOnUpdateThread(pRunnable);
    }
}
