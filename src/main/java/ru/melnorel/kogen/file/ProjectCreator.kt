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
        // Always rewrites the file, replacing any existing contents on every init.
        File("kogen/kogen.properties")
            .printWriter().use { out ->
                out.println("namespace=\"io.template\"")
            }
    }
}
