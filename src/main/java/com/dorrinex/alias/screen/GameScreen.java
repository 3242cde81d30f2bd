/*
 * Runs one team's turn of a word-guessing round. It shows the current word from WordGenerator in
 * the bundle's language and counts right and wrong taps. When the TimerGame reaches zero, it adds
 * right minus wrong to that team's Team. It then moves to ResultScreen, or to EndScreen after the
 * last round. The index i into board.words is shared by the tap handlers, the D-pad keys and the
 * help button, and none of them moves it past the last word. The GameLocker's screenLock flag,
 * toggled by the help button, blocks the right and wrong buttons while it is true.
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
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.actors.ButtonBackSmall;
import com.dorrinex.alias.actors.ButtonFalse;
import com.dorrinex.alias.actors.ButtonTrue;
import com.dorrinex.alias.actors.GameLocker;
import com.dorrinex.alias.actors.GameScreenBlockButton;
import com.dorrinex.alias.actors.HelpButton;
import com.dorrinex.alias.actors.TextBlock;
import com.dorrinex.alias.actors.TimerGame;
import com.dorrinex.alias.utils.Assets;
import com.dorrinex.alias.utils.Hud;
import com.dorrinex.alias.utils.Team;
import com.dorrinex.alias.utils.WordGenerator;

public class GameScreen implements Screen {

    // actors

    GameScreenBlockButton background;
    ButtonTrue buttonTrue;
    ButtonFalse buttonFalse;
    TextBlock textBlock;
    public TimerGame timer;
    ButtonBackSmall buttonBackSmall;
    GameLocker gameLocker;
    HelpButton helpButton;

    // settings of the game

    Alias game;
    /**
     * Set from the constructor; roundCount is the limit that render() compares curretRound
     * against.
     */
    Integer countTeam;
    String gameMode;
    Boolean testMode;
    int roundTime;
    int roundCount;
    /**
     * Both counters start at 1. curretTeam flips between 1 and 2 in changeTeam(), and curretRound
     * rises each time team 2's timer runs out.
     */
    int curretRound;
    int curretTeam;

    Team team;
    Team team2;
    /**
     * Points to whichever of team or team2 scored last, so ResultScreen gets the Team object
     * itself.
     */
    Team teamInGame;

    // var

    Hud hud;
    /**
     * Read from index 0 by createStage(), so it must be loaded before that call.
     */
    WordGenerator board;
    int i;
    int team1S;
    int team1F;


    // Assets and Camera

    private TextureAtlas interfaceb;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;


    /**
     * Sets up round 1 for team 1, loads the word list and builds the viewport before
     * createStage(), which needs both the stage and the words.
     */
    public GameScreen(Alias game, Integer countTeam, String gameMode, Boolean testMode, int roundTime, int rountCount, int wordCount) {
        this.game = game;
        this.countTeam = countTeam;
        this.gameMode = gameMode;
        this.testMode = testMode;
        this.roundTime = roundTime;
        this.roundCount = rountCount;
        this.curretRound = 1;
        this.curretTeam = 1;


        team = new Team();
        team2 = new Team();
        teamInGame = new Team();
        hud = new Hud(2);
        Json json = new Json();

        board = new WordGenerator("words/standart.json");
        i = 0;
        team1S = 0;
        team1F = 0;

        // interfaceb is filled only if the asset manager already holds the atlas; otherwise it
        // stays null.
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }

        gamecam = new OrthographicCamera();
        gamecam.position.y = 100;
        // A window exactly 854 pixels tall gets an 854-unit-high world; any other height uses
        // Alias.V_HEIGHT. The same test picks the header positions in createStage().
        if (Gdx.graphics.getHeight() == 854) {

            gameport = new StretchViewport(Alias.V_WIDTH, 854, gamecam);
        } else {
            gameport = new StretchViewport(Alias.V_WIDTH, Alias.V_HEIGHT, gamecam);
        }

        gameStage = new Stage(gameport);

        createStage();
    }


    public void createStage() {
        background = new GameScreenBlockButton(game);

        Gdx.app.log("Country - ", "(" + game.myBundle.getLocale().getISO3Language() + ") ");
        // Locale("en") yields "eng" here, so English shows the en field; every other locale, such
        // as "rus", falls to the ru field.
        if (game.myBundle.getLocale().getISO3Language().equals("eng")){
            background.newWord(board.words.get(i).en);
        } else {
            background.newWord(board.words.get(i).ru);
        }

        background.setPosition(0, 300);

        buttonTrue = new ButtonTrue(game, game.myBundle.get("Right"));
        buttonTrue.setPosition(0, 0);
        buttonTrue.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Action - ", "Success click (" + x + ", " + y + ") ");
                // gameLocker is only assigned further down in createStage(), but this code runs on
                // a touch, after construction has finished, so it is set by then.
                if (gameLocker.screenLock == false) {
                    buttonTrue.state = true;
                    float delay = 0.1f; // seconds

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            // Guarding on size - 1 keeps i inside the list. With 3 words and i =
                            // 2, a tap still sets the state but neither moves the word nor scores.
                            if (i < board.words.size()-1) {
                                i++;

                                if (game.myBundle.getLocale().getISO3Language().equals("eng")){
                                    background.newWord(board.words.get(i).en);
                                } else {
                                    background.newWord(board.words.get(i).ru);
                                }
                                // The right count rises only when a new word was shown, so it
                                // equals the number of advances made by this button.
                                buttonTrue.score = buttonTrue.score + 1;
                            }
                            buttonTrue.state = false;
                        }
                    }, delay);
                }
                return false;
            }
        });


        buttonFalse = new ButtonFalse(game, game.myBundle.get("Wrong"));
        buttonFalse.setPosition(240, 0);
        buttonFalse.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Action - ", "Fail click (" + x + ", " + y + ") ");
                if (gameLocker.screenLock == false) {
                    buttonFalse.state = true;
                    float delay = 0.1f; // seconds
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            if (i < board.words.size()-1) {
                                i++;
                                if (game.myBundle.getLocale().getISO3Language().equals("eng")){
                                    background.newWord(board.words.get(i).en);
                                } else {
                                    background.newWord(board.words.get(i).ru);
                                }
                                buttonFalse.score = buttonFalse.score + 1;
                            }
                            buttonFalse.state = false;
                        }
                    }, delay);
                }
                return false;
            }
        });

        gameLocker = new GameLocker(game);

        helpButton = new HelpButton(game);
        helpButton.setPosition(220, 215);
        helpButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");

                // Each tap flips screenLock and passes the current word's aboutru text to the
                // locker in both directions.
                if (gameLocker.screenLock == true) {
                    gameLocker.reAnswer(board.words.get(i).aboutru);
                    gameLocker.screenLock = false;
                } else {
                    gameLocker.reAnswer(board.words.get(i).aboutru);
                    gameLocker.screenLock = true;
                }
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }
        });


        timer = new TimerGame(game);

        timer.restart(roundTime);
        timer.setPosition(160, 450);

        textBlock = new TextBlock(game, game.myBundle.get("Teamplay") + " - 1");
        // With an 854-pixel-tall window, the header sits 56 units higher, matching the taller
        // world chosen in the constructor.
        if (Gdx.graphics.getHeight() == 854) {
            textBlock.setPosition(60, 836);
        } else {
            textBlock.setPosition(60, 780);
        }
        buttonBackSmall = new ButtonBackSmall(game);
        if (Gdx.graphics.getHeight() == 854) {
            buttonBackSmall.setPosition(0, 792);
        } else {
            buttonBackSmall.setPosition(0, 740);
        }
        buttonBackSmall.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "exit click (" + x + ", " + y + ") ");

                // hide() is empty here, so the dispose() call after the switch is what frees this
                // stage on the way back to the menu.
                game.setScreen(new MainScreen(game));
                dispose();
                return false;
            }
        });


        // Actors draw in the order added, so gameLocker, added last among these, is drawn over the
        // word and buttons.
        gameStage.addActor(timer);

        gameStage.addActor(background);
        gameStage.addActor(buttonTrue);
        gameStage.addActor(buttonFalse);
        gameStage.addActor(textBlock);
        gameStage.addActor(buttonBackSmall);
        gameStage.addActor(gameLocker);
        Gdx.app.log("Example", "exit click " + game.myBundle.getLocale().getISO3Language());
        // The help button is added only when the ISO3 language contains "rus", so other locales
        // never show or use it.
        if (game.myBundle.getLocale().getISO3Language().contains("rus")){
            gameStage.addActor(helpButton);
        }
    }


    /**
     * A curretTeam outside 1 and 2 is left unchanged, but both tap counts are still reset to 0.
     */
    public void changeTeam() {
        Gdx.app.log("ChangeTeame - ", curretTeam + " - получили");
        if (curretTeam == 1) {
            curretTeam = 2;
            textBlock.changeText(game.myBundle.get("Teamplay") + " - 2");
        } else {
            if (curretTeam == 2) {
                curretTeam = 1;
                textBlock.changeText(game.myBundle.get("Teamplay") + " - 1");
            }
        }
        buttonTrue.score = 0;
        buttonFalse.score = 0;
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(gameStage);

        Gdx.app.log("INFO:", "create game - " + Gdx.graphics.getWidth() + " + " + Gdx.graphics.getHeight());
        Gdx.input.setCatchBackKey(true);

    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        // The D-pad keys advance the word index directly, up to the last word. Only LEFT redraws
        // the word, and only RIGHT adds to hud.scoreRed.
        if (Gdx.input.isKeyJustPressed(Input.Keys.DPAD_LEFT) && i < board.words.size()-1) {
            Gdx.app.log("INFO:", " press Left" + board.words.get(i).ru);
            i++;
            background.newWord(board.words.get(i).ru);
        }
        if (Gdx.input.isKeyJustPressed(Input.Keys.DPAD_RIGHT) && i < board.words.size()-1) {
            Gdx.app.log("INFO:", " press Right");
            i++;

            hud.scoreRed++;
        }
        if (Gdx.input.isKeyJustPressed(Input.Keys.DPAD_DOWN) && i < board.words.size()-1) {
            Gdx.app.log("INFO:", " Score" + hud.scoreRed);
            i++;
        }
        // This check runs on every frame while time is 0, and the screen switch ends it. Example:
        // team 1 with 7 right and 2 wrong gains 5 points.
        if (timer.time == 0) {

            if (curretTeam == 2) {
                // The round advances before scoring, and only when team 2 finishes. With
                // roundCount 3, team 2 ending round 3 makes curretRound 4, which exceeds 3 and
                // leads to EndScreen.
                curretRound++;
            }
            if (curretTeam == 1) {
                team.addPoints(buttonTrue.score - buttonFalse.score);
                teamInGame = team;
            }
            if (curretTeam == 2) {
                team2.addPoints(buttonTrue.score - buttonFalse.score);
                teamInGame = team2;
            }

            if (curretRound > roundCount) {
                game.setScreen(new EndScreen(game, team, team2));
                dispose();
            } else {
                // This screen is handed to ResultScreen and not disposed, so its stage, counters
                // and index remain in place.
                game.setScreen(new ResultScreen(game, this, teamInGame, buttonTrue.score, buttonFalse.score, curretTeam));
            }
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // centerCamera is false, so resizing rescales the view without moving the camera.
        gameStage.getViewport().update(width,height,false);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Queues the assets again and then spins on update() until loading finishes, blocking this
        // thread meanwhile.
        Assets.Load();
        while (!Assets.manager.update())
            ;
    }


    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // gameLocker is removed from the stage before the stage itself is disposed.
        gameLocker.remove();
        gameStage.dispose();
    }
}
