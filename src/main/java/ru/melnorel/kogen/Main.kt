/*
 * Dispatches on parsed command-line options: with none it opens the Swing main window, with init
 * it sets up a project, and with gen it asks on the console whether to build a module or classes.
 * Generation walks the chosen template's root folder and writes every file after replacing
 * ${packageName}, ${ClassName} and ${FuncName} placeholders, reading the namespace from the
 * properties file.
 */
package ru.melnorel.kogen

import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.Locale
import javax.swing.SwingUtilities
import kotlin.io.path.name
import kotlin.io.path.walk
import ru.melnorel.kogen.file.ProjectCreator
import ru.melnorel.kogen.input.ModuleInput
import ru.melnorel.kogen.input.TemplateInput
import ru.melnorel.kogen.properties.PropertiesReader
import ru.melnorel.kogen.ui.main.MainFrame
import ru.melnorel.kogen.utils.ArgUtils

fun main(args: Array<String>) {
    val argValue = ArgUtils.getOpt(args)
    if (argValue.isEmpty()) {
        // invokeLater creates and shows the frame on the Swing event thread.
        SwingUtilities.invokeLater {
            MainFrame().isVisible = true
         }
    } else {
        // Only the first option counts, with dashes stripped so "-gen" and "--gen" both match; any
        // other key does nothing.
        val first = argValue.entries.first()
        if (first.key.replace("-", "") == COMMAND_ARG_INIT) {
            ProjectCreator.init()
        } else if (first.key.replace("-", "") == COMMAND_ARG_GEN) {
            val moduleType = ModuleInput.choiceTemplate()
            runGenType(moduleType)
        }
    }
}

private fun runGenType(moduleType: ModuleType) {
    when (moduleType) {
        ModuleType.MODULES -> {
            val templatePath = ModuleInput.choiceTemplatesPath()
            val moduleName = ModuleInput.inputModuleName()
            val nameSpace = PropertiesReader().getProperty("namespace")
            prepareModuleAndCopyFiles(templatePath, moduleName, nameSpace)
            println("End generate module")
        }
        ModuleType.CLASSES -> {
            val templatePath = TemplateInput.choicePathTemplate()
            val className = TemplateInput.inputClassName()
            val rootPathForInput = TemplateInput.inputRootPath()
            val nameSpace = PropertiesReader().getProperty("namespace")
            prepareTemplateAndCopyFiles(templatePath, rootPathForInput, className, nameSpace)
            println("End generate module")
        }
    }
}

fun prepareModuleAndCopyFiles(templatePath: Path, moduleName: String, nameSpace: String) {
    // Example: module "auth" with namespace "com.app" gives auth/src/main/kotlin/com/app/auth.
    Files.createDirectories(
        Paths.get("${moduleName}/src/main/kotlin/${nameSpace.replace(".", "/")}/$moduleName")
    )

    val path = Paths.get(templatePath.toString() + "/root/")
    // Kotlin's Path.walk yields regular files recursively, not directories.
    path.walk().forEach {
        val fileName = it.fileName.name
        if (fileName.endsWith(".kg")) {
            val textFile =
                it.toFile().readText().replace("\${packageName}", "$nameSpace.$moduleName")
            // Strips the template root prefix, so templates/t/root/build.gradle.kts.kg becomes
            // build.gradle.kts under the module folder.
            val newPath = it.toFile().path
                .replace(templatePath.toFile().path + File.separator + "root" + File.separator, "")
                .replace(".kg", "")
            // Parent folders must exist before writeText, which otherwise fails.
            Files.createDirectories(Paths.get("$moduleName/${newPath}").parent)
            File("$moduleName/${newPath}").writeText(textFile)
        }
    }
}

fun prepareTemplateAndCopyFiles(
    templatePath: Path,
    rootPathForInput: Path,
    className: String,
    nameSpace: String
) {
    // Example: root path "feature", class "User", file
    // t/root/src/app_package/${ClassName}Repo.kt.kg becomes feature/UserRepo.kt; replaceBefore
    // keeps text from the first "app_package".
    val path = Paths.get(templatePath.toString() + "/root/")
    path.walk().forEach {
        // Target path: everything from "app_package" onward, placed under the chosen root
        val copyPath =
            if (it.toFile().path.contains("app_package")) {
                "${rootPathForInput.toFile().path}/" + it.toFile().path
                    .replaceBefore("app_package", "")
                    .replace("app_package" + File.separator, "")
                    .replace("\${ClassName}", className)
                    .removeSuffix(".kg")
            } else {
                ""
            }
        // Files outside app_package are not generated.
        if (copyPath.isEmpty()) return@forEach
        // Package is the namespace plus the root folder's last segment, e.g. com.app.feature.
        val packageName = "$nameSpace.${rootPathForInput.toFile().name}"
        val newTextFile = it.toFile().readText().replace("\${packageName}", packageName)
            .replace("\${ClassName}", className)
            .replace("\${FuncName}", className.replaceFirstChar { it.lowercase(Locale.ROOT) })

        Files.createDirectories(Paths.get(copyPath).parent)
        File(copyPath).writeText(newTextFile)
    }
}
