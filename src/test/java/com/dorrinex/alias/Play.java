package com.dorrinex.alias;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.dorrinex.alias.actors.Button;
import com.dorrinex.alias.actors.ButtonLang;
import com.dorrinex.alias.screen.MainScreen;
import com.dorrinex.alias.utils.GameSettings;
import org.lwjgl.glfw.GLFW;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/**
 * Starts the game through its desktop launcher and plays it as a player would: touches go to the
 * input processor the current screen set, and what the fonts drew in the last frame is what the
 * screen shows.
 */
public final class Play {

    public static Alias game;
    public static Thread launcher;
    /** Everything the game printed to standard output. */
    public static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    private static final List<String> drawn = new ArrayList<>();
    private static long drawnFrame;

    /** Starts the launcher in a thread of its own and waits for the first screen. */
    public static Alias start() throws Exception {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                out.write(b);
                printed.write(b);
            }
        }, true));
        launcher = new Thread(() -> DesktopLauncher.main(new String[0]));
        launcher.start();
        for (int i = 0; i < 200 && Gdx.app == null; i++) Thread.sleep(50);
        game = call(() -> (Alias) Gdx.app.getApplicationListener());
        until(() -> game.getScreen() != null, 20);
        call(() -> {
            GameSettings fonts = game.gameSettings;
            fonts.fontH = recording(fonts.fontH);
            fonts.fontBrown = recording(fonts.fontBrown);
            fonts.fontHBrown = recording(fonts.fontHBrown);
            return null;
        });
        return game;
    }

    /** Starts the game and picks a flag on the language screen: 0 is Russian, 1 the other. */
    public static Alias startIn(int flag) throws Exception {
        start();
        chooseLanguage(flag);
        return game;
    }

    /** Waits for the flag to rise into the window on the language screen, then touches it. */
    public static void chooseLanguage(int flag) throws Exception {
        ButtonLang button = actors(ButtonLang.class).get(flag);
        until(() -> visible(button), 10);
        touch(button);
        until(() -> game.getScreen() instanceof MainScreen, 5);
    }

    /** Runs the task on the game's thread between two frames and returns its result. */
    public static <T> T call(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        Gdx.app.postRunnable(future);
        return future.get(10, TimeUnit.SECONDS);
    }

    public static void until(Callable<Boolean> condition, double seconds) throws Exception {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (!call(condition)) {
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(20);
        }
    }

    /** Builds the screen on the game's thread and shows it. */
    public static <T extends Screen> T show(Callable<T> screen) throws Exception {
        return call(() -> {
            T shown = screen.call();
            game.setScreen(shown);
            return shown;
        });
    }

    public static Screen screen() throws Exception {
        return call(() -> game.getScreen());
    }

    /** The text every font drew in the last frame. */
    public static List<String> shown() throws Exception {
        return call(() -> new ArrayList<>(drawn));
    }

    public static void untilShown(String text) throws Exception {
        until(() -> drawn.contains(text), 5);
    }

    /** Actors of the type on the stage that takes the input now, in drawing order. */
    public static <T extends Actor> List<T> actors(Class<T> type) throws Exception {
        return call(() -> {
            List<T> found = new ArrayList<>();
            collect(((Stage) Gdx.input.getInputProcessor()).getRoot(), type, found);
            return found;
        });
    }

    public static Button button(String label) throws Exception {
        for (Button button : actors(Button.class)) {
            if (button.answer.equals(label)) return button;
        }
        throw new AssertionError("no button " + label);
    }

    /** A tap in the middle of the actor, which must be inside the window. */
    public static void touch(Actor actor) throws Exception {
        call(() -> {
            Vector2 point = onScreen(actor, actor.getWidth() / 2);
            input().touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
            return input().touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
        });
    }

    /** Presses a key and lets it go a frame later, as the window reports a GLFW key. */
    public static void press(int key) throws Exception {
        Method callback = Gdx.input.getClass().getDeclaredMethod("keyCallback", long.class, int.class, int.class, int.class, int.class);
        callback.setAccessible(true);
        for (int action : new int[]{GLFW.GLFW_PRESS, GLFW.GLFW_RELEASE}) {
            call(() -> callback.invoke(Gdx.input, 0L, key, 0, action, 0));
        }
    }

    /** Presses at x along the actor, drags to toX, holds there for some frames and lets go. */
    public static void drag(Actor actor, float x, float toX) throws Exception {
        Vector2 to = call(() -> {
            Vector2 from = onScreen(actor, x);
            input().touchDown((int) from.x, (int) from.y, 0, Input.Buttons.LEFT);
            Vector2 point = screenPoint(actor, toX);
            input().touchDragged((int) point.x, (int) point.y, 0);
            return point;
        });
        long frame = call(() -> Gdx.graphics.getFrameId());
        until(() -> Gdx.graphics.getFrameId() > frame + 2, 5);
        call(() -> input().touchUp((int) to.x, (int) to.y, 0, Input.Buttons.LEFT));
    }

    /** Whether the middle of the actor is inside the window; call it on the game's thread. */
    public static boolean visible(Actor actor) {
        Vector2 point = screenPoint(actor, actor.getWidth() / 2);
        return point.x >= 0 && point.y >= 0 && point.x < Gdx.graphics.getWidth() && point.y < Gdx.graphics.getHeight();
    }

    private static Vector2 onScreen(Actor actor, float x) {
        assertTrue("off screen: " + actor, visible(actor));
        return screenPoint(actor, x);
    }

    private static Vector2 screenPoint(Actor actor, float x) {
        Vector2 point = actor.localToStageCoordinates(new Vector2(x, actor.getHeight() / 2));
        return actor.getStage().stageToScreenCoordinates(point);
    }

    private static InputProcessor input() {
        return Gdx.input.getInputProcessor();
    }

    private static <T extends Actor> void collect(Group group, Class<T> type, List<T> found) {
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor)) found.add(type.cast(actor));
            if (actor instanceof Group) collect((Group) actor, type, found);
        }
    }

    private static BitmapFont recording(BitmapFont font) {
        BitmapFont copy = new BitmapFont(font.getData(), font.getRegions(), font.usesIntegerPositions()) {
            @Override
            public GlyphLayout draw(Batch batch, CharSequence str, float x, float y, float targetWidth, int halign,
                                    boolean wrap) {
                if (Gdx.graphics.getFrameId() != drawnFrame) {
                    drawn.clear();
                    drawnFrame = Gdx.graphics.getFrameId();
                }
                drawn.add(str.toString());
                return super.draw(batch, str, x, y, targetWidth, halign, wrap);
            }
        };
        copy.setColor(font.getColor());
        return copy;
    }
}
