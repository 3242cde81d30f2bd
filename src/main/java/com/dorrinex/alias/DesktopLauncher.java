package com.dorrinex.alias;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: runs the game in a window of the virtual screen size.
 */
public class DesktopLauncher {
    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Alias");
        config.setWindowedMode(Alias.V_WIDTH, Alias.V_HEIGHT);
        new Lwjgl3Application(new Alias(new ActionResolverDesktop()), config);
    }
}
