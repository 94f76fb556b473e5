// Stand-in for the host's FluidAttributes, written for this project; not the host's code.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

/** What a fluid is like: its textures, density and viscosity (the stand-in draws and flows nothing by them). */
public class FluidAttributes {

    public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
        return new Builder(stillTexture, flowingTexture);
    }

    public static class Builder {
        private final ResourceLocation stillTexture;
        private final ResourceLocation flowingTexture;
        private int density = 1000;
        private int viscosity = 1000;

        protected Builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
            this.stillTexture = stillTexture;
            this.flowingTexture = flowingTexture;
        }

        public Builder density(int density) {
            this.density = density;
            return this;
        }

        public Builder viscosity(int viscosity) {
            this.viscosity = viscosity;
            return this;
        }
    }
}
