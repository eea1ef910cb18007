/*
 * Console prompts for class generation: picking a class template folder by number, reading the
 * class name, and reading the output path relative to the repository root. Each prompt repeats
 * itself on empty or out-of-range input. The process exits when no templates exist.
 */
package ru.melnorel.kogen.input

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.name
import kotlin.system.exitProcess
import ru.melnorel.kogen.DEFAULT_TEMPLATES_PATH

object TemplateInput {
    fun choicePathTemplate(): Path {
        val path = Paths.get(DEFAULT_TEMPLATES_PATH)

        val templateFolders = path
            .listDirectoryEntries()

        if (templateFolders.isEmpty()) {
            println("No find templates")
            exitProcess(0)
        }

        // The list is interpolated through its own toString, so the options print inside square
        // brackets separated by commas, each ending in a newline.
        println("""
        Choice template:
        ${templateFolders.mapIndexed { index, path -> "${index + 1}. ${path.name} \n" }}
    """.trimIndent()

        )
        val templateInt = readln().toInt()
        // A number outside 1 to the list size gives null and repeats the prompt.
        val templatePath = templateFolders.getOrNull(templateInt - 1)

        return templatePath ?: choicePathTemplate()
    }

    fun inputClassName(): String {
        // The dollar sign is escaped, so the placeholder text is printed literally rather than
        // interpolated.
        println("Enter \${ClassName}: ")
        val className = readln()
        if (className.isEmpty()) return inputClassName()

        return className
    }

    fun inputRootPath(): Path {
        println("Enter input path from repository root (features/settings/src/main/kotlin/io/acme/settings): ")
        val rootPath = readln()
        if (rootPath.isEmpty()) return inputRootPath()

        return Paths.get(rootPath)
    }
}
