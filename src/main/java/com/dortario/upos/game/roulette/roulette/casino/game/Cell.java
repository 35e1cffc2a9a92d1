package com.dortario.upos.game.roulette.roulette.casino.game;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * One spot of the betting table, in its place and size, with the numbers that a chip on it covers.
 */
public class Cell extends Rectangle
{
    public final String label;
    public final int[] numbers;

    public Cell(String label, float x, float y, float width, float height, int[] numbers, VertexBufferObjectManager vertexBufferObjectManager)
    {
        super(x, y, width, height, vertexBufferObjectManager);
        this.label = label;
        this.numbers = numbers;
    }

    public boolean covers(int number)
    {
        for (int n : numbers)
        {
            if (n == number)
            {
                return true;
            }
        }
        return false;
    }
}
