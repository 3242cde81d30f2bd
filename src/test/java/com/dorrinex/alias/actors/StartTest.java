/*
 * Starts the game through its desktop launcher and checks the first screen it reaches. That screen
 * should be the language screen, with the interface atlas loaded, the English bundle as the
 * default, the interstitial hook's name printed, and two flags and the logo animating in.
 */
package com.dorrinex.alias.actors;

import com.dorrinex.alias.Alias;
import com.dorrinex.alias.Play;
import com.dorrinex.alias.screen.DorriNex;
import com.dorrinex.alias.utils.Assets;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest {

    @Test
    public void theLauncherOpensTheLanguageScreenWhoseFlagsRiseUnderTheLogo() throws Exception {
        Alias game = Play.start();

        assertTrue(Play.screen() instanceof DorriNex);
        assertTrue(Assets.manager.isLoaded("atlas/interface.pack"));
        assertEquals("eng", game.myBundle.getLocale().getISO3Language());
        // Play captures standard output before the launch, so a line printed while the first
        // screen opens is already in the buffer.
        assertTrue(Play.printed.toString().contains("showOrLoadInterstital()"));
        List<ButtonLang> flags = Play.actors(ButtonLang.class);
        assertEquals(2, flags.size());
        // The flags wait below the window for 2.5 s, then rise into it.
        assertFalse(Play.call(() -> Play.visible(flags.get(0))));
        // The 6 s limit covers the 2.5 s wait plus the rise, and both flags must end up inside the
        // window.
        Play.until(() -> Play.visible(flags.get(0)) && Play.visible(flags.get(1)), 6);
        // The logo plays its 120 frames once and then keeps the last.
        AnimLogo logo = Play.actors(AnimLogo.class).get(0);
        // The until loop reads state on the game's thread between frames.
        Play.until(() -> logo.state, 6);
    }
}
