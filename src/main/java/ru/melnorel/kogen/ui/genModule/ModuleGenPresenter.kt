package ru.melnorel.kogen.ui.genModule

import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import kotlin.io.path.name
import kotlin.io.path.walk
import ru.melnorel.kogen.entyties.ModuleSetupEntity
import ru.melnorel.kogen.properties.PropertiesReader
import ru.melnorel.kogen.ui.main.MainView

class ModuleGenPresenter(private val view: MainView) {

    private val module = ModuleSetupEntity()

    fun setName(name: String) {
        module.name = name
    }

    fun setTemplatePath(path: Path) {
        module.templatePath = path
    }

    fun generate(callback: () -> Unit) {
        // An empty name would put the module at the file system root, so nothing is generated
        // and the screen stays, as the console asks again.
        if (module.name.isEmpty()) return

        // prepare module folder, the rootPath in module name
        // prepare source folder
        // prepare package name
        // copy all prepared files in new folder
        val nameSpace = PropertiesReader().getProperty("namespace")
        prepareModuleAndCopyFiles(module.templatePath, module.name, nameSpace)

        // Runs on the caller's thread, only after all files are written.
        callback.invoke()
    }

    private fun prepareModuleAndCopyFiles(
        templatePath: Path,
        moduleName: String,
        nameSpace: String
    ) {
        // Output is relative to the working directory: namespace "com.example" and module "auth"
        // give "auth/src/main/kotlin/com/example/auth". Existing folders are accepted.
        val outputFiles = Paths.get("$moduleName/src/main/kotlin/${nameSpace.replace(".", "/")}/$moduleName")
        Files.createDirectories(outputFiles)

        val rootTemp = Paths.get("$templatePath/root/")

        rootTemp.walk().forEach { path ->
            val fileName = path.fileName.name
            if (fileName.endsWith(".kg")) {
                val file = path.toFile()
                // Every ${packageName} placeholder becomes "<namespace>.<module>", for example
                // "com.example.auth".
                val textFile = file.readText().replace("\${packageName}", "$nameSpace.$moduleName")
                val filePath = file.path
                // Drops the "<template>/root/" prefix and every ".kg", so
                // "<template>/root/build.gradle.kts.kg" becomes "auth/build.gradle.kts". Parent
                // folders are created first, because writeText creates none.
                val newPath = "$moduleName/${filePath.replace("${templatePath.toFile().path}${File.separator}root${File.separator}", "").replace(".kg","")}"
                Files.createDirectories(Paths.get(newPath).parent)
                File(newPath).writeText(textFile)
            }
        }
    }

}
