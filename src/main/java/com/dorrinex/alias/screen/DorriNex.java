/*
 * Shows a language picker: an animated logo, plus a group that holds two language buttons and a
 * caption. The group starts 420 units low. It waits 2.5 s from construction, then slides to y =
 * -60 over 2 s with exp5 easing. Tapping a button sets its state false. Then, 0.4 s later, the
 * screen stores the chosen Locale in game.locale, builds game.myBundle from i18n/MyBundle for it
 * and switches to a new MainScreen. The stage takes input once the screen is shown, and hide()
 * tears the whole screen down through dispose().
 */
package com.dorrinex.alias.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.actors.AnimLogo;
import com.dorrinex.alias.actors.ButtonLang;
import com.dorrinex.alias.actors.TextBlock;

import java.util.Locale;

public class DorriNex implements Screen {
    Alias game;
    private OrthographicCamera camera;
    private StretchViewport viewPort;

    Stage gamestage;

    /**
     * Built during field initialisation, so the atlas is loaded before the constructor body runs;
     * the logo is added straight to the stage and never moves with the sliding group.
     */
    AnimLogo nelsetlogo = new AnimLogo(new TextureAtlas("animation/dorrinex/logoAtlas.pack"), 0.04f);
    TextBlock t3;
    ButtonLang rus;
    ButtonLang un;

    Group group;


    public DorriNex(Alias game) {

        nelsetlogo.setPosition(120, 270);
        t3 = new TextBlock(game, "CHOOSE LANGUAGE");
        t3.state = 0;
        this.game = game;
        camera = new OrthographicCamera();
       // StretchViewport scales a world of Alias.V_WIDTH by 854 units to fill any window without
       // black bars, so the coordinates used below hold on every screen size, though the picture
       // may be stretched.
       viewPort = new StretchViewport(Alias.V_WIDTH, 854, camera);
        gamestage = new Stage(viewPort);

        rus = new ButtonLang(new Texture("rus.png"), new Texture("rus1.png"), game, "");
        rus.setPosition(105, 290);
        rus.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The state stays false for the whole 0.4 s wait; the task puts it back to true
                // just before the screens change.
                rus.state = false;
                float delay = 0.4f; // seconds

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        rus.state = true;
                        FileHandle baseFileHandle = Gdx.files.internal("i18n/MyBundle");
                        game.locale = new Locale("ru");
                        // createBundle looks for the locale's own variant of the MyBundle
                        // properties files and falls back to the base file when none matches.
                        game.myBundle = I18NBundle.createBundle(baseFileHandle,  game.locale);
                        // setScreen calls hide() on this screen, which disposes its stage, so
                        // nothing may touch this screen after this line.
                        game.setScreen(new MainScreen(game));
                    }
                }, delay);

                // Returning false means this listener does not claim the touch, so it gets no
                // touchUp or drag events for it.
                return false;
            }

        });

        un = new ButtonLang(new Texture("un.png"), new Texture("un1.png"), game, "");
        un.setPosition(255, 290);
        un.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                un.state = false;
                float delay = 0.4f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        un.state = true;
                        FileHandle baseFileHandle = Gdx.files.internal("i18n/MyBundle");
                        game.locale = new Locale("en");
                        game.myBundle = I18NBundle.createBundle(baseFileHandle,  game.locale);
                        game.setScreen(new MainScreen(game));
                    }
                }, delay);

                return false;
            }

        });
        t3.setPosition(20, 420);

        group = new Group();
        group.addActor(rus);
        group.addActor(un);
        group.addActor(t3);

        // Children keep their offsets inside the group. The caption at 420 starts at stage y 0 and
        // ends at 360 once the group reaches -60. The buttons at 290 go from -130 to 230.
        group.setPosition(0, -420);

        float delay = 2.5f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                // moveTo is absolute, so the group ends at -60 whatever its position, rising 360
                // units from its start in 2 s.
                group.addAction(Actions.moveTo(0, -60, 2, Interpolation.exp5));
            }
        }, delay);

        gamestage.addActor(group);
        // Added after the group, so the logo is drawn over it where they overlap.
        gamestage.addActor(nelsetlogo);



    }

    @Override
    public void show() {
        game.actionResolver.showOrLoadInterstital();

        Gdx.input.setInputProcessor(gamestage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gamestage.act(Gdx.graphics.getDeltaTime());
        gamestage.draw();
    }

    @Override
    public void resize(int width, int height) {
        gamestage.getViewport().update(width,height,false);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Leaving this screen frees its stage at once, so a fresh DorriNex is needed to show the
        // picker again.
        dispose();
    }

    @Override
    public void dispose() {
        viewPort = null;
        camera = null;
        // remove() on these actors disposes the atlas and textures they were built with.
        nelsetlogo.remove();
        rus.remove();
        un.remove();
        gamestage.dispose();
    }
}
