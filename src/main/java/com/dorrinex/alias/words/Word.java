/*
 * Holds one word's translations and extra text fields; JSON keys map to the field names.
 */
package com.dorrinex.alias.words;

public class Word {
    public String ru;
    public String en;
    public String de;
    public String fr;
    public String it;
    public String sp;
    public String hard;
    public String aboutru;

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }
}
