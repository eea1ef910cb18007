package ru.melnorel.kogen.properties

import java.io.File
import java.io.FileInputStream
import java.util.Properties

class PropertiesReader {
    private val properties = Properties()

    init {
        val relativePath = "kogen/kogen.properties"
        // The path is resolved against the process working directory, so the tool must be started
        // from the folder that contains kogen/.
        properties.apply {
            val file = File(relativePath)
            FileInputStream(file).reader().buffered().use { load(it) }
        }
    }

    /**
     * A missing key makes Java return null, which fails against the non-null String return type
     * instead of reaching the caller.
     */
    fun getProperty(key:String): String = properties.getProperty(key)
}
