/*
 * Static helpers over Math.random for percent rolls, bounded whole numbers, two-decimal floats and
 * random signs.
 */
package org.obrotec.forestcraft.util;

public class RandomUtils {

    /**
     * Succeeds when the draw 0..99 is below chance: chance 30 wins on 30 of 100 draws, 0 never
     * wins and 100 always does.
     */
    public static boolean doWithChance(int chance){
        int randomInt = (int)(Math.floor(Math.random()*100));
        if (chance > randomInt) {
            return true;
        }
        return false;
    }

    public static double random(){
        return Math.random();
    }

    public static int randomInt(int borderOne,int borderTwo){
        // When borderTwo is larger, the result runs from borderOne up to borderTwo minus one.
        return (int)(Math.floor(Math.random()*(borderTwo-borderOne))+borderOne);
    }

    public static float randomFloat(float borderOne,float borderTwo){
        // Works in hundredths: (0.5, 1.5) draws 50..149, giving 0.50..1.49.
        return ((float)randomInt((int)(borderOne*100),(int)(borderTwo*100)))/100f;
    }

    public static int randomSign(){
        if (doWithChance(50)){
            return 1;
        }
        return -1;
    }

    public static int randomInt(int border){
        return randomInt(0,border);
    }
    public static double randomDouble(int borders, int borderThw) {
        return Math.floor(Math.random() * (borderThw - borders)) + borders;
    }
    public static double randomDouble(int border) {
        return randomDouble(0,border);
    }
}
