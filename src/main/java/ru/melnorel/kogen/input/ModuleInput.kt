/*
 * Console prompts for generating a module: choosing between module and class generation, picking a
 * module template folder by number, and reading a non-empty module name. Each prompt asks again by
 * calling itself until the input is accepted. The process exits when there are no templates to
 * offer.
 */
package ru.melnorel.kogen.input

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.name
import kotlin.system.exitProcess
import ru.melnorel.kogen.DEFAULT_MODULES_TEMPLATES_PATH
import ru.melnorel.kogen.ModuleType

object ModuleInput {
    fun choiceTemplate(): ModuleType {
        println("""
        Choice generate template:
        1. Module template
        2. Class template
        """.trimIndent())
        val inputGroup = readln().toInt()
        // Any number other than 1 or 2 reprints the menu and asks again. Text that is not a number
        // is not retried, because toInt throws NumberFormatException.
        return when (inputGroup) {
            1 -> ModuleType.MODULES
            2 -> ModuleType.CLASSES
            else -> choiceTemplate()
        }
    }

    fun choiceTemplatesPath(): Path {
        val path = Paths.get(DEFAULT_MODULES_TEMPLATES_PATH)

        val templateFolders = path
            .listDirectoryEntries()

        if (templateFolders.isEmpty()) {
            println("No find templates")
            exitProcess(0)
        }

        val textBuilder = StringBuilder()

        textBuilder.append("Choice module template:")
            .appendLine()
            .apply {
                // Menu numbers start at 1, so the folder at index 0 is listed as 1.
                templateFolders.mapIndexed { index, path ->
                    textBuilder.append("${index + 1}. ${path.name}")
                        .appendLine()
                }
            }

        println(textBuilder.trim())

        val templateInt = readln().toInt()
        // The number is shifted back to a zero-based index. getOrNull returns null for 0, for
        // negatives and for numbers past the list, such as 4 with three folders, and that null
        // triggers a new prompt.
        val templatePath = templateFolders.getOrNull(templateInt - 1)

        return templatePath ?: choiceTemplatesPath()
    }

    fun inputModuleName(): String {
        println("Enter module name: ")
        val moduleName = readln()
        // Only an empty line asks again; a line of spaces is returned unchanged.
        if (moduleName.isEmpty()) return inputModuleName()

        return moduleName
    }
}
