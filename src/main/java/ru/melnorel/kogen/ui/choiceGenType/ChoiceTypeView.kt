/*
 * Shows two icon buttons that pass the choice between generating a module or classes to callbacks
 * supplied by the caller, so the panel itself never switches screens.
 */
package ru.melnorel.kogen.ui.choiceGenType

import java.awt.Dimension
import javax.swing.BorderFactory
import javax.swing.DefaultListModel
import javax.swing.ImageIcon
import javax.swing.JButton
import javax.swing.JPanel

class ChoiceTypeView(
    private val moduleGenAction: () -> Unit,
    private val classesGenAction: () -> Unit
) : JPanel() {
    private val moduleIcon: ImageIcon = ImageIcon(javaClass.getResource("/module.jpg"))
    private val classesIcon: ImageIcon = ImageIcon(javaClass.getResource("/classes.jpeg"))
    private val listModel = DefaultListModel<String>()
    private val moduleButton: JButton = JButton("Gen Module").apply {
        setSize(Dimension(150, 200))
        icon = moduleIcon
    }
    private val classesButton: JButton = JButton("Gen Classes").apply {
        setSize(Dimension(150, 200))
        icon = classesIcon
    }

    init {
        // Leaves ten pixels of empty space on every side of the buttons.
        border = BorderFactory.createEmptyBorder(10, 10, 10, 10)
        add(moduleButton)
        add(classesButton)

        // Добавляем обработчики событий для смены панелей
        moduleButton.addActionListener { moduleGenAction() }
        classesButton.addActionListener { classesGenAction() }

    }

    /**
     * Replaces the model's contents with the items in their given order, so an empty list just
     * clears it.
     */
    fun updateItems(items: List<String>) {
        listModel.clear()
        items.forEach { listModel.addElement(it) }
    }
}
