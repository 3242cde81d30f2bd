/*
 * Final screen of a game: it builds a stage with a score panel showing both teams' points and a
 * main-menu button, and goes to a new MainScreen one second after that button is touched. The
 * constructor builds the stage at once. show routes input to the stage, render clears to white and
 * then acts and draws it each frame, and hide disposes it. resume reloads assets through Assets
 * and blocks until the asset manager finishes.
 */
package com.dorrinex.alias.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.actors.Button;
import com.dorrinex.alias.actors.ButtonFalse;
import com.dorrinex.alias.actors.ButtonTrue;
import com.dorrinex.alias.actors.EndScreenBlock;
import com.dorrinex.alias.actors.TimerGame;
import com.dorrinex.alias.utils.Assets;
import com.dorrinex.alias.utils.Team;
import com.dorrinex.alias.words.Word;

import java.util.ArrayList;

public class EndScreen implements Screen {
    Stage gameStage;
    Alias game;
    Team team;
    Team team2;
    private TextureAtlas interfaceb;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    int team1S;
    int team1F;
    int i;
    String gameMode;
    Button startgame;
    EndScreenBlock background;
    ArrayList<Word> board;
    ButtonTrue buttonTrue;
    ButtonFalse buttonFalse;
    TimerGame timer;
    Boolean testMode;
    public EndScreen(Alias game, Team team, Team team2){
        this.game=game;
        this.team=team;
        this.team2=team2;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        gamecam = new OrthographicCamera();
        gameport=new StretchViewport(Alias.V_WIDTH,Alias.V_HEIGHT,gamecam);
        // The stage uses a stretch viewport at the game's virtual size, so the fixed actor
        // positions below scale to any window without letterboxing.
        gameStage=new Stage(new StretchViewport(Alias.V_WIDTH,Alias.V_HEIGHT));
        createStage();
    }
    public void createStage(){
        background = new EndScreenBlock(game);
        background.newWord(game.myBundle.get("Right")+team1S+game.myBundle.get("Wrong")+team1F);
        //Team point
        background.setTeamScore(team.points,team2.points);
        // Places the panel 350 units up in virtual space, above the button at y 50.
        background.setPosition(0,350);
        //Active Button
        startgame = new Button(game, game.myBundle.get("mainMenu"));
        startgame.setPosition(-10,50);
        //Listener Button
        startgame.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "exit click (" + x + ", " + y + ") ");
                startgame.state=true;
                float delay = 1;
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // Setting the new screen makes the game call hide on this one, which
                        // disposes this stage.
                        game.setScreen(new MainScreen(game));
                    }
                }, delay);
                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag events for that press.
                return false;
            }
        });
        gameStage.addActor(startgame);
        gameStage.addActor(background);
    }
    @Override
    public void show() {
        Gdx.input.setInputProcessor(gameStage);
        Gdx.app.log("INFO:", "End screen - ");
        // Catching the back key stops the platform's default back action from closing the app.
        Gdx.input.setCatchBackKey(true);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing false leaves the camera where it is instead of recentring it on resize.
        gameStage.getViewport().update(width,height,false);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        Assets.Load();
        // update() loads in steps and returns true once the queue is empty, so this loop holds the
        // render thread until every queued asset is loaded.
        while (!Assets.manager.update()) {
            // Assets not loaded yet
        }

    }

    @Override
    public void hide() {
        // Each finished game builds a new end screen, so this one is not shown again.
        dispose();
    }

    @Override
    public void dispose() {
        gameStage.dispose();
    }
}
