/*
 * Word card actor that draws a top strip and the card background from the interface atlas, plus
 * the current word in the brown font. The word is set through newWord. How high the strip sits
 * above the card depends on the real window height.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.utils.Assets;

public class GameScreenBlockButton extends Actor {
    private TextureAtlas interfaceb;

    TextureRegion cardsback;
    TextureRegion up;

    String word;

    Alias game;

    /**
     * The interface atlas must be loaded first. The bounds follow the block1-2 card region.
     */
    public GameScreenBlockButton(Alias game) {
        this.game = game;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        cardsback = new TextureRegion(interfaceb.findRegion("block1-2"));
        this.setBounds(0, 0, cardsback.getRegionWidth(), cardsback.getRegionHeight());
        word = "";
        up = new TextureRegion(interfaceb.findRegion("upblock"));

    }

    public void newWord(String word) {
        this.word = word;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // In a window exactly 854 pixels tall the strip goes 492 above the card; at any other
        // height it goes 440 above.
        if (Gdx.graphics.getHeight() == 854) {
            batch.draw(up, getX(), getY() + 492);
        } else {
            batch.draw(up, getX(), getY() + 440);
        }

        // The card is drawn after the strip, so it covers any overlap. The word then goes in a
        // centred box 360 wide, 65 right and 60 up from the actor's origin.
        batch.draw(cardsback, getX(), getY());
        game.gameSettings.fontBrown.draw(batch, word, 65 + getX(), 60 + getY(), 360, Align.center, true);

    }


    @Override
    public void act(float delta) {

        super.act(delta);
    }


}
