// Stand-in for the host class net.minecraft.world.gen.feature.template.TemplateManager, not its code.
package net.minecraft.world.gen.feature.template;

/** Where structure templates are read from; no template files are shipped. */
public class TemplateManager {
}
