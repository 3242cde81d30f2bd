/*
 * Opens the English menu and touches its exit button, then expects the launcher's thread to end
 * within 10 s.
 */
package com.dorrinex.alias.screen;

import com.dorrinex.alias.Alias;
import com.dorrinex.alias.Play;
import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class ExitTest {

    @Test
    public void exitEndsTheProgram() throws Exception {
        Alias game = Play.startIn(1);
        Play.touch(Play.button(game.myBundle.get("menuExit")));
        Play.launcher.join(10000);
        assertFalse(Play.launcher.isAlive());
    }
}
