/*
 * Client entry point that does no client-side setup.
 */
package com.beldator.mod_guardian_3656a48c.client;

import net.fabricmc.api.ClientModInitializer;

public final class ModGuardianClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
