/*
 * Mod entry point that runs ItemManager.initialize once on startup; MOD_ID is the namespace
 * ItemManager puts on every identifier it registers.
 */
package com.lorrinia;

import com.lorrinia.items.ItemManager;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class lorrinia implements ModInitializer {
	public static final String MOD_ID = "lorrinia";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		ItemManager.initialize();
		
	}



}
