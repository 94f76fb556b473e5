// Stand-in for the host's PlayerSleepInBedEvent, written for this project; not the host's code.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

/** Posted when a player tries to sleep; a result set here replaces the game's own check. */
public class PlayerSleepInBedEvent extends PlayerEvent {
    private PlayerEntity.SleepResult result;

    public PlayerSleepInBedEvent(PlayerEntity player) {
        super(player);
    }

    /** null leaves the decision to the game. */
    public PlayerEntity.SleepResult getResultStatus() {
        return result;
    }

    public void setResult(PlayerEntity.SleepResult result) {
        this.result = result;
    }
}
