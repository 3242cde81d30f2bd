/*
 * Small back button actor that draws one of two interface atlas regions, chosen by state. Callers
 * set state to change how it looks.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.utils.Assets;

public class ButtonBackSmall extends Actor {
    private TextureAtlas interfaceb;

    TextureRegion button;
    TextureRegion buttonA;

    Alias game;

    public Boolean state;

    public String answer;

    /**
     * The interface atlas must already be loaded in Assets.manager. The bounds are taken from the
     * back2 region.
     */
    public ButtonBackSmall(Alias game) {
        this.game = game;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }

        state = false;
        button = new TextureRegion(interfaceb.findRegion("back"));
        buttonA = new TextureRegion(interfaceb.findRegion("back2"));
        this.setBounds(0, 0, buttonA.getRegionWidth(), buttonA.getRegionHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The mapping runs opposite to the other buttons: state false draws back2, and true draws
        // back.
        if (!state)
            batch.draw(buttonA, getX(), getY());
        if (state)
            batch.draw(button, getX(), getY());


    }


    @Override
    public void act(float delta) {

        super.act(delta);
    }


}
