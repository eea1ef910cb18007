/*
 * Builds a vertically stacked form with a name field, a destination-folder picker, and Generate
 * and Back buttons. A destination reaches the presenter as soon as it is chosen, while the name is
 * pushed only when Generate is clicked, just before presenter.generate runs with the success
 * callback.
 */
package ru.melnorel.kogen.ui.genClasses

import java.awt.BorderLayout
import java.awt.Dimension
import java.awt.TextField
import java.io.File
import java.nio.file.Path
import javax.swing.BoxLayout
import javax.swing.JButton
import javax.swing.JFileChooser
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JTextField

class ClassGenView(
    private val presenter: ClassGenPresenter,
    private val onSuccessNav: () -> Unit,
    private val backAction: () -> Unit
) : JPanel() {

    init {
        layout = BoxLayout(this, BoxLayout.Y_AXIS)

        val title: JLabel = JLabel("Class Gen")

        // Добавляем компоненты на панель
        add(title, BorderLayout.CENTER)


        val featureNameLabel: JLabel = JLabel("Feature Name:")
        val featureNameTF: TextField = TextField(20).apply {
            // Pins the height to 30 while letting the width stretch, so BoxLayout does not grow
            // the field vertically.
            preferredSize = Dimension(preferredSize.width, 30)
            maximumSize = Dimension(Int.MAX_VALUE, 30)
        }
        val moduleDestinationLabel: JLabel = JLabel("Root path:")


        val moduleDestinationPanel = choiceCatalogUI()

        val generateButton = JButton("Generate")
        generateButton.addActionListener {
            // Trims the name so that surrounding spaces never reach file names or ${ClassName}
            // replacements.
            presenter.setName(featureNameTF.text.trim())
            presenter.generate(onSuccessNav)
        }

        // Добавляем компоненты на панель
        add(featureNameLabel, BorderLayout.CENTER)
        add(featureNameTF)
        add(moduleDestinationLabel, BorderLayout.CENTER)
        add(moduleDestinationPanel)
        add(generateButton)


        val backButton: JButton = JButton("Back")

        // BoxLayout ignores the SOUTH constraint, so Back sits below Generate only because of the
        // add order.
        add(backButton, BorderLayout.SOUTH)


        // Добавляем обработчики событий для смены панелей
        backButton.addActionListener { backAction() }
    }

    private fun choiceCatalogUI():JPanel {
        val panelName = JPanel(BorderLayout(1, 1))
        // Caps the row at 37 pixels high so the picker does not stretch vertically in the
        // BoxLayout.
        panelName.maximumSize = Dimension(Int.MAX_VALUE, 37)

        // Create a button
        val button = JButton("...")

        // "." is shown and handed on as the absolute working directory until the chooser is
        // approved.
        val defaultPath = File(".").path
        val textField = JTextField(30)
        textField.text = defaultPath
        presenter.setDestinationPath(Path.of(defaultPath).toAbsolutePath().normalize())
        textField.isEditable = false
        // Makes the field display-only, so the path changes only through the chooser.
        textField.isEnabled = false

        button.addActionListener {
            val fileChooser = JFileChooser()
            fileChooser.fileSelectionMode = JFileChooser.DIRECTORIES_ONLY
            // The chooser always opens at the working directory, not at the previous selection.
            fileChooser.currentDirectory = File(defaultPath)
            val option = fileChooser.showOpenDialog(panelName)
            if (option == JFileChooser.APPROVE_OPTION) {
                textField.text = fileChooser.selectedFile.absolutePath
                presenter.setDestinationPath(Path.of(fileChooser.selectedFile.absolutePath))
            }
        }

        panelName.add(textField, BorderLayout.CENTER)
        panelName.add(button, BorderLayout.EAST)

        return panelName
    }

}
