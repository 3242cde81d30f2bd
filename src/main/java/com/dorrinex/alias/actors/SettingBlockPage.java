/*
 * Settings panel that stacks three "block1" panels 150 units apart under an "upblock" strip and
 * labels them, from bottom to top, with the word count, round time and round count. The three
 * public float fields hold the current values, start at 100, 60 and 3, and are replaced through
 * the setters. Draw reads them every frame, so a change shows on the next frame.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.utils.Assets;

public class SettingBlockPage extends Actor {
    TextureRegion block;
    Alias game;
    private TextureAtlas interfaceb;
    public float wordscount=100;
    public float time=60;
    public float roundcount=3;
    TextureRegion up;
    public SettingBlockPage(Alias game){
        this.game=game;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        block=new TextureRegion(interfaceb.findRegion("block1"));
        up=new TextureRegion(interfaceb.findRegion("upblock"));
        setBounds(0,0,block.getRegionWidth(), block.getRegionHeight());

    }
    //Change word count
    public void setWordCount (float word){
        wordscount=word;
    }
    //New timer
    public void setTime (float time){
        this.time=time;
    }
    //New round count
    public void setRoundcount(float roundcount){
        this.roundcount=roundcount;
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(block,getX(), getY());
        batch.draw(block,getX(), getY()+150);
        batch.draw(block,getX(), getY()+300);
        batch.draw(up,getX(), getY()+440);
        // Values are rounded only for display, so a stored 59.6 shows as 60 while the field keeps
        // 59.6.
        game.gameSettings.fontBrown.draw(batch, game.myBundle.get("countWords") + Math.round(wordscount), getX()+45, 80+getY(), 400, Align.center,true);
        // The time label adds a fixed unit suffix rather than a bundle string.
        game.gameSettings.fontBrown.draw(batch,game.myBundle.get("countTime") + Math.round(time) + " сек", getX()+45, 235+getY(),400,Align.center,true);
        game.gameSettings.fontBrown.draw(batch, game.myBundle.get("countRounds") + Math.round(roundcount), getX()+45, 390+getY(), 400, Align.center,true);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }


}
