// Stand-in for the host class net.minecraft.util.math.shapes.VoxelShape, not its code.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

/** A shape as a list of boxes in block-local coordinates. */
public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
    }

    /**
     * Here each call returns the same unmodifiable list, so adding to it throws
     * UnsupportedOperationException; the host builds a new mutable list on every call.
     */
    public List<AxisAlignedBB> func_197756_d() {
        return boxes;
    }

    public boolean func_197766_b() {
        return boxes.isEmpty();
    }

    public AxisAlignedBB func_197752_a() {
        if (boxes.isEmpty()) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, z1 = Double.MAX_VALUE;
        double x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE, z2 = -Double.MAX_VALUE;
        for (AxisAlignedBB b : boxes) {
            x1 = Math.min(x1, b.field_72340_a);
            y1 = Math.min(y1, b.field_72338_b);
            z1 = Math.min(z1, b.field_72339_c);
            x2 = Math.max(x2, b.field_72336_d);
            y2 = Math.max(y2, b.field_72337_e);
            z2 = Math.max(z2, b.field_72334_f);
        }
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    public VoxelShape func_197751_a(double x, double y, double z) {
        List<AxisAlignedBB> moved = new ArrayList<>();
        for (AxisAlignedBB b : boxes) {
            moved.add(b.func_72317_d(x, y, z));
        }
        return new VoxelShape(moved);
    }

    /** The boxes that reach the face of the block on the side. */
    public VoxelShape func_212434_a(net.minecraft.util.Direction side) {
        // This stub keeps each whole box that touches the face, while the host returns only the
        // shape's slice at that face.
        List<AxisAlignedBB> face = new ArrayList<>();
        for (AxisAlignedBB b : boxes) {
            boolean reaches;
            switch (side) {
                case UP: reaches = b.field_72337_e >= 1.0D; break;
                case DOWN: reaches = b.field_72338_b <= 0.0D; break;
                case NORTH: reaches = b.field_72339_c <= 0.0D; break;
                case SOUTH: reaches = b.field_72334_f >= 1.0D; break;
                case WEST: reaches = b.field_72340_a <= 0.0D; break;
                default: reaches = b.field_72336_d >= 1.0D; break;
            }
            if (reaches) {
                face.add(b);
            }
        }
        return new VoxelShape(face);
    }
}
