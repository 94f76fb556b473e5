// Stand-in for the host class net.minecraft.world.gen.feature.template.IRuleTestType, not its code.
package net.minecraft.world.gen.feature.template;

public interface IRuleTestType<P extends RuleTest> {
    IRuleTestType<RuleTest> field_214911_b = new IRuleTestType<RuleTest>() {
    };
}
