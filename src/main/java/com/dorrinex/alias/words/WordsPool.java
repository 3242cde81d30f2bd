/*
 * Holds fixed word arrays, filling the six Russian entries in the constructor.
 */
package com.dorrinex.alias.words;

public class WordsPool {
    String[] wordRus = new String[6];
    /**
     * Its five entries stay null.
     */
    String[] wordEng = new String[5];


    public WordsPool() {
        wordRus[0] = "Зубы";
        wordRus[1] = "Инспектор";
        wordRus[2] = "Солнце";
        wordRus[3] = "Телепроект";
        wordRus[4] = "Махинатор";
        wordRus[5] = "Инкубатор";
    }
}
