/*
 * Countdown actor that shows the remaining seconds over a red or white circle and drives its own
 * count from draw. While time is nonzero, each draw that finds no tick pending schedules a
 * one-second task that lowers time by one and picks the circle. The count therefore moves only
 * while the actor is drawn. restart(float) sets both the current and the starting value, and
 * restart() returns to that starting value.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.utils.Assets;

public class TimerGame extends Actor {
    public int time=4;
    public String answer;
    public Boolean state;
    TextureRegion timer;
    TextureRegion timerA;
    public int timeIn;
    Alias game;
    private TextureAtlas interfaceb;
    //Clock antiFlood
    public Boolean clock;
    public  BitmapFont fontH;
    public TimerGame(Alias game){
        this.game=game;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        clock=false;
        state=false;
        timer=new TextureRegion(interfaceb.findRegion("timecirclered"));
        timerA=new TextureRegion(interfaceb.findRegion("timrcirclewhite"));
        setBounds(0,0,timerA.getRegionWidth(), timerA.getRegionHeight());
    }
    //Restart
    public  void  restart(){
            // timeIn is 0 until restart(float) has run, so calling this first leaves the countdown
            // at 0.
            time=timeIn;
    }
    //Restart with new time
    public  void  restart(float time){
        this.time=Math.round(time);
        this.timeIn=Math.round(time);
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(state==false){
            batch.draw(timer,getX(), getY());
        }
        if(state==true){
            batch.draw(timerA,getX(), getY());
        }
        game.gameSettings.fontHBrown.draw(batch, time+"", -37+getX(), 115+getY(), 250, Align.center,true);
        //Schedule one tick per second while time remains
        if(time!=0&&clock==false) {
            clock=true;
            float delay = 1;
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    // The white circle shows for 4, 2 and 0: a tick at 5 sets state true and
                    // leaves 4, and the next tick at 4 sets it false and leaves 3.
                    if (time == 5||time == 3||time == 1) {
                        state = true;
                    } else {
                        state = false;
                    }
                    time = time - 1;
                    clock=false;
                }
            }, delay);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }


}
