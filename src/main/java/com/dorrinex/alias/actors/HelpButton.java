/*
 * Question-mark icon actor built from the qgrey region of the interface atlas. The idle and
 * pressed regions are both qgrey, so flipping state does not change what is drawn.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.utils.Assets;

public class HelpButton extends Actor {
    private TextureAtlas interfaceb;

    TextureRegion button;
    TextureRegion buttonA;

    Alias game;

    public Boolean state;

    public String answer;

    public BitmapFont fontH;

    /**
     * atlas/interface.pack must be loaded in Assets.manager before construction. The bounds are
     * the size of the qgrey region.
     */
    public HelpButton(Alias game) {
        this.game = game;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }

        state = false;
        button = new TextureRegion(interfaceb.findRegion("qgrey"));
        buttonA = new TextureRegion(interfaceb.findRegion("qgrey"));
        this.setBounds(0, 0, buttonA.getRegionWidth(), buttonA.getRegionHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!state)
            batch.draw(button, getX(), getY());
        if (state)
            batch.draw(buttonA, getX(), getY());


    }


    @Override
    public void act(float delta) {

        super.act(delta);
    }


}
