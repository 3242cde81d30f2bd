package com.dorrinex.alias.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

/**
 * Fonts shared by every actor. fontH is white, for buttons, headers and the dark overlay;
 * fontBrown is for text on the light blocks; fontHBrown is the large timer figure.
 */
public class GameSettings {

    public BitmapFont fontH;
    public BitmapFont fontBrown;
    public BitmapFont fontHBrown;

    public GameSettings() {
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/DejaVuSans.ttf"));
        Color brown = new Color(0.4f, 0.22f, 0.08f, 1);
        fontH = font(generator, 28, Color.WHITE);
        fontBrown = font(generator, 24, brown);
        fontHBrown = font(generator, 64, brown);
        generator.dispose();
    }

    private BitmapFont font(FreeTypeFontGenerator generator, int size, Color color) {
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = size;
        parameter.color = color;
        // Latin from the default set, plus Cyrillic for the Russian texts and words.
        parameter.characters = FreeTypeFontGenerator.DEFAULT_CHARS
                + "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
        return generator.generateFont(parameter);
    }
}
