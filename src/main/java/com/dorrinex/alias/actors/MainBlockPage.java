/*
 * Scene2d actor that paints the "block1" panel from the interface atlas and writes the localized
 * "menuPlayTheA" text over it in the brown font from the game's settings.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.utils.Assets;

public class MainBlockPage extends Actor {
    TextureRegion block;
    Alias game;
    private TextureAtlas interfaceb;
    public MainBlockPage(Alias game){
        this.game=game;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        block=new TextureRegion(interfaceb.findRegion("block1"));
        setBounds(0,0,block.getRegionWidth(), block.getRegionHeight());
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
            batch.draw(block,getX(), getY());
           // The text starts 65 units right of and 65 units above the actor's origin, wraps at 360
           // units and is centred in that width.
           game.gameSettings.fontBrown.draw(batch,game.myBundle.get("menuPlayTheA"),getX()+65, 65+getY(),360, Align.center,true);


    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
