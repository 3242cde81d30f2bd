/*
 * Lets players set the word count, turn time and number of rounds, then starts a game. createStage
 * builds three sliders that share one style from the interface atlas, plus a settings panel, a
 * small back button and a start button. While a slider is being dragged, render copies its value
 * to the panel. Tapping start waits one second and then builds a GameScreen from the rounded
 * slider values. hide does nothing, so this screen's stage and batch stay allocated after the
 * screen is left.
 */
package com.dorrinex.alias.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.actors.Button;
import com.dorrinex.alias.actors.ButtonBackSmall;
import com.dorrinex.alias.actors.Logo;
import com.dorrinex.alias.actors.MainBlockPage;
import com.dorrinex.alias.actors.SettingBlockPage;
import com.dorrinex.alias.actors.TextBlock;
import com.dorrinex.alias.utils.Assets;

public class StartSettingsScreen implements Screen {
    Alias game;
    private TextureAtlas interfaceb;
    SpriteBatch batch;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;
    private Button exit;
    private Logo logo;
    private Button rules;
    private Button startgame;
    ButtonBackSmall buttonBackSmall;
    MainBlockPage mainBlockPage;
    SettingBlockPage settingBlockPage;
    Slider sliderWords;
    Slider sliderTime;
    Slider sliderRound;

    TextBlock textBlock;

    public StartSettingsScreen(Alias game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(Alias.V_WIDTH, Alias.V_HEIGHT, gamecam);
        gameStage = new Stage(new StretchViewport(Alias.V_WIDTH, Alias.V_HEIGHT));
        createStage();

    }

    public void createStage() {
        // The atlas must already be loaded in the asset manager before this screen is built.
        // Otherwise interfaceb stays null and the region lookups below throw a
        // NullPointerException.
        if (Assets.manager.isLoaded("atlas/interface.pack")) {
            interfaceb = Assets.manager.get("atlas/interface.pack", TextureAtlas.class);
        }

        TextureRegionDrawable circle = new TextureRegionDrawable(interfaceb.findRegion("circlessmall"));
        TextureRegionDrawable backslider = new TextureRegionDrawable(interfaceb.findRegion("timelinewhite"));
        // All three sliders share this style, with the timeline region as the track and the small
        // circle as the knob.
        Slider.SliderStyle sliderStyle = new Slider.SliderStyle(backslider, circle);
        // Word count runs from 10 to 300 in steps of 1 and starts at 100. Because the slider is
        // disabled it can't be dragged, so render never updates the panel from it and the game
        // always receives 100.
        sliderWords = new Slider(10, 300, 1, false, sliderStyle);
        sliderWords.setWidth(300);
        sliderWords.setPosition(90, 300);
        sliderWords.setValue(100);
        sliderWords.setDisabled(true);
        // Turn time runs from 10 to 120 and starts at 60; rounds below run from 1 to 5 and start
        // at 3.
        sliderTime = new Slider(10, 120, 1, false, sliderStyle);
        sliderTime.setWidth(300);
        sliderTime.setPosition(90, 450);
        sliderTime.setValue(60);
        sliderRound = new Slider(1, 5, 1, false, sliderStyle);
        sliderRound.setWidth(300);
        sliderRound.setPosition(90, 600);
        sliderRound.setValue(3);// setting count round

        settingBlockPage = new SettingBlockPage(game);
        settingBlockPage.setPosition(0, 300);
        gameStage.addActor(settingBlockPage);

        mainBlockPage = new MainBlockPage(game);
        mainBlockPage.setPosition(0, 320);

        buttonBackSmall = new ButtonBackSmall(game);
        buttonBackSmall.setPosition(0, 740);
        buttonBackSmall.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "exit click (" + x + ", " + y + ") ");
                // Back goes to a fresh MainScreen without disposing this one, since hide is empty.
                game.setScreen(new MainScreen(game));
                return false;
            }
        });
        gameStage.addActor(buttonBackSmall);


        startgame = new Button(game, game.myBundle.get("startGame"));
        startgame.setPosition(-10, 50);
        startgame.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "exit click (" + x + ", " + y + ") ");
                // A second tap while the first waits out its delay is ignored.
                if (startgame.state) return false;
                startgame.state = true;
                float delay = 1; // seconds
                // The GameScreen is built only when the task runs, so the slider values are read
                // one second after the tap, not at the moment of tapping.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // The arguments after game are 2, the mode "normal" and true, then time,
                        // rounds and words, each slider value rounded to an int; for example, a
                        // time slider at 59.6 passes 60.
                        game.setScreen(new GameScreen(game, 2, "normal", true, Math.round(sliderTime.getValue()),Math.round(sliderRound.getValue()),Math.round(sliderWords.getValue())));
                    }
                }, delay);
                return false;
            }
        });

        textBlock = new TextBlock(game, game.myBundle.get("gameSettings"));
        textBlock.setPosition(80, 780);


        // The sliders are added after the settings panel, so they are drawn over it.
        gameStage.addActor(startgame);
        gameStage.addActor(sliderWords);
        gameStage.addActor(sliderTime);
        gameStage.addActor(sliderRound);
        gameStage.addActor(textBlock);
    }

    @Override
    public void show() {
        Gdx.app.log("INFO:", "Load MainScreen");
        batch = new SpriteBatch();
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        // Each panel field changes only while its slider is being dragged, so the starting values
        // set in code are not copied until a drag.
        if (sliderWords.isDragging()) {
            settingBlockPage.setWordCount(sliderWords.getValue());
        }

        if (sliderTime.isDragging()) {
            settingBlockPage.setTime(sliderTime.getValue());
        }

        if (sliderRound.isDragging()){
            settingBlockPage.setRoundcount(sliderRound.getValue());
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing false keeps the camera in place instead of centring it.
        gameStage.getViewport().update(width,height,false);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
        // Waits in a busy loop until the asset manager finishes reloading.
        Assets.Load();
        while (!Assets.manager.update()) ;
    }

    @Override
    public void hide() {
    }

    /**
     * hide does not call this, so the stage and batch are freed only if some other caller runs
     * dispose.
     */
    @Override
    public void dispose() {
        // The batch exists only after show().
        batch.dispose();
        gameStage.dispose();
    }
}
