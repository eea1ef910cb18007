/*
 * Lists the immediate entries of the module-templates and class-templates directories and wraps
 * each one as a TemplateFolderEntity holding its file name and full path. Both methods are
 * stateless. listDirectoryEntries throws when a directory is missing, and ProjectCreator.init
 * creates both directories.
 */
package ru.melnorel.kogen.file

import java.nio.file.Paths
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.name
import ru.melnorel.kogen.DEFAULT_MODULES_TEMPLATES_PATH
import ru.melnorel.kogen.DEFAULT_TEMPLATES_PATH
import ru.melnorel.kogen.entyties.TemplateFolderEntity

object FileLoader {
    fun getModuleTemplatesPath(): List<TemplateFolderEntity> {
        val path = Paths.get(DEFAULT_MODULES_TEMPLATES_PATH)

        // Plain files are returned as well as folders, in the order the file system reports them;
        // nothing is filtered or sorted.
        val templateFolders = path
            .listDirectoryEntries()

        return templateFolders.map {
            TemplateFolderEntity(
                folderName = it.name,
                path = it,
            )
        }
    }

    fun getClassesTemplatesPath(): List<TemplateFolderEntity> {
        val path = Paths.get(DEFAULT_TEMPLATES_PATH)

        val templateFolders = path
            .listDirectoryEntries()

        return templateFolders.map {
            TemplateFolderEntity(
                folderName = it.name,
                path = it,
            )
        }
    }
}
