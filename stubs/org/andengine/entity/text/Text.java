package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** AndEngine stand-in (stubs/): refuses a text longer than its capacity. */
public class Text extends Entity
{
    private final int mCharactersMaximum;
    private CharSequence mText;

    public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager)
    {
        this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
    }

    public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager)
    {
        // Width and height stay zero because no font is measured, while AndEngine sizes a Text
        // from its font.
        super(pX, pY, 0, 0);
        mCharactersMaximum = pCharactersMaximum;
        setText(pText);
    }

    public CharSequence getText()
    {
        return mText;
    }

    public void setText(CharSequence pText)
    {
        if (pText.length() > mCharactersMaximum)
        {
            throw new IllegalArgumentException("More than " + mCharactersMaximum + " characters: " + pText);
        }
        mText = pText;
    }
}
