/*
 * Prepares the working layout on disk: a root folder, the module and class template folders, and a
 * properties file with a default namespace. init creates the folders before it writes the file.
 * Every step skips anything that already exists, so repeated calls leave existing content
 * unchanged.
 */
package ru.melnorel.kogen.file

import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import ru.melnorel.kogen.DEFAULT_MODULES_TEMPLATES_PATH
import ru.melnorel.kogen.DEFAULT_PROPERTIES_FILE
import ru.melnorel.kogen.DEFAULT_ROOT_PATH
import ru.melnorel.kogen.DEFAULT_TEMPLATES_PATH

object ProjectCreator {
    fun init() {
        createFoldersIfNeed()
        createConfFileIfNeed()
    }

    private fun createFolderIfNeed(pathString: String): Path {
        val path = Paths.get(pathString)

        if (!Files.exists(path))
            // createDirectory makes a single level and throws if the parent folder is missing, so
            // the call order in createFoldersIfNeed matters whenever one path lies inside another.
            Files.createDirectory(path)

        return path
    }

    private fun createFoldersIfNeed() {
        createFolderIfNeed(DEFAULT_ROOT_PATH)
        createFolderIfNeed(DEFAULT_MODULES_TEMPLATES_PATH)
        createFolderIfNeed(DEFAULT_TEMPLATES_PATH)
    }

    private fun createConfFileIfNeed() {
        // Written only when missing, so a namespace the user has set survives another init.
        val file = File(DEFAULT_PROPERTIES_FILE)
        if (!file.exists())
            file.printWriter().use { out ->
                out.println("namespace=io.template")
            }
    }
}
