/*
 * Holds a public static, non-final one-entry array of Android market search URIs, each querying by
 * publisher.
 */
package com.dortario.upos.game.roulette.roulette.casino.utils;

public class DownloadApps {

	public static String links[] = {"market://search?q=pub:Sample+Studio"};
	
}
