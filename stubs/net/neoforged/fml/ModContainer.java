// Stand-in for NeoForge.
package net.neoforged.fml;

/** The loader's handle on a loaded mod, which the mod is constructed with. */
public class ModContainer {
}
