/*
 * Draws the "logo" region from the interface atlas at the actor's position, and sizes the actor to
 * that region so layout and hit tests match the image.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.utils.Assets;

public class Logo extends Actor {
    TextureRegion logo;
    private TextureAtlas interfaceb;
    public Logo(Alias game){
        // The atlas must already be loaded through Assets, because the region lookup below reads
        // this field with no fallback.
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        logo=new TextureRegion(interfaceb.findRegion("logo"));
        setBounds(0,0,logo.getRegionWidth(), logo.getRegionHeight());
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
            batch.draw(logo,getX(), getY());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
