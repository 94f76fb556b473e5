/*
 * Default hooks: item properties return unchanged, while guidebook and init do nothing.
 */
package org.obrotec.forestcraft;

import net.minecraft.item.Item;

public class CommonProxy {

    public Item.Properties setupISTER(Item.Properties group){
        return group;
    }

    public void openGuidebook(){
    }

    public void init(){

    }

}
