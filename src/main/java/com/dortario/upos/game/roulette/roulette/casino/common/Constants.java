/*
 * Camera width and height that the wheel and result text are placed against.
 */
package com.dortario.upos.game.roulette.roulette.casino.common;

public class Constants
{
    public static final int CAMERA_WIDTH = 1024;
    public static final int CAMERA_HEIGHT = 600;
}
