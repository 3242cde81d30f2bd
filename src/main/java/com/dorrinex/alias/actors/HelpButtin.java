/*
 * Text button actor that draws an idle or a pressed region from the interface atlas and centres
 * its label on top. Callers flip the public state flag to show the pressed look. The actor adds no
 * input handling of its own.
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

public class HelpButtin extends Actor {
    private TextureAtlas interfaceb;

    TextureRegion button;
    TextureRegion buttonA;

    Alias game;

    public Boolean state;

    public String answer;

    public BitmapFont fontH;

    /**
     * atlas/interface.pack must already be loaded in Assets.manager, or findRegion is called on
     * null. The bounds come from the pressed region.
     */
    public HelpButtin(Alias game, String answer) {
        this.game = game;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        this.answer = answer;
        state = false;
        button = new TextureRegion(interfaceb.findRegion("button"));
        buttonA = new TextureRegion(interfaceb.findRegion("buttonpress"));
        this.setBounds(0, 0, buttonA.getRegionWidth(), buttonA.getRegionHeight());

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!state)
            batch.draw(button, getX(), getY());
        if (state)
            batch.draw(buttonA, getX(), getY());
        // The label uses the shared fontH from game.gameSettings, wrapped in a centred box 360
        // wide that starts 65 right of and 65 above the actor's origin.
        game.gameSettings.fontH.draw(batch, answer, getX() + 65, 65 + getY(), 360, Align.center, true);

    }


    @Override
    public void act(float delta) {

        super.act(delta);
    }


}
