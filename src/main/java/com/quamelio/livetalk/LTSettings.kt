package com.quamelio.livetalk

import java.util.Properties

/**
 * The app's settings from livetalk.properties (server addresses, the config secret); a Java system
 * property of the same name overrides each one.
 */
object LTSettings {
  private val file = Properties().apply {
    // Without the file the settings stay empty, and use is skipped on the null stream.
    LTSettings::class.java.getResourceAsStream("/livetalk.properties")?.use { load(it) }
  }

  @JvmStatic
  fun get(name: String): String = System.getProperty(name) ?: file.getProperty(name)
}
