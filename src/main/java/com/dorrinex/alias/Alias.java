/*
 * Sets up the libGDX game. create blocks until every queued asset in Assets.manager has loaded,
 * then builds the English text bundle, the shared GameSettings, the three screens and looping
 * music, and opens the DorriNex screen first. Screens and actors reach the shared fonts, texts and
 * interstitial hook through the public fields of this object. dispose frees the music and the
 * asset manager after the base class cleanup.
 */
package com.dorrinex.alias;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.I18NBundle;
import com.dorrinex.alias.screen.MainScreen;
import com.dorrinex.alias.screen.DorriNex;
import com.dorrinex.alias.screen.StartSettingsScreen;
import com.dorrinex.alias.utils.Assets;
import com.dorrinex.alias.utils.GameSettings;

import java.util.Locale;

public class Alias extends Game{

	public static final int V_WIDTH = 480;
	public static final int V_HEIGHT = 800;

	public GameSettings gameSettings;
	public AssetManager manager;

	public ActionResolver actionResolver;

	public StartSettingsScreen startSettingsScreen;
	public MainScreen mainScreen;
	DorriNex dorrinex;

	public Locale locale;
	public I18NBundle myBundle;

	public Music music;

	/**
	 * The platform launcher passes in the resolver, so each platform supplies its own interstitial
	 * behaviour.
	 */
	public Alias(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		Assets.Load();
		// Load all assets synchronously, printing progress
		while (!Assets.manager.update()) {
			System.out.println(Assets.manager.getProgress() * 100 + "%");
		}

		FileHandle baseFileHandle = Gdx.files.internal("i18n/MyBundle");
		locale = new Locale("en");
		myBundle = I18NBundle.createBundle(baseFileHandle, locale);

		gameSettings = new GameSettings();

		// Screens are built only after loading has finished, because actors in this package fetch
		// the interface atlas from Assets.manager in their constructors.
		startSettingsScreen = new StartSettingsScreen(this);
		mainScreen = new MainScreen(this);
		dorrinex = new DorriNex(this);

		music = Gdx.audio.newMusic(Gdx.files.internal("sound/music.mp3"));
		// Looping is set here, but playback is not started in this class.
		music.setLooping(true);

		setScreen(dorrinex);
	}

	@Override
	public void render () {
		super.render();
	}

	@Override
	public void dispose() {
		super.dispose();
		music.dispose();
		Assets.manager.dispose();
	}

}
