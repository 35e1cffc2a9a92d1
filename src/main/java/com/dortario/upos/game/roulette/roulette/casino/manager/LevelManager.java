/*
 * Reads an XML asset with a pull parser and turns each opening cell tag into a Cell. The numbers
 * attribute is required and comma-separated, and x and y are required. Width and height default to
 * 60, and the label defaults to the first number. Any failure while opening or parsing the asset
 * comes out as an IllegalStateException naming the path.
 */
package com.dortario.upos.game.roulette.roulette.casino.manager;

import android.util.Xml;

import com.dortario.upos.game.roulette.roulette.casino.game.Cell;
import com.dortario.upos.game.roulette.roulette.casino.roulette.Roulette;
import com.dortario.upos.game.roulette.roulette.casino.scenes.GameScene;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the table layout: each cell's centre, size, numbers and label. A straight-up spot needs
 * only its centre and number: it is 60 x 60 and labelled with its number.
 */
public class LevelManager
{
    private Roulette roulette;

    public LevelManager(GameScene gameScene, Roulette roulette)
    {
        this.roulette = roulette;
    }

    public ArrayList<Cell> loadLevel(String path)
    {
        ArrayList<Cell> cells = new ArrayList<Cell>();
        // try-with-resources closes the asset stream on success and on failure.
        try (InputStream in = roulette.getAssets().open(path))
        {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            while (parser.next() != XmlPullParser.END_DOCUMENT)
            {
                // Also checking START_TAG keeps the closing tag of the same element, which has the
                // same name, from adding a second cell.
                if ("cell".equals(parser.getName()) && parser.getEventType() == XmlPullParser.START_TAG)
                {
                    // A missing numbers attribute gives null here, and split then throws. Values
                    // must be plain integers: "1,2,3" gives [1, 2, 3], while "1, 2" fails in
                    // parseInt because of the space.
                    String[] values = parser.getAttributeValue(null, "numbers").split(",");
                    int[] numbers = new int[values.length];
                    for (int i = 0; i < values.length; i++)
                    {
                        numbers[i] = Integer.parseInt(values[i]);
                    }
                    // For numbers="17" with no label, the label is "17". A missing x or y reaches
                    // parseFloat as null, which throws.
                    cells.add(new Cell(attribute(parser, "label", values[0]), Float.parseFloat(attribute(parser, "x", null)), Float.parseFloat(attribute(parser, "y", null)),
                            Float.parseFloat(attribute(parser, "w", "60")), Float.parseFloat(attribute(parser, "h", "60")), numbers, roulette.getVertexBufferObjectManager()));
                }
            }
        }
        catch (Exception e)
        {
            // Catches every exception, including parse errors, and keeps the cause.
            throw new IllegalStateException("Cannot read the table layout " + path, e);
        }
        return cells;
    }

    private static String attribute(XmlPullParser parser, String name, String fallback)
    {
        String value = parser.getAttributeValue(null, name);
        return value != null ? value : fallback;
    }
}
