/*
 * Full-screen overlay actor. While screenLock is true it covers the screen with a dark texture and
 * shows the answer text over it; otherwise it draws nothing. reAnswer swaps the text.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.alias.Alias;

public class GameLocker extends Actor {

    public boolean screenLock;

    private String answer;

    private Texture bg;

    Alias game;

    public GameLocker(Alias game) {
        this.game = game;
        screenLock = false;
        answer = " ";
        bg = new Texture("img/dark.png");
    }

    public void reAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        if (screenLock) {
            // The dark image is stretched to 480 by 854 at the stage origin and ignores the
            // actor's position. Only the text follows getX and getY.
            batch.draw(bg, 0, 0, 0, 0, 480, 854);
            game.gameSettings.fontH.draw(batch, answer,  40 + getX(), 560 + getY(), 410, Align.center, true);
        }


    }

    @Override
    public boolean remove() {
        // The texture is this instance's own, so it goes with the actor.
        bg.dispose();
        return super.remove();
    }

}
