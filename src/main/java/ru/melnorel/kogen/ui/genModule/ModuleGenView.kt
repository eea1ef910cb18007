/*
 * Swing panel that asks for a module name and hands it to ModuleGenPresenter, stacking its label,
 * text field and two buttons top to bottom. Generate stores the trimmed name and then runs
 * generation, whose callback leads to onSuccessNav; Back calls backAction.
 */
package ru.melnorel.kogen.ui.genModule

import java.awt.BorderLayout
import java.awt.Dimension
import java.awt.TextField
import javax.swing.BorderFactory
import javax.swing.BoxLayout
import javax.swing.JButton
import javax.swing.JLabel
import javax.swing.JPanel

class ModuleGenView(
    private val presenter: ModuleGenPresenter,
    private val onSuccessNav: () -> Unit,
    private val backAction: () -> Unit
) : JPanel() {
    init {
        layout = BoxLayout(this, BoxLayout.Y_AXIS)
        border = BorderFactory.createEmptyBorder(16, 16, 16, 16)

        val title = JLabel("Module name:")
        add(title, BorderLayout.CENTER)

        val moduleNameTF = TextField(20).apply {
            preferredSize = Dimension(preferredSize.width, 30) // Устанавливаем высоту 30 пикселей
            maximumSize = Dimension(Int.MAX_VALUE, 30) // Чтобы поле не растягивалось по вертикали
        }
        add(moduleNameTF)

        val okButton = JButton("Generate")
        okButton.addActionListener {
            // collect data to entity
            presenter.setName(moduleNameTF.text.trim())
            presenter.generate {
                // call listener
                onSuccessNav.invoke()
            }
        }
        add(okButton)

        val switchButton = JButton("Back")
        switchButton.addActionListener { backAction() }
        add(switchButton, BorderLayout.SOUTH)
    }
}
