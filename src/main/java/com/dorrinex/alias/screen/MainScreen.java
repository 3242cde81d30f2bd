/*
 * Shows the main menu. A logo slides in from the left and an info block from the right, each over
 * 2 s with exp5 easing, above four localized buttons. The start and rules buttons switch to their
 * screens after 0.1 s, exit quits the application, and the fourth opens a web page. show() starts
 * the game music, routes input to the stage, calls actionResolver and catches the back key. hide()
 * disposes the stage, so each visit needs a new MainScreen instance.
 */
package com.dorrinex.alias.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.actors.Button;
import com.dorrinex.alias.actors.Logo;
import com.dorrinex.alias.actors.MainBlockPage;
import com.dorrinex.alias.utils.Assets;

public class MainScreen implements Screen {
    MainBlockPage mainBlockPage;
    private Button startgame;
    private Button rules;
    private Button exit;
    private Button patreon;
    private Logo logo;
    Alias game;
    private TextureAtlas interfaceb;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;

    public MainScreen(Alias game) {
        this.game=game;
        if(Assets.manager.isLoaded("atlas/interface.pack")){
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }
        gamecam = new OrthographicCamera();
        // Unlike GameScreen, the menu always uses Alias.V_HEIGHT for the world height, whatever
        // the window size.
        gameport = new StretchViewport(Alias.V_WIDTH,Alias.V_HEIGHT, gamecam);
        gameStage = new Stage(gameport);
        createStage();
    }

    public void createStage() {

        logo = new Logo(game);
        logo.setPosition(-90, 400);

        // moveTo is absolute: the logo travels from x = -90 to 40, 130 units, while keeping y =
        // 400.
        logo.addAction(Actions.moveTo(40, 400, 2, Interpolation.exp5));

        mainBlockPage = new MainBlockPage(game);
        mainBlockPage.setPosition(700, 320);

        // The block starts 700 units to the right and eases to x = 0 at the same height.
        mainBlockPage.addAction(Actions.moveTo(0, 320, 2, Interpolation.exp5));

        startgame = new Button (game, game.myBundle.get("menuNewGame"));
        startgame.setPosition(-10, 180);
        startgame.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "exit click (" + x + ", " + y + ") ");

                // A second tap while the first waits out its delay is ignored.
                if (startgame.state) return false;
                startgame.state = true;
                float delay = 0.1f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // state is cleared before the switch so the guard above does not block
                        // taps if this screen stays in use.
                        startgame.state = false;
                        // setScreen triggers hide(), which disposes this stage, so this is the
                        // last thing the task does.
                        game.setScreen(new StartSettingsScreen(game));
                    }
                }, delay);
                return false;
            }
        });

        rules = new Button (game, game.myBundle.get("menuRules"));
        rules.setPosition(-10, 110);
        // Its state is set true here and again in the delayed task; no code here sets it false.
        rules.state = true;
        rules.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "exit click (" + x + ", " + y + ") ");
                float delay = 0.1f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        rules.state = true;
                        game.setScreen(new RulesScreen(game));
                    }
                }, delay);
                return false;
            }
        });

        exit = new Button (game, game.myBundle.get("menuExit"));
        exit.setPosition(-10, 50);
        exit.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "exit click (" + x + ", " + y + ") ");
                exit.state = true;
                // Gdx.app.exit() asks the application to close once the current frame ends, so the
                // state change above may still be drawn.
                Gdx.app.exit();

                return false;
            }
        });

        patreon = new Button (game, game.myBundle.get("menuPatreon"));
        patreon.setPosition(-10, -10);
        patreon.state = true;
        patreon.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "exit click (" + x + ", " + y + ") ");
                float delay = 0.1f;

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        patreon.state = true;
                        // Gdx.net.openURI hands the address to the platform, normally the system
                        // browser.
                        Gdx.net.openURI("https://www.patreon.example/creator");
                    }
                }, delay);
                return false;
            }
        });


        // Drawn in this order, so the buttons are drawn over the logo and block where they
        // overlap.
        gameStage.addActor(logo);
        gameStage.addActor(mainBlockPage);
        gameStage.addActor(startgame);
        gameStage.addActor(rules);
        gameStage.addActor(exit);
        gameStage.addActor(patreon);
    }

    @Override
    public void show() {
        Gdx.app.log("INFO:", "Load MainScreen" + Gdx.graphics.getHeight());

        // Called on every show, so returning to the menu from other screens asks the music to play
        // each time.
        game.music.play();
        Gdx.input.setInputProcessor(gameStage);
        game.actionResolver.showOrLoadInterstital();

        // With the back key caught, Android does not close the app on back.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        gameStage.getViewport().update(width,height,false);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Queues the assets again and blocks on update() until the manager reports everything
        // loaded.
        Assets.Load();
        while (!Assets.manager.update());
    }


    @Override
    public void hide() {
        // Frees the stage as soon as the menu is left, so returning to it requires a new
        // MainScreen.
        dispose();
    }

    @Override
    public void dispose() {
        gameStage.dispose();


    }
}
