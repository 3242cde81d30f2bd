/*
 * Result panel for a team's turn: it holds a word and counts of right and wrong answers, set
 * through its three setters. Each draw paints a header strip, the card back, check and cross icons
 * and two small blocks, then writes the header text, the right count, their difference, the wrong
 * count and the word. Values change only when a setter is called, and the counts start at zero.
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

public class ResultScreenFirst extends Actor {
    TextureRegion block;
    TextureRegion cardsback;
    Alias game;
    String word;
    int ctrue;
    int cfalse;
    private TextureAtlas interfaceb;
    TextureRegion up;
    TextureRegion checkgreensmall;
    TextureRegion crosssmall;
    public ResultScreenFirst (Alias game){
        this.game=game;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        block=new TextureRegion(interfaceb.findRegion("block"));
        cardsback=new TextureRegion(interfaceb.findRegion("block1-2"));
        // Bounds come from the card back only, so the header strip above and the word below lie
        // outside the actor's touch area.
        setBounds(0,0,cardsback.getRegionWidth(), cardsback.getRegionHeight());
        word="";
        up=new TextureRegion(interfaceb.findRegion("upblock"));
        checkgreensmall=new TextureRegion(interfaceb.findRegion("checkgreensmall"));
        crosssmall=new TextureRegion(interfaceb.findRegion("cross"));

    }
    //New word
    public void newWord (String word){
        this.word=word;
    }
    //New true count
    public void newTrue (int ctrue){
        this.ctrue=ctrue;

    }
    //New false count
    public void newFalse (int cfalse){
        this.cfalse=cfalse;

    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The header strip sits 30 units higher only when the window is exactly 854 pixels tall;
        // every other height uses an offset of 400.
        if(Gdx.graphics.getHeight()==854){
            batch.draw(up,getX(), getY()+430);
        }else{
            batch.draw(up,getX(), getY()+400);
        }

        batch.draw(cardsback,getX(), getY());
        batch.draw(checkgreensmall,getX()+60, getY()+30);
        batch.draw(block,getX()+130, getY()-1);
        batch.draw(block,getX()+330, getY()-1);
        batch.draw(crosssmall,getX()+420, getY()+24);
        game.gameSettings.fontBrown.draw(batch, game.myBundle.get("resultTeam"), getX()+60, 260+getY(), 360, Align.center,true);
        game.gameSettings.fontBrown.draw(batch,""+ctrue, -150+getX(), getY()+60,360,Align.center,true);
        // The middle figure is right minus wrong: 7 and 2 show 5, and 2 and 5 show -3.
        game.gameSettings.fontBrown.draw(batch,(ctrue-cfalse)+"",50+getX(), getY()+60,360,Align.center,true);
        game.gameSettings.fontBrown.draw(batch, ""+cfalse, 210+getX(), getY()+60, 360, Align.center,true);
        // The word is written 70 units below the actor's origin, beneath the card back.
        game.gameSettings.fontBrown.draw(batch, word, getX()+60, getY()-70, 360, Align.center,true);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }


}
