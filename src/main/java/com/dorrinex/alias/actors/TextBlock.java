/*
 * Draws its answer text in one of two fonts from the game settings, chosen by the public state
 * field, which starts at 1.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.alias.Alias;

public class TextBlock extends Actor {
    public String answer;
    public int state;
    int curretTeam;
    Alias game;
    public TextBlock(Alias game, String text){
        this.game=game;
        answer=text;
        state=1;
    }
    public void changeText(String text){
        answer=text;
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // State 1 uses fontH, 360 units wide; any other value uses the brown font, shifted 22
        // right and 10 up, 390 wide.
        if(state==1){
            game.gameSettings.fontH.draw(batch, ""+answer, getX()-10, getY(),360,Align.center,true);
        }else {
            game.gameSettings.fontBrown.draw(batch, "" + answer, 22+getX(), 10+getY(), 390, Align.center, true);
        }


    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }


}
