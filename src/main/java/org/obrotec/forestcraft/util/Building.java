/*
 * Fluent builder that collects six text schemes, one per side (up, down, front, back, left and
 * right), a map from one-character keys to BlockState, and a centered flag. Each setter stores its
 * argument and returns this, so calls can be chained in any order before place. place walks the
 * down scheme character by character and looks each character up in materials.
 */
package org.obrotec.forestcraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class Building {

    /**
     * Lookups use String.valueOf of a single scheme character, so only one-character keys can
     * match, and a repeated key replaces the earlier state.
     */
    private Map<String,BlockState> materials = new HashMap<>();
    private String upScheme;
    private String leftScheme;
    private String rightScheme;
    private String frontScheme;
    private String backScheme;
    private String downScheme;
    private boolean centered = false;

    /**
     * Every scheme starts empty, so if down is never set, place loops zero times.
     */
    public Building(){
        upScheme = "";
        leftScheme = "";
        rightScheme = "";
        frontScheme = "";
        backScheme = "";
        downScheme = "";
    }

    public Building up(String up){
        this.upScheme = up;
        return this;
    }

    public Building down(String down){
        this.downScheme = down;
        return this;
    }

    public Building front(String front){
        this.frontScheme = front;
        return this;
    }

    public Building back(String back){
        this.backScheme = back;
        return this;
    }

    public Building left(String left){
        this.leftScheme = left;
        return this;
    }

    public Building right(String right){
        this.rightScheme = right;
        return this;
    }

    public Building material(String key,BlockState value){
        this.materials.put(key,value);
        return this;
    }

    public Building center(){
        centered = true;
        return this;
    }

    /**
     * For "ab\ncde\nfgh" this returns "cde", because only a strictly longer line replaces the
     * current pick.
     */
    private String getMaxLineInString(String s){
        String[] split = s.split("\n");
        String s1 = split[0];
        for (String line : split){
            if (line.length()>s1.length()){
                s1 = line;
            }
        }
        return s1;
    }

    public void place(IWorld world, BlockPos centerPos){
        for(int i=0;i<downScheme.length();i++){
            // A character with no entry in materials gives null here.
            BlockState material = materials.get(String.valueOf(downScheme.charAt(i)));

        }
    }


}
