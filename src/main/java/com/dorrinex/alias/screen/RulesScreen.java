/*
 * Shows the game rules as wrapped, scrollable text, with a back button to the main menu. The
 * constructor loads its own copy of the interface atlas, puts the localized rules string into a
 * label inside a scroll pane, and adds the button. show creates a sprite batch and routes input to
 * the stage. Tapping back builds a new MainScreen, and dispose frees the batch, the atlas and the
 * stage.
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
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.actors.Button;
import com.dorrinex.alias.actors.Logo;
import com.dorrinex.alias.utils.Assets;

public class RulesScreen implements Screen {
    Alias game;
    private TextureAtlas interfaceb;

    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;

    SpriteBatch batch;
    private Logo logo;

    private Button rules;
    private Button startgame;
    private Button exit;

    public RulesScreen(Alias game) {
        this.game = game;

        // This atlas is loaded from file rather than fetched from the asset manager as the other
        // screens do, so this screen owns it and disposes it itself.
        interfaceb = new TextureAtlas("atlas/interface.pack");


        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(Alias.V_WIDTH, Alias.V_HEIGHT, gamecam);
        gameStage = new Stage(new StretchViewport(Alias.V_WIDTH, Alias.V_HEIGHT));


        String rulesText = game.myBundle.get("Rules");
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = game.gameSettings.fontBrown;
        Label label = new Label(rulesText, labelStyle);
        // Wrapping breaks the text at the pane's width, so the long rules text needs only vertical
        // scrolling.
        label.setWrap(true);
        label.setFillParent(true);
        ScrollPane scrollPane = new ScrollPane(label);
        // In the 480x800 virtual space this spans x 45 to 445 and y 100 to 800.
        scrollPane.setBounds(45, 100, 400, 700);
        scrollPane.setFadeScrollBars(false);
        // layout() runs once here so the pane sizes its content before the first frame is drawn.
        scrollPane.layout();
        scrollPane.setTouchable(Touchable.enabled);
        scrollPane.setSmoothScrolling(true);
        scrollPane.debug();
        gameStage.addActor(scrollPane);

        exit = new Button(game, "Назад");
        exit.setPosition(-10, 10);
        exit.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "exit click (" + x + ", " + y + ") ");
                exit.state = true;
                // A new MainScreen is built on each tap. setScreen hides this screen, which
                // disposes it, so nothing here may be used after this call.
                game.setScreen(new MainScreen(game));
                return false;
            }
        });
        gameStage.addActor(exit);


    }

    @Override
    public void show() {
        Gdx.app.log("INFO:", "Load MainScreen");
        // Only show creates the batch, so dispose depends on show having run first.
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


        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }

    }

    @Override
    public void resize(int width, int height) {
        // Passing false leaves the camera where it is instead of centring it.
        gameStage.getViewport().update(width,height,false);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
        // Queues the assets again and waits in a busy loop until the manager has finished loading
        // them.
        Assets.Load();

        while (!Assets.manager.update()) ;

    }

    @Override
    public void hide() {
        // Each tap on Rules builds a new screen, so this one is not shown again.
        dispose();
    }

    @Override
    public void dispose() {

        batch.dispose();
        interfaceb.dispose();
        gameStage.dispose();


    }
}
