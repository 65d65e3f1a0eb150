/*
 * Supplies ModGuardianScreen as the config screen, and the calling screen is passed in as its
 * parent.
 */
package com.beldator.mod_guardian_3656a48c.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class ModGuardianModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return ModGuardianScreen::new;
	}
}
