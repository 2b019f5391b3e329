/*
 * Registers the mod with the loader under the MODID id; the constructor does no setup of its own.
 */
package org.hp.lootr_multiplayer_only;

import net.neoforged.fml.common.Mod;

@Mod(Lootr_multiplayer_only.MODID)
public class Lootr_multiplayer_only {
    public static final String MODID = "lootr_multiplayer_only";

    public Lootr_multiplayer_only() {
    }
}
