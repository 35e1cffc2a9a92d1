package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;

/** AndEngine stand-in (stubs/): ticks every 16 ms on the main looper. */
public class Engine implements Runnable
{
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private Scene mScene;

    public Engine()
    {
        mHandler.postDelayed(this, 16);
    }

    @Override
    public void run()
    {
        ArrayList<Runnable> runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
        mUpdateThreadRunnables.clear();
        for (Runnable runnable : runnables)
        {
            runnable.run();
        }
        if (mScene != null)
        {
            // Unlike AndEngine, which passes each frame's measured time on its own update thread,
            // this stub steps a fixed 0.016 s per 16 ms main-looper tick.
            mScene.onUpdate(0.016f);
        }
        mHandler.postDelayed(this, 16);
    }

    public void runOnUpdateThread(Runnable pRunnable)
    {
        mUpdateThreadRunnables.add(pRunnable);
    }

    public Scene getScene()
    {
        return mScene;
    }

    public void setScene(Scene pScene)
    {
        mScene = pScene;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager()
    {
        return mVertexBufferObjectManager;
    }
}
