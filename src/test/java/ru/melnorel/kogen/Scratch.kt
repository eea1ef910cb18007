package ru.melnorel.kogen

import java.io.File

/**
 * Surefire starts the tests in target/scratch, the working directory that kogen resolves paths
 * against; each test empties it first.
 */
object Scratch {
    fun clean() {
        val dir = File("").absoluteFile
        check(dir.name == "scratch") { "tests must run in target/scratch, not in $dir" }
        dir.listFiles()!!.forEach { it.deleteRecursively() }
    }

    private fun write(path: String, text: String) {
        File(path).apply { parentFile.mkdirs() }.writeText(text)
    }

    /**
     * Three .kg files, one in a folder that the module gets anyway and one in a folder it does not,
     * and one file that is not copied.
     */
    fun moduleTemplate() {
        write("kogen/modules_templates/base/root/build.gradle.kts.kg", "// \${packageName}")
        write("kogen/modules_templates/base/root/src/main/kotlin/Api.kt.kg", "package \${packageName}")
        write("kogen/modules_templates/base/root/src/test/kotlin/ApiTest.kt.kg", "package \${packageName}")
        write("kogen/modules_templates/base/root/notes.txt", "not copied")
    }

    fun classTemplate() {
        write(
            "kogen/templates/screen/root/x/app_package/ui/\${ClassName}Screen.kt.kg",
            "package \${packageName}\nclass \${ClassName}Screen { fun \${FuncName}() {} }"
        )
    }

    const val USER_LIST_SCREEN = "package io.template.login\nclass UserListScreen { fun userList() {} }"
}
