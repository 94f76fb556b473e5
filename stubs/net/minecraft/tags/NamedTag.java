// Stand-in for a named tag of the host's tag collections, not its code.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;

/** A tag whose members are given when first read (the host reads them from data). */
public class NamedTag<T> implements ITag.INamedTag<T> {
    private final ResourceLocation name;
    private final Supplier<List<T>> members;
    private List<T> resolved;

    public NamedTag(ResourceLocation name, Supplier<List<T>> members) {
        this.name = name;
        this.members = members;
    }

    @Override
    public ResourceLocation func_230234_a_() {
        return name;
    }

    @Override
    public boolean func_230235_a_(T element) {
        return func_230236_b_().contains(element);
    }

    @Override
    public List<T> func_230236_b_() {
        if (resolved == null) {
            resolved = new ArrayList<>(members.get());
        }
        return resolved;
    }
}
