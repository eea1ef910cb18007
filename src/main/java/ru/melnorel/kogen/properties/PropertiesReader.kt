/*
 * Loads key-value settings once, at construction, from the file named by DEFAULT_PROPERTIES_FILE,
 * then answers lookups by key from memory.
 */
package ru.melnorel.kogen.properties

import java.io.File
import java.io.FileInputStream
import java.util.Properties
import ru.melnorel.kogen.DEFAULT_PROPERTIES_FILE

class PropertiesReader {
    private val properties = Properties()

    init {
        properties.apply {
            val file = File(DEFAULT_PROPERTIES_FILE)
            FileInputStream(file).reader().buffered().use { load(it) }
        }
    }

    fun getProperty(key:String): String = properties.getProperty(key)
}
