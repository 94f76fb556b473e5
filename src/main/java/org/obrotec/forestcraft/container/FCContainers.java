package org.obrotec.forestcraft.container;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class FCContainers {

    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "forestcraft");

    /**
     * The client builds its copy through the network constructor, from the hand the bag is in.
     */
    public static final RegistryObject<ContainerType<ContainerAlchemicalBag>> ALCHEMICAL_BAG_CONTAINER = CONTAINERS.register("alchemical_bag", () -> IForgeContainerType.create(ContainerAlchemicalBag::new));

}
