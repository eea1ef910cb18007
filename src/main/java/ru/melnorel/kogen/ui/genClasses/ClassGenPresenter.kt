/*
 * Collects a class name, a template folder and a destination folder, then generates files by
 * copying templates that sit under root/app_package into the destination and substituting
 * placeholders. The setters fill one shared ClassSetupEntity, and generate reads it only at call
 * time, so the setters must run first. The callback runs once every file has been written.
 */
package ru.melnorel.kogen.ui.genClasses

import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import kotlin.io.path.walk
import ru.melnorel.kogen.entyties.ClassSetupEntity
import ru.melnorel.kogen.properties.PropertiesReader
import ru.melnorel.kogen.ui.main.MainView

class ClassGenPresenter(private val view: MainView) {

    private val classEntity = ClassSetupEntity()

    fun setName(name: String) {
        classEntity.name = name
    }

    fun setTemplatePath(path: Path) {
        classEntity.templatePath = path
    }

    fun setDestinationPath(path: Path) {
        classEntity.destinationPath = path
    }

    fun generate(callback: () -> Unit) {
        // A new reader loads the properties file again on every call, so edits to the file are
        // picked up without a restart.
        val nameSpace = PropertiesReader().getProperty("namespace")
        prepareTemplateAndCopyFiles(classEntity, nameSpace)

        callback()
    }

    private fun prepareTemplateAndCopyFiles(setup: ClassSetupEntity, nameSpace: String) {
        val className = setup.name
        val templatePath = Paths.get("${setup.templatePath}/root/")
        templatePath
            .walk()
            .forEach { file ->
                val copyPath =
                    if (file.toFile().path.contains("app_package")) {
                        // Example: <template>/root/src/app_package/${ClassName}Screen.kt.kg with
                        // the name Login becomes <dest>/LoginScreen.kt, because everything before
                        // app_package is dropped, the app_package segment is removed and the .kg
                        // suffix is stripped.
                        setup.destinationPath.toFile().path + "/" +
                                file
                                    .toFile()
                                    .path
                                    .replaceBefore("app_package", "")
                                    .replace("app_package" + File.separator, "")
                                    .replace(
                                        "\${ClassName}",
                                        className
                                    )
                                    .removeSuffix(".kg")
                    } else ""
                // Files outside app_package are not generated.
                if (copyPath.isEmpty()) return@forEach

                // Example: namespace com.app with destination /proj/login gives com.app.login.
                val packageName = nameSpace + "." +
                        setup.destinationPath.toFile().name

                // Генерируем новый файл
                file.toFile().readText()
                    .replace("\${packageName}", packageName)
                    .replace("\${ClassName}", className)
                    .replace(
                        "\${FuncName}",
                        if (className.isEmpty()) {
                            className
                        } else {
                            // Lowercases the first character, so LoginScreen gives loginScreen;
                            // the empty-name branch avoids indexing an empty string.
                            className[0].lowercase() + className.substring(1)
                        }
                    )
                    .let { newTextFile ->
                        Paths.get(copyPath).parent
                            .also { path ->
                                Files.createDirectories(path)
                            }
                        // Parent directories are created first so that nested output paths can be
                        // written; writeText overwrites any existing file.
                        File(copyPath).writeText(newTextFile)
                    }
            }
    }
}
