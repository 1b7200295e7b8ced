/*
 * Fabric common entry point; on initialization it only logs a greeting through a logger named
 * after the mod id.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleDPSDisplay implements ModInitializer {
	public static final String MOD_ID = "simple-dps-display";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
