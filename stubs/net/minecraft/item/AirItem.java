// Stand-in for the host class net.minecraft.item.AirItem, not its code.
package net.minecraft.item;

public class AirItem extends Item {
    public AirItem(Item.Properties properties) {
        super(properties);
    }
}
