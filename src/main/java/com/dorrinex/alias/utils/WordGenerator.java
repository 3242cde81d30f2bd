/*
 * Loads a list of Word entries from a JSON internal asset file.
 */
package com.dorrinex.alias.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.dorrinex.alias.words.Word;

import java.util.ArrayList;
import java.util.Collections;

public class WordGenerator {
    public ArrayList<Word> words;

    public WordGenerator(String pathtofile) {
        Json json = new Json();
        words = json.fromJson(ArrayList.class, Word.class,
                Gdx.files.internal(pathtofile));
        // Shuffled once here; later reads of words follow this random order.
        Collections.shuffle(words);
    }

}
