/*
 * Shows the outcome of a finished turn and hands play back to the running game. The constructor
 * stores the correct and failed counts, restarts the game screen's timer and builds a stage. On
 * that stage a background actor shows the next-team prompt with both counts. Tapping the next-turn
 * button switches the team and clears the lock on that same GameScreen instance, then makes it the
 * active screen one second later.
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
import com.dorrinex.alias.actors.ResultScreenFirst;
import com.dorrinex.alias.actors.TimerGame;
import com.dorrinex.alias.utils.Assets;
import com.dorrinex.alias.utils.Team;
import com.dorrinex.alias.words.Word;

import java.util.ArrayList;

public class ResultScreen implements Screen {
    ResultScreenFirst background;
    ArrayList<Word> board;
    ButtonFalse buttonFalse;
    ButtonTrue buttonTrue;
    String gameMode;
    /**
     * Index into board; each arrow key handled in render advances it by one.
     */
    int i;
    Button startgame;
    Boolean testMode;
    TimerGame timer;
    Alias game;
    GameScreen gameScreen;
    /**
     * Failed count of the turn, given to the background through newFalse; team1S holds the correct
     * count, given through newTrue.
     */
    int team1F;
    int team1S;
    private TextureAtlas interfaceb;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;

    /**
     * The atlas is taken from the asset manager only if it is already loaded; otherwise interfaceb
     * stays null. The game screen's timer is restarted here, when the result appears, not when the
     * next turn is tapped.
     */
    public ResultScreen(Alias game, GameScreen gameScreen, Team team, int correct, int fail, int curretTeam) {
        this.game = game;
        this.gameScreen = gameScreen;
        team1F= fail;
        team1S= correct;
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        gameScreen.timer.restart();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(Alias.V_WIDTH, Alias.V_HEIGHT, gamecam);
        gameStage = new Stage(new StretchViewport(Alias.V_WIDTH, Alias.V_HEIGHT));
        createStage();

    }


    public void createStage() {

        //add background
        background = new ResultScreenFirst(game);

        background.newWord(game.myBundle.get("nextTeam"));
        background.newTrue(team1S);
        background.newFalse(team1F);

        background.setPosition(0, 350);


        startgame = new Button(game, game.myBundle.get("nextTurn"));
        startgame.setPosition(-10, 50);
        startgame.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "exit click (" + x + ", " + y + ") ");
                // A second tap while the first waits out its delay is ignored.
                if (startgame.state) return false;
                startgame.state = true;
                float delay = 1; // seconds

                        // The team switch and unlock happen at once on the tap, and only the
                        // return to gameScreen waits for the delay, so the GameScreen already
                        // holds the new team when it is shown again.
                        gameScreen.changeTeam();
                        gameScreen.gameLocker.screenLock = false;
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                game.setScreen(gameScreen);
                            }
                        }, delay);

                // Returning false means this listener does not claim the rest of the touch, so no
                // touchUp reaches it.
                return false;
            }
        });
        gameStage.addActor(startgame);
        // The stage draws actors in the order they were added, so the background is drawn over the
        // button wherever they overlap.
        gameStage.addActor(background);

    }


    @Override
    public void show() {
        Gdx.input.setInputProcessor(gameStage);
        Gdx.app.log("INFO:", "Result screen - ");
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        // board is never set on this screen, so LEFT has no word list to show.
        if (board != null && Gdx.input.isKeyJustPressed(Input.Keys.LEFT)) {
            // The word logged is the one at i, but after the increment the background shows the
            // word that follows it.
            Gdx.app.log("INFO:", " press Left" + board.get(i).ru);
            i++;

            background.newWord(board.get(i).ru);
        }
        // RIGHT and DOWN only log and advance the index; they change nothing on screen.
        if (Gdx.input.isKeyJustPressed(Input.Keys.RIGHT)) {
            Gdx.app.log("INFO:", " press Right");
            i++;
        }

        if (Gdx.input.isKeyJustPressed(Input.Keys.DOWN)) {
            Gdx.app.log("INFO:", " Score");
            i++;
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }

    }

    @Override
    public void resize(int width, int height) {
        // Passing false leaves the camera where it is instead of centring it on the virtual area.
        gameStage.getViewport().update(width,height,false);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
        // Queues the assets again and spins on update() until all are loaded, so this thread waits
        // until loading ends.
        Assets.Load();
        while (!Assets.manager.update()) ;

    }

    @Override
    public void hide() {
        // Each turn builds a new result screen, so this one is not shown again.
        dispose();
    }

    @Override
    public void dispose() {
        // Only the stage is released here; the atlas belongs to the asset manager.
        gameStage.dispose();
    }
}
