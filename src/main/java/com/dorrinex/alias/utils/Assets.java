package com.dorrinex.alias.utils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Shared asset manager. Load() only queues the interface atlas; callers run update() until it is
 * loaded.
 */
public class Assets {

    public static AssetManager manager = new AssetManager();

    public static void Load() {
        manager.load("atlas/interface.pack", TextureAtlas.class);
    }
}
