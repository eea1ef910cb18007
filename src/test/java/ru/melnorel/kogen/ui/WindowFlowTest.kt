/*
 * Drives the Swing screens without a window. Each test builds a list or choice view and clicks a
 * button found by its label. In the generation tests, the view's callback hands the template path
 * to a module or class presenter. The presenter then takes a name, and for classes a folder, and
 * generate writes the files before calling back.
 */
package ru.melnorel.kogen.ui

import java.io.File
import java.nio.file.Path
import javax.swing.JButton
import javax.swing.JPanel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import ru.melnorel.kogen.Scratch
import ru.melnorel.kogen.file.ProjectCreator
import ru.melnorel.kogen.ui.choiceGenType.ChoiceTypeView
import ru.melnorel.kogen.ui.genClasses.ClassGenPresenter
import ru.melnorel.kogen.ui.genModule.ModuleGenPresenter
import ru.melnorel.kogen.ui.lists.ClassesListView
import ru.melnorel.kogen.ui.lists.ModuleListView
import ru.melnorel.kogen.ui.lists.TemplateListPresenter
import ru.melnorel.kogen.ui.main.MainView
import ru.melnorel.kogen.ui.success.SuccessView

/**
 * Headless, so no JFrame and no view holding a java.awt.TextField: the screens and presenters are
 * joined here as MainFrame joins them.
 */
class WindowFlowTest {
    /**
     * Presenters need a MainView; this one drops whatever items it is given.
     */
    private val mainView = object : MainView {
        override fun showItems(items: List<String>) {}
    }

    @BeforeEach
    fun setUp() {
        Scratch.clean()
        // Lays out the kogen folders and default namespace that the templates are written into.
        ProjectCreator.init()
    }

    /**
     * single fails unless exactly one button carries the label, and doClick runs its listeners
     * before returning.
     */
    private fun JPanel.click(text: String) =
        components.filterIsInstance<JButton>().single { it.text == text }.doClick()

    @Test
    fun `a module template button hands its path to the presenter, which writes the module once named`() {
        Scratch.moduleTemplate()
        val presenter = ModuleGenPresenter(mainView)
        // The button is labelled with the template's folder name, base.
        ModuleListView(TemplateListPresenter(), { presenter.setTemplatePath(it.path) }, {}).click("base")
        var done = false
        // No name has been set yet, so generate must not call back.
        presenter.generate { done = true }
        assertFalse(done, "an empty name generates nothing")
        // From here the module is auth, so the package becomes io.template.auth.
        presenter.setName("auth")
        presenter.generate { done = true }

        assertTrue(done)
        assertEquals("// io.template.auth", File("auth/build.gradle.kts").readText())
        assertEquals("package io.template.auth", File("auth/src/main/kotlin/Api.kt").readText())
    }

    @Test
    fun `a class template button hands its path to the presenter, which writes into the chosen folder`() {
        Scratch.classTemplate()
        val presenter = ClassGenPresenter(mainView)
        ClassesListView(TemplateListPresenter(), { presenter.setTemplatePath(it.path) }, {}).click("screen")
        presenter.setName("UserList")
        // An absolute path to feature/login inside scratch; the class lands in its ui folder, as
        // in the command-line test.
        presenter.setDestinationPath(Path.of(File("feature/login").absolutePath))
        var done = false
        presenter.generate { done = true }

        assertTrue(done)
        assertEquals(Scratch.USER_LIST_SCREEN, File("feature/login/ui/UserListScreen.kt").readText())
    }

    @Test
    fun `the choice and success screens find their images and run their actions`() {
        var ran = ""
        // The first action belongs to the Gen Module button.
        ChoiceTypeView({ ran = "module" }, { ran = "classes" }).click("Gen Module")
        assertEquals("module", ran)
        // The success screen's single action is wired to its Restart button.
        SuccessView { ran = "restart" }.click("Restart")
        assertEquals("restart", ran)
    }
}
