// Stand-in for the host class net.minecraft.item.Items, not its code.
package net.minecraft.item;

import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

/** The vanilla items the mod names, as plain instances named by their field. */
public class Items {
    public static final Item field_190931_a = register("air", new AirItem(new Item.Properties()));
    /**
     * Every item except air is registered under its own field name, so these ids differ from the
     * game's readable ids, and lookups or checks by registry name see other values here.
     */
    public static final Item field_151014_N = register("field_151014_N", new Item(new Item.Properties()));
    public static final Item field_151032_g = register("field_151032_g", new ArrowItem(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final Item field_151042_j = register("field_151042_j", new Item(new Item.Properties()));
    public static final Item field_151043_k = register("field_151043_k", new Item(new Item.Properties()));
    public static final Item field_151045_i = register("field_151045_i", new Item(new Item.Properties()));
    public static final Item field_151054_z = register("field_151054_z", new Item(new Item.Properties()));
    public static final Item field_151055_y = register("field_151055_y", new Item(new Item.Properties()));
    public static final Item field_151069_bo = register("field_151069_bo", new Item(new Item.Properties()));
    public static final Item field_151074_bl = register("field_151074_bl", new Item(new Item.Properties()));
    public static final Item field_151075_bm = register("field_151075_bm", new Item(new Item.Properties()));
    public static final Item field_151080_bb = register("field_151080_bb", new Item(new Item.Properties()));
    public static final Item field_151081_bc = register("field_151081_bc", new Item(new Item.Properties()));
    public static final Item field_151103_aS = register("field_151103_aS", new Item(new Item.Properties()));
    public static final Item field_151114_aO = register("field_151114_aO", new Item(new Item.Properties()));
    public static final Item field_151118_aC = register("field_151118_aC", new Item(new Item.Properties()));
    public static final Item field_151119_aD = register("field_151119_aD", new Item(new Item.Properties()));
    public static final Item field_151123_aH = register("field_151123_aH", new Item(new Item.Properties()));
    public static final Item field_151137_ax = register("field_151137_ax", new Item(new Item.Properties()));
    public static final Item field_151145_ak = register("field_151145_ak", new Item(new Item.Properties()));
    public static final Item field_151149_ai = register("field_151149_ai", new Item(new Item.Properties()));
    public static final Item field_151150_bK = register("field_151150_bK", new Item(new Item.Properties()));
    public static final Item field_151133_ar = register("field_151133_ar", new Item(new Item.Properties()));
    /**
     * This bucket is built without the container item and the creative group that the game gives
     * it, so code that asks it for a container item or a group gets different answers than in the
     * game.
     */
    public static final Item field_151131_as = register("field_151131_as", new BucketItem(() -> Fluids.field_204546_a, new Item.Properties().func_200917_a(1)));
    public static final Item field_151151_aj = register("field_151151_aj", new Item(new Item.Properties()));
    public static final Item field_151159_an = register("field_151159_an", new Item(new Item.Properties()));
    public static final Item field_151166_bC = register("field_151166_bC", new Item(new Item.Properties()));
    public static final Item field_151169_ag = register("field_151169_ag", new Item(new Item.Properties()));
    public static final Item field_151171_ah = register("field_151171_ah", new Item(new Item.Properties()));
    public static final Item field_151172_bF = register("field_151172_bF", new Item(new Item.Properties()));
    public static final Item field_151174_bG = register("field_151174_bG", new Item(new Item.Properties()));
    public static final Item field_185163_cU = register("field_185163_cU", new Item(new Item.Properties()));
    public static final Item field_185164_cV = register("field_185164_cV", new Item(new Item.Properties()));
    public static final Item field_185166_h = register("field_185166_h", new Item(new Item.Properties()));
    public static final Item field_185167_i = register("field_185167_i", new Item(new Item.Properties()));
    public static final Item field_191525_da = register("field_191525_da", new Item(new Item.Properties()));
    public static final Item field_151015_O = register("field_151015_O", new Item(new Item.Properties()));
    public static final Item field_196086_aW = register("field_196086_aW", new Item(new Item.Properties()));
    public static final Item field_196087_aX = register("field_196087_aX", new Item(new Item.Properties()));
    public static final Item field_196088_aY = register("field_196088_aY", new Item(new Item.Properties()));
    public static final Item field_196089_aZ = register("field_196089_aZ", new Item(new Item.Properties()));
    public static final Item field_196106_bc = register("field_196106_bc", new Item(new Item.Properties()));
    public static final Item field_196182_dv = register("field_196182_dv", new Item(new Item.Properties()));
    public static final Item field_196183_dw = register("field_196183_dw", new Item(new Item.Properties()));
    public static final Item field_221550_C = register("field_221550_C", new Item(new Item.Properties()));
    public static final Item field_221552_E = register("field_221552_E", new Item(new Item.Properties()));
    public static final Item field_221582_j = register("field_221582_j", new Item(new Item.Properties()));
    public static final Item field_221599_aA = register("field_221599_aA", new Item(new Item.Properties()));
    public static final Item field_221619_aU = register("field_221619_aU", new Item(new Item.Properties()));
    public static final Item field_221687_cF = register("field_221687_cF", new Item(new Item.Properties()));
    public static final Item field_222087_nH = register("field_222087_nH", new Item(new Item.Properties()));
    public static final Item field_226639_pY_ = register("field_226639_pY_", new Item(new Item.Properties()));
    public static final Item field_151068_bn = register("field_151068_bn", new PotionItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78038_k)));
    public static final Item field_151031_f = register("field_151031_f", new BowItem(new Item.Properties().func_200918_c(384).func_200916_a(ItemGroup.field_78037_j)));

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        net.minecraftforge.registries.ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
