/*
 * Tracks team count, current team and team scores for two- or three-team games.
 */
package com.dorrinex.alias.utils;

public class Hud {

    public Integer maxTeam;
    public Integer curretTeam;
    public Integer scoreRed, scoreBlue, scoreGreen, scoreOrange;

    /**
     * Any count other than 2 or 3 leaves all fields null.
     */
    public Hud(Integer countTeam) {
        if (countTeam==2){
            curretTeam = 1;
            maxTeam = 2;

            scoreRed = 0;
            scoreBlue = 0;
        }
        if (countTeam==3) {
            curretTeam = 1;
            maxTeam = 3;

            scoreRed = 0;
            scoreBlue = 0;
            scoreGreen = 0;
        }
    }

}
