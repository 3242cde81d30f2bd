/*
 * Result panel for the end of a game. setTeamScore stores both teams' points, and draw prints a
 * victory message and one score line per team. All of the text comes from the shared localized
 * bundle and is drawn in the brown font. Each text sits in a centred, wrapped box 360 wide, placed
 * relative to the actor's position.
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

public class EndScreenBlock extends Actor {
    private TextureAtlas interfaceb;

    TextureRegion cardsback;
    TextureRegion block;
    TextureRegion up;
    TextureRegion checkgreensmall;
    TextureRegion crosssmall;

    String word;

    int team1;
    int team2;


    Alias game;

    /**
     * Both scores start at 0, so until setTeamScore is called, draw shows the victory2 message.
     * The interface atlas must already be loaded in Assets.manager, and the actor's bounds come
     * from the block1-2 region.
     */
    public EndScreenBlock(Alias game) {
        this.game = game;
        team1 = 0;
        team2 = 0;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        block = new TextureRegion(interfaceb.findRegion("block"));
        cardsback = new TextureRegion(interfaceb.findRegion("block1-2"));
        this.setBounds(0, 0, cardsback.getRegionWidth(), cardsback.getRegionHeight());
        word = "";
        up = new TextureRegion(interfaceb.findRegion("upblock"));


    }

    public void newWord(String word) {
        this.word = word;
    }

    public void setTeamScore(int team1, int team2) {
        this.team1 = team1;
        this.team2 = team2;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (Gdx.graphics.getHeight() == 854) {
        }


        // Only a strict lead for team 1 selects victory1. A tie such as 7 to 7 falls through to
        // victory2.
        if (team1 > team2) {
            game.gameSettings.fontBrown.draw(batch, game.myBundle.get("victory1"), 60 + getX(), getY() + 360, 360, Align.center, true);
        } else {
            game.gameSettings.fontBrown.draw(batch, game.myBundle.get("victory2"), 60 + getX(), getY() + 360, 360, Align.center, true);
        }


        // Each line joins bundle text with a number. For example, team1 = 5 gives the team text,
        // then " 1 : 5 ", then the points text. Team 2's line sits 80 lower.
        game.gameSettings.fontBrown.draw(batch, game.myBundle.get("team") + " 1 : "
                + team1 + " " + game.myBundle.get("points"), getX() + 0, 160 + getY(), 360, Align.center, true);
        game.gameSettings.fontBrown.draw(batch, " " + game.myBundle.get("team") + " 2 : " +
                +team2 + " " + game.myBundle.get("points"), getX() + 0, 80 + getY(), 360, Align.center, true);


    }


    @Override
    public void act(float delta) {

        super.act(delta);
    }


}
