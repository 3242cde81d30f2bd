/*
 * Checks the scoring and turn rules in Russian, with one game started for the whole class and a
 * fresh GameScreen built by play for each test. nextTurn waits out the current turn and touches
 * the Russian next-turn button on the result screen. It returns only once the same GameScreen is
 * shown again, so tests can chain turns.
 */
package com.dorrinex.alias.screen;

import com.dorrinex.alias.Alias;
import com.dorrinex.alias.Play;
import com.dorrinex.alias.actors.HelpButton;
import com.dorrinex.alias.words.Word;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The rules a game rests on, played in Russian.
 */
public class TurnRulesTest {

    static Alias game;

    @BeforeClass
    public static void start() throws Exception {
        game = Play.startIn(0);
    }

    /**
     * Only the turn time and the round count differ between tests; the other constructor arguments
     * are fixed.
     */
    private static GameScreen play(int roundTime, int roundCount) throws Exception {
        return Play.show(() -> new GameScreen(game, 2, "normal", true, roundTime, roundCount, 100));
    }

    private static void nextTurn(GameScreen screen) throws Exception {
        Play.until(() -> game.getScreen() instanceof ResultScreen, 5);
        Play.touch(Play.button("Следующий ход"));
        Play.until(() -> game.getScreen() == screen, 3);
    }

    @Test
    public void moreWrongThanRightScoresBelowZero() throws Exception {
        // Two wrong and one right give 1 − 2 = −1, and the total is allowed to go below zero, as
        // Team.addPoints adds without a floor.
        GameScreen screen = play(2, 3);
        Play.touch(screen.buttonFalse);
        Play.touch(screen.buttonFalse);
        Play.touch(screen.buttonTrue);
        Play.until(() -> game.getScreen() instanceof ResultScreen, 5);
        assertEquals(-1, screen.team.points);
        Play.untilShown("-1");
    }

    @Test
    public void aRoundEndsAfterTeamTwosTurnAndPointsAddUpOverTheGame() throws Exception {
        // In round 1, team 1 scores 1 and team 2 nothing. In round 2, team 1 scores 1 more for a
        // total of 2, and team 2's second turn ends the game.
        GameScreen screen = play(2, 2);
        Play.touch(screen.buttonTrue);
        nextTurn(screen);
        nextTurn(screen);
        assertEquals(2, screen.curretRound);
        Play.touch(screen.buttonTrue);
        nextTurn(screen);
        Play.until(() -> game.getScreen() instanceof EndScreen, 5);
        assertEquals(2, screen.team.points);
    }

    @Test
    public void aTieGoesToTeamTwo() throws Exception {
        // With no answers both teams have 0, and the end screen names team 2 and not team 1.
        GameScreen screen = play(1, 1);
        nextTurn(screen);
        Play.until(() -> game.getScreen() instanceof EndScreen, 5);
        Play.untilShown("Победила команда 2!");
        assertFalse(Play.shown().contains("Победила команда 1!"));
    }

    @Test
    public void whileTheHelpIsShownTheAnswersAreIgnored() throws Exception {
        GameScreen screen = play(60, 3);
        // word.ru and word.aboutru are the texts the Russian screen draws for the word and for its
        // help.
        Word word = screen.board.words.get(0);
        Play.untilShown(word.ru);
        HelpButton help = Play.actors(HelpButton.class).get(0);

        Play.touch(help);
        Play.untilShown(word.aboutru);
        // Answers touched while the help is open change neither counter nor the word; the 300 ms
        // sleep gives any such change frames to appear before the check.
        Play.touch(screen.buttonTrue);
        Play.touch(screen.buttonFalse);
        Thread.sleep(300);
        assertTrue(Play.shown().containsAll(Arrays.asList("Верно: 0", "Неверно: 0", word.ru)));

        Play.touch(help);
        // The second touch closes the help, and answers count again only once
        // gameLocker.screenLock is false.
        Play.until(() -> !screen.gameLocker.screenLock, 3);
        Play.touch(screen.buttonTrue);
        Play.untilShown("Верно: 1");
    }

    @Test
    public void theLastWordStaysOnceTheListIsUsedUp() throws Exception {
        GameScreen screen = play(60, 3);
        int last = screen.board.words.size() - 1;
        // last + 3 answers go three past the end of the list. Both the counter and i stop at last,
        // so answers on the final word are not counted.
        for (int answer = 0; answer < last + 3; answer++) Play.touch(screen.buttonTrue);
        Play.untilShown("Верно: " + last);
        Thread.sleep(300);
        assertEquals(last, screen.i);
        assertTrue(Play.shown().containsAll(Arrays.asList("Верно: " + last, screen.board.words.get(last).ru)));
        // Nor do the arrow keys move past it.
        for (int key : new int[]{GLFW.GLFW_KEY_RIGHT, GLFW.GLFW_KEY_DOWN, GLFW.GLFW_KEY_LEFT}) Play.press(key);
        // None of the three keys may leave the screen or move i.
        assertSame(screen, Play.screen());
        assertEquals(last, screen.i);
    }
}
