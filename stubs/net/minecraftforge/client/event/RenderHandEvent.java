// Stand-in for the host class net.minecraftforge.client.event.RenderHandEvent, not its code: posted
// before each first-person hand is drawn; cancelling it hides that hand.
package net.minecraftforge.client.event;

import net.minecraft.util.Hand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class RenderHandEvent extends Event {

    private final Hand hand;

    public RenderHandEvent(Hand hand) {
        this.hand = hand;
    }

    public Hand getHand() {
        return hand;
    }
}
