package com.dorrinex.alias.utils;

/**
 * Points of one team over the whole game.
 */
public class Team {

    public int points = 0;

    /**
     * Adds a turn's net score, which can be negative.
     */
    public void addPoints(int points) {
        this.points = this.points + points;
    }
}
