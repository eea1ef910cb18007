/*
 * Runs main in the emptied scratch folder with the given arguments and typed input, then checks
 * what it leaves on disk; -gen tests run -init first so the kogen folders and properties exist.
 */
package ru.melnorel.kogen

import java.io.ByteArrayInputStream
import java.io.File
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import ru.melnorel.kogen.properties.PropertiesReader
import ru.melnorel.kogen.utils.ArgUtils

class MainTest {
    @BeforeEach
    fun clean() = Scratch.clean()

    private fun run(vararg args: String, input: String = "") {
        // Standard input is swapped before main runs so its prompts read these lines; the default
        // is no input at all.
        System.setIn(ByteArrayInputStream(input.toByteArray()))
        main(arrayOf(*args))
    }

    @Test
    fun `init makes the kogen folders and keeps an edited namespace`() {
        run("-init")
        assertTrue(File("kogen/modules_templates").isDirectory)
        assertTrue(File("kogen/templates").isDirectory)
        // A fresh init writes io.template as the namespace.
        assertEquals("io.template", PropertiesReader().getProperty("namespace"))

        File("kogen/kogen.properties").writeText("namespace=com.acme\n")
        // A second init, spelled with two dashes, keeps the edited properties file.
        run("--init")
        assertEquals("com.acme", PropertiesReader().getProperty("namespace"))
    }

    @Test
    fun `gen 1 asks again on a wrong number and an empty name, then writes the module`() {
        run("-init")
        Scratch.moduleTemplate()
        // 1 picks module generation, 5 is out of range for the single base template so it is asked
        // again, 1 picks base, the blank name is refused, and auth is taken.
        run("-gen", input = "1\n5\n1\n\nauth\n")

        assertTrue(File("auth/src/main/kotlin/io/template/auth").isDirectory)
        assertEquals("// io.template.auth", File("auth/build.gradle.kts").readText())
        assertEquals("package io.template.auth", File("auth/src/main/kotlin/Api.kt").readText())
        assertEquals("package io.template.auth", File("auth/src/test/kotlin/ApiTest.kt").readText())
        // notes.txt has no .kg suffix, so it is not copied.
        assertFalse(File("auth/notes.txt").exists())
    }

    @Test
    fun `gen 2 writes the class files under the root path`() {
        run("-init")
        Scratch.classTemplate()
        // 2 picks class generation and 1 the screen template; ${ClassName} becomes UserList,
        // ${FuncName} userList, the package io.template.login, and the x/app_package folders
        // vanish from the output path.
        run("-gen", input = "2\n1\nUserList\nfeature/login\n")

        assertEquals(Scratch.USER_LIST_SCREEN, File("feature/login/ui/UserListScreen.kt").readText())
    }

    @Test
    fun `values group under the option before them and only the first option picks the command`() {
        // "lost" comes before any option, so no key holds it.
        assertEquals(
            mapOf("-a" to listOf("x"), "-b" to listOf("y", "z")),
            ArgUtils.getOpt(arrayOf("lost", "-a", "x", "-b", "y", "z"))
        )

        // -help is the first option, so -init is ignored and the folder stays empty.
        run("-help", "-init")
        assertEquals(0, File("").absoluteFile.list()!!.size)
    }
}
