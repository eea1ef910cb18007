package ru.melnorel.kogen.file

import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

object ProjectCreator {
    fun init() {
        createFoldersIfNeed()
        createConfFileIfNeed()
    }

    private fun createFolderIfNeed(pathString: String): Path {
        val path = Paths.get(pathString)

        if (!Files.exists(path))
            Files.createDirectory(path)

        return path
    }

    private fun createFoldersIfNeed() {
        // Files.createDirectory makes one level only, so "kogen" must exist before its subfolders.
        createFolderIfNeed("kogen")
        createFolderIfNeed("kogen/modules_templates")
        createFolderIfNeed("kogen/templates")
    }

    private fun createConfFileIfNeed() {
        // Written only when missing, so a namespace the user has set survives another init.
        val file = File("kogen/kogen.properties")
        if (!file.exists())
            file.printWriter().use { out ->
                out.println("namespace=io.template")
            }
    }
}
