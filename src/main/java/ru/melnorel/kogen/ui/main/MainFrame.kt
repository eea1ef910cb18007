/*
 * Builds the main window as a CardLayout deck of screens, each registered under a Routes value,
 * and wires each screen's callbacks to switch cards. The type choice screen opens one of the two
 * list screens. A list screen hands the chosen template's path to the module or class presenter
 * before showing that presenter's generation screen, and a generation screen can go on to the
 * success screen. Every remaining callback returns to the type choice screen. Field initializers
 * run top to bottom, so panel and the presenters exist before the views that capture them.
 */
package ru.melnorel.kogen.ui.main

import java.awt.BorderLayout
import java.awt.CardLayout
import java.awt.Dimension
import java.awt.Toolkit

import javax.swing.JFrame
import javax.swing.JPanel

import ru.melnorel.kogen.ui.Routes
import ru.melnorel.kogen.ui.choiceGenType.ChoiceTypeView
import ru.melnorel.kogen.ui.genClasses.ClassGenPresenter
import ru.melnorel.kogen.ui.genClasses.ClassGenView
import ru.melnorel.kogen.ui.genModule.ModuleGenPresenter
import ru.melnorel.kogen.ui.genModule.ModuleGenView
import ru.melnorel.kogen.ui.lists.ClassesListView
import ru.melnorel.kogen.ui.lists.ModuleListView
import ru.melnorel.kogen.ui.lists.TemplateListPresenter
import ru.melnorel.kogen.ui.success.SuccessView

class MainFrame: MainView, JFrame() {
    private val panel = JPanel(CardLayout())
    private val modulePresenter = ModuleGenPresenter(this)
    private val classPresenter = ClassGenPresenter(this)
    private val templateListPresenter = TemplateListPresenter()

    /**
     * The cast holds because panel is built with a CardLayout, and every navigation lambda calls
     * show on it.
     */
    private val cardLayout = panel.layout as CardLayout

    private val choiceTypeView = ChoiceTypeView(
        { cardLayout.show(panel, Routes.MODULES_LIST.value) },
        { cardLayout.show(panel, Routes.CLASSES_LIST.value) }
    )

    private val moduleListView = ModuleListView(
        templateListPresenter,
        {
            // The path is set before the card switch, so the presenter already holds it when its
            // generation screen appears.
            modulePresenter.setTemplatePath(it.path)
            cardLayout.show(panel, Routes.MODULE_GEN.value)
        },
        { cardLayout.show(panel, Routes.CHOICE_TYPE.value) }
    )
    private val classesListView = ClassesListView(
        templateListPresenter,
        {
            classPresenter.setTemplatePath(it.path)
            cardLayout.show(panel, Routes.CLASS_GEN.value)
        },
        { cardLayout.show(panel, Routes.CHOICE_TYPE.value) }
    )

    private val moduleGenView = ModuleGenView(
        modulePresenter,
        { cardLayout.show(panel, Routes.SUCCESS.value) },
        { cardLayout.show(panel, Routes.CHOICE_TYPE.value) }
    )

    private val classGenView = ClassGenView(
        classPresenter,
        { cardLayout.show(panel, Routes.SUCCESS.value) },
        { cardLayout.show(panel, Routes.CHOICE_TYPE.value) }
    )


    private val successView = SuccessView(
        { cardLayout.show(panel, Routes.CHOICE_TYPE.value) },
    )


    init {
        title = "Kogen"

        defaultCloseOperation = JFrame.EXIT_ON_CLOSE
        size = Dimension(500, 400)

        // Создаем экраны
        panel.add(choiceTypeView, Routes.CHOICE_TYPE.value)
        // Card names here must equal the Routes values passed to show; the choice type card, added
        // first, is the one CardLayout displays at start.
        panel.add(moduleListView, Routes.MODULES_LIST.value)
        panel.add(classesListView, Routes.CLASSES_LIST.value)
        panel.add(moduleGenView, Routes.MODULE_GEN.value)
        panel.add(classGenView, Routes.CLASS_GEN.value)
        panel.add(successView, Routes.SUCCESS.value)

        // Главное меню
        val menuBar = JPanel()

        // Добавляем меню и панель на форму
        add(menuBar, BorderLayout.NORTH)
        add(panel, BorderLayout.CENTER)
        // Centering runs after size is set because it reads the frame's width and height; on a
        // 1920x1080 screen it places the frame at (710, 340).
        moveFrameToCenter(this)
    }

    override fun showItems(items: List<String>) {
        choiceTypeView.updateItems(items)
    }

    private fun moveFrameToCenter(frame: JFrame) {
        val dimension = Toolkit.getDefaultToolkit().screenSize
        val x = (dimension.width - frame.width) / 2
        val y = (dimension.height - frame.height) / 2
        frame.setLocation(x, y)
    }

}
