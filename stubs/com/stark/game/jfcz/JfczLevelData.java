// Stand-in for the maker's needle game library: one level's settings.
package com.stark.game.jfcz;

public class JfczLevelData {
    public int initCount;
    public int restCount;
    // rotateSpeed: milliseconds per full turn of the disc; biuSpeed: flight time of a needle in ms.
    public int rotateSpeed;
    public int biuSpeed;
}
