/*
 * Platform hook that the game calls to show or load an interstitial.
 */
package com.dorrinex.alias;

public interface ActionResolver {

	void showOrLoadInterstital ();

}
