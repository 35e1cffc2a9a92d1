package org.andengine.opengl.texture.region;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** AndEngine stand-in (stubs/): a region gets its image's size. */
public class TextureRegionFactory
{
    public static TextureRegion createFromAsset(AssetManager pAssetManager, String pAssetPath) throws IOException
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pAssetManager.open(pAssetPath))
        {
            BitmapFactory.decodeStream(in, null, options);
        }
        // Reads only the image's bounds, so no texture is loaded; an unreadable image gives -1
        // sizes.
        return new TextureRegion(options.outWidth, options.outHeight);
    }
}
