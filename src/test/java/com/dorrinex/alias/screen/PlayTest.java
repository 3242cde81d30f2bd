/*
 * Plays English games on one game started for the whole class, steering them only by touches,
 * drags and key presses. The first test goes through the settings sliders to a GameScreen. The
 * other tests build a GameScreen directly and check the answer counters, the timer, the turn
 * result, the switch of teams and the end screen. Text checks read what the fonts drew in the last
 * frame, so each one waits with untilShown before reading Play.shown().
 */
package com.dorrinex.alias.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.dorrinex.alias.Alias;
import com.dorrinex.alias.Play;
import com.dorrinex.alias.actors.ButtonBackSmall;
import com.dorrinex.alias.actors.HelpButton;
import com.dorrinex.alias.words.Word;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A game in English, from the settings to the end screen.
 */
public class PlayTest {

    static Alias game;

    @BeforeClass
    public static void start() throws Exception {
        game = Play.startIn(1);
    }

    /**
     * Finds a settings slider by its maximum value and throws if none matches.
     */
    private static Slider slider(float max) throws Exception {
        for (Slider slider : Play.actors(Slider.class)) {
            if (slider.getMaxValue() == max) return slider;
        }
        throw new AssertionError("no slider up to " + max);
    }

    @Test
    public void theSettingsFollowTheSlidersAndStartAGameWithTheirValues() throws Exception {
        Play.show(() -> new MainScreen(game));
        Play.touch(Play.button("New game"));
        Play.until(() -> game.getScreen() instanceof StartSettingsScreen, 3);
        // Leaves and re-enters the settings through the small back button before any value is
        // changed.
        Play.touch(Play.actors(ButtonBackSmall.class).get(0));
        Play.until(() -> game.getScreen() instanceof MainScreen, 3);
        Play.touch(Play.button("New game"));
        Play.until(() -> game.getScreen() instanceof StartSettingsScreen, 3);

        // The label is matched exactly as drawn, suffix included, with the 60 s value it has
        // before any drag.
        Play.untilShown("Round time: 60 сек");
        // Dragging from x = 150 to the left edge of the slider with maximum 120 brings it down to
        // its lowest value, drawn as 10; the slider with maximum 5 likewise drops to 1.
        Play.drag(slider(120), 150, 0);
        Play.untilShown("Round time: 10 сек");
        Play.drag(slider(5), 150, 0);
        Play.untilShown("Rounds: 1");
        Play.drag(slider(300), 100, 300);
        assertEquals(100, slider(300).getValue(), 0);

        Play.touch(Play.button("Start game"));
        Play.until(() -> game.getScreen() instanceof GameScreen, 3);
        GameScreen screen = (GameScreen) Play.screen();
        // The values chosen on the sliders, 10 s and 1 round, reach the GameScreen fields.
        assertEquals(10, screen.roundTime);
        assertEquals(1, screen.roundCount);
    }

    @Test
    public void aTurnCountsTheAnswersShowsTheNextWordAndCountsDown() throws Exception {
        // The fifth and sixth arguments are the turn time and the round count, as the helper in
        // TurnRulesTest names them: here 60 s and 3 rounds.
        GameScreen screen = Play.show(() -> new GameScreen(game, 2, "normal", true, 60, 3, 100));
        List<Word> words = screen.board.words;
        Play.untilShown(words.get(0).en);
        assertTrue(Play.shown().contains("Team - 1"));
        // No HelpButton is on the stage in this English game, while the Russian tests find one.
        assertTrue(Play.actors(HelpButton.class).isEmpty());

        // Each answer moves on one word: after one right the second word shows, and after one
        // wrong the third, with both counters drawn.
        Play.touch(screen.buttonTrue);
        Play.untilShown("Right: 1");
        assertTrue(Play.shown().contains(words.get(1).en));
        Play.touch(screen.buttonFalse);
        Play.untilShown("Wrong: 1");
        assertTrue(Play.shown().containsAll(Arrays.asList("Right: 1", words.get(2).en)));

        int time = screen.timer.time;
        long began = System.nanoTime();
        // The first tick may come at once, so waiting for two ticks makes sure one whole tick is
        // timed. More than 0.9 s then shows the timer counts real seconds rather than frames.
        Play.until(() -> screen.timer.time == time - 2, 4);
        assertTrue((System.nanoTime() - began) / 1e9 > 0.9);
        Play.untilShown(String.valueOf(time - 2));

        Play.touch(screen.buttonBackSmall);
        Play.until(() -> game.getScreen() instanceof MainScreen, 3);
    }

    @Test
    public void atZeroTheNetScoreGoesToTheTeamOnTurnAndTheOtherTeamPlaysNext() throws Exception {
        // A 3 s turn: three right and one wrong give team 1 a net 3 − 1 = 2, and team 2 stays at
        // 0.
        GameScreen screen = Play.show(() -> new GameScreen(game, 2, "normal", true, 3, 3, 100));
        for (int answer = 0; answer < 3; answer++) Play.touch(screen.buttonTrue);
        Play.touch(screen.buttonFalse);
        Play.until(() -> game.getScreen() instanceof ResultScreen, 6);
        assertEquals(2, screen.team.points);
        assertEquals(0, screen.team2.points);
        Play.untilShown("Turn result");
        assertTrue(Play.shown().containsAll(Arrays.asList("3", "2", "1", "Next team, get ready!")));
        // The left arrow key must not leave the result screen.
        Play.press(GLFW.GLFW_KEY_LEFT);
        assertTrue(Play.screen() instanceof ResultScreen);

        Play.touch(Play.button("Next turn"));
        Play.touch(Play.button("Next turn"));
        // The same GameScreen object comes back, so points and the word list carry over across the
        // result screen.
        Play.until(() -> game.getScreen() == screen, 3);
        // At least 2 of the 3 s remain, so the timer was restarted for the new turn rather than
        // left at zero.
        assertTrue(screen.timer.time >= 2);
        Play.untilShown("Team - 2");
        // Team 1's four answers moved the list to index 4, and team 2 starts on that word with
        // both counters at 0.
        assertTrue(Play.shown().containsAll(Arrays.asList("Right: 0", "Wrong: 0", screen.board.words.get(4).en)));
    }

    @Test
    public void afterTeamTwosTurnInTheLastRoundTheEndScreenNamesTheWinner() throws Exception {
        // One round and a 2 s turn: one right answer gives team 1 a point, and team 2's turn then
        // ends the game.
        GameScreen screen = Play.show(() -> new GameScreen(game, 2, "normal", true, 2, 1, 100));
        Play.touch(screen.buttonTrue);
        Play.until(() -> game.getScreen() instanceof ResultScreen, 5);
        Play.touch(Play.button("Next turn"));
        Play.until(() -> game.getScreen() instanceof EndScreen, 6);
        Play.untilShown("Team 1 wins!");
        // The leading space in the second line is part of the text as drawn.
        assertTrue(Play.shown().containsAll(Arrays.asList("Team 1 : 1 points", " Team 2 : 0 points")));

        Play.touch(Play.button("Main menu"));
        Play.until(() -> game.getScreen() instanceof MainScreen, 3);
    }
}
