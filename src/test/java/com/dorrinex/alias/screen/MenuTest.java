/*
 * Checks the main menu and the screens it leads to, in one game started in English for the whole
 * class. Because the game is shared, each test shows a fresh screen first instead of relying on
 * where the last test stopped. Menu buttons are found by their drawn label. A proxy around Gdx.net
 * records the link the menu opens. The captured output and the managed-texture count reveal hook
 * calls and leftover textures.
 */
package com.dorrinex.alias.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.Play;
import com.dorrinex.alias.utils.Assets;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class MenuTest {

    static Alias game;

    @BeforeClass
    public static void start() throws Exception {
        game = Play.startIn(1);
    }

    @Test
    public void eachFlagOpensTheMenuInItsLanguage() throws Exception {
        // chooseLanguage waits for the flags of a language screen, so a new one is shown each
        // time; flag 0 switches the bundle to Russian and flag 1 back to English.
        Play.show(() -> new DorriNex(game));
        Play.chooseLanguage(0);
        assertEquals("rus", game.myBundle.getLocale().getISO3Language());
        Play.untilShown("Новая игра");
        assertReadable();

        Play.show(() -> new DorriNex(game));
        Play.chooseLanguage(1);
        assertEquals("eng", game.myBundle.getLocale().getISO3Language());
        Play.untilShown("New game");
        assertReadable();
    }

    /**
     * Every character drawn in the last frame must be whitespace or a glyph held by both the
     * header and the brown font. Any text outside the default and Cyrillic sets those fonts were
     * built with fails here.
     */
    private static void assertReadable() throws Exception {
        for (String text : Play.shown()) {
            for (char c : text.toCharArray()) {
                for (BitmapFont font : new BitmapFont[]{game.gameSettings.fontH, game.gameSettings.fontBrown}) {
                    assertTrue("no glyph " + c, Character.isWhitespace(c) || font.getData().hasGlyph(c));
                }
            }
        }
    }

    @Test
    public void theMenuOpensSettingsRulesAndThePatreonPage() throws Exception {
        int hooks = hooks();
        Play.show(() -> new MainScreen(game));
        // Showing the menu must print the hook's name exactly once more; counting occurrences
        // copes with the prints already made at launch.
        assertEquals(hooks + 1, hooks());

        Play.touch(Play.button("New game"));
        Play.until(() -> game.getScreen() instanceof StartSettingsScreen, 3);
        // Leaving the menu leaves the game's shared assets loaded.
        assertTrue(Assets.manager.isLoaded("atlas/interface.pack"));
        Play.show(() -> new MainScreen(game));
        Play.touch(Play.button("Rules"));
        Play.until(() -> game.getScreen() instanceof RulesScreen, 3);

        MainScreen menu = Play.show(() -> new MainScreen(game));
        Net net = Gdx.net;
        String[] opened = new String[1];
        // The proxy forwards every call to the real Net and only notes the argument given to
        // openURI.
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class[]{Net.class}, (proxy, method, args) -> {
            if (method.getName().equals("openURI")) opened[0] = (String) args[0];
            return method.invoke(net, args);
        });
        Play.touch(Play.button("Patreon"));
        Play.until(() -> opened[0] != null, 3);
        assertTrue(opened[0].startsWith("https://"));
        // Opening the link keeps the menu: the current screen is still the object built above.
        assertSame(menu, Play.screen());
    }

    /** How often the interstitial hook has printed its name. */
    private static int hooks() {
        // The limit -1 keeps trailing empty pieces, so n occurrences give n + 1 pieces even when
        // the name ends the output; for example, "a X b X" split on X gives "a ", " b " and "",
        // which is 3 pieces and 2 hooks.
        return Play.printed.toString().split("showOrLoadInterstital\\(\\)", -1).length - 1;
    }

    @Test
    public void theRulesShowTheBundlesTextAndTheirButtonGoesBack() throws Exception {
        Play.show(() -> new MainScreen(game));
        // The count is read on the game's thread before the rules screen opens, and it must be the
        // same once the menu is back. Textures the rules screen creates must therefore be disposed
        // by then.
        int textures = Play.call(Texture::getNumManagedTextures);
        Play.touch(Play.button(game.myBundle.get("menuRules")));
        Play.until(() -> game.getScreen() instanceof RulesScreen, 3);

        // The first Label on the stage is taken as the rules text.
        Label text = Play.actors(Label.class).get(0);
        assertTrue(text.getParent() instanceof ScrollPane);
        // The pane clips the text, so its top must be inside the 800-high world.
        assertTrue(text.getParent().getTop() <= Alias.V_HEIGHT);
        assertEquals(game.myBundle.get("Rules"), text.getText().toString());
        // The back button is looked up by this fixed Russian label even though the game runs in
        // English.
        Play.touch(Play.button("Назад"));
        Play.until(() -> game.getScreen() instanceof MainScreen, 3);
        assertEquals(textures, (int) Play.call(Texture::getNumManagedTextures));
    }
}
