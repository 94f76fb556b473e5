// Stand-in for the host class net.minecraft.client.renderer.model.ItemCameraTransforms, not its code.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {

    public enum TransformType {
        NONE,
        THIRD_PERSON_LEFT_HAND,
        THIRD_PERSON_RIGHT_HAND,
        FIRST_PERSON_LEFT_HAND,
        FIRST_PERSON_RIGHT_HAND,
        HEAD,
        GUI,
        GROUND,
        FIXED
    }
}
