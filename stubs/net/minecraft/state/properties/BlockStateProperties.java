// Stand-in for the host class net.minecraft.state.properties.BlockStateProperties, not its code.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    /**
     * The directions come in Direction.values() order here; the host lists them as north, east,
     * south, west, up, down, and cycling the property steps through that order.
     */
    public static final DirectionProperty field_208155_H = DirectionProperty.func_177714_a("facing", Direction.values());
    public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", d -> d.func_176740_k() != Direction.Axis.Y);
    public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class);
    public static final EnumProperty<AttachFace> field_208158_K = EnumProperty.func_177709_a("face", AttachFace.class);
    public static final EnumProperty<ChestType> field_208140_aQ = EnumProperty.func_177709_a("type", ChestType.class);
    public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);
    public static final EnumProperty<DoorHingeSide> field_208142_aq = EnumProperty.func_177709_a("hinge", DoorHingeSide.class);
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
    public static final BooleanProperty field_208190_q = BooleanProperty.func_177716_a("lit");
    public static final BooleanProperty field_208193_t = BooleanProperty.func_177716_a("open");
    public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("powered");
    public static final IntegerProperty field_208168_U = IntegerProperty.func_177719_a("age", 0, 2);
    public static final IntegerProperty field_208169_V = IntegerProperty.func_177719_a("age", 0, 3);
    public static final IntegerProperty field_222512_Y = IntegerProperty.func_177719_a("age", 0, 3);
    public static final IntegerProperty field_208170_W = IntegerProperty.func_177719_a("age", 0, 7);
    public static final IntegerProperty field_208133_ag = IntegerProperty.func_177719_a("moisture", 0, 7);
    public static final IntegerProperty field_208130_ae = IntegerProperty.func_177719_a("level", 0, 15);
}
