/*
 * Button actor for the error side. It draws errorbut or errorbutpress from the interface atlas
 * according to state, then prints its label with the public score appended. Callers change score
 * and state directly, and draw reads both on every frame.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.utils.Assets;

public class ButtonFalse extends Actor {
    private TextureAtlas interfaceb;

    TextureRegion button;
    TextureRegion buttonA;

    Alias game;

    public Boolean state;

    public String answer;

    public int score = 0;

    public BitmapFont fontH;

    /**
     * atlas/interface.pack must be loaded in Assets.manager first. The bounds come from the
     * pressed region.
     */
    public ButtonFalse(Alias game, String answer) {
        this.game = game;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        this.answer = answer;
        state = false;
        button = new TextureRegion(interfaceb.findRegion("errorbut"));
        buttonA = new TextureRegion(interfaceb.findRegion("errorbutpress"));
        this.setBounds(0, 0, buttonA.getRegionWidth(), buttonA.getRegionHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!state)
            batch.draw(button, getX(), getY());
        if (state)
            batch.draw(buttonA, getX(), getY());
        // The label is answer with score appended, so answer "A: " and score 4 reads "A: 4". The
        // centred box is 360 wide and starts 60 left of the actor and 30 up.
        game.gameSettings.fontH.draw(batch, answer + score, -60 + getX(), 30 + getY(), 360, Align.center, true);

    }


    @Override
    public void act(float delta) {

        super.act(delta);
    }


}
