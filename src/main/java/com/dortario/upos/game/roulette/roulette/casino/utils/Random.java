/*
 * Shares one static java.util.Random across callers, seeded once from the current time in
 * milliseconds.
 */
package com.dortario.upos.game.roulette.roulette.casino.utils;

import java.util.Date;

public class Random {

	public static java.util.Random random = new java.util.Random(new Date().getTime());
	
}
