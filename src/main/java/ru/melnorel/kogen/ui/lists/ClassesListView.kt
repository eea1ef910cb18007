/*
 * Swing panel listing class templates as one button per entry, stacked vertically under a title,
 * with a Back button last. Pressing a template button passes that entry to onTemplateChoice.
 */
package ru.melnorel.kogen.ui.lists

import java.awt.BorderLayout
import java.awt.Dimension
import javax.swing.BorderFactory
import javax.swing.BoxLayout
import javax.swing.JButton
import javax.swing.JLabel
import javax.swing.JPanel
import ru.melnorel.kogen.entyties.TemplateFolderEntity

class ClassesListView(
    presenter: TemplateListPresenter,
    private val onTemplateChoice: (TemplateFolderEntity) -> Unit,
    private val backAction: () -> Unit
) : JPanel() {
    init {
        layout = BoxLayout(this, BoxLayout.Y_AXIS)
        border = BorderFactory.createEmptyBorder(16, 16, 16, 16)

        val title = JLabel("Classes List")
        add(title, BorderLayout.CENTER)

        // The list is read once, while the panel is built, so templates added later appear only in
        // a newly created panel.
        presenter.classesTemplateList.forEach { item ->
            val cl = JButton(item.folderName)
            cl.size = Dimension(200, 50)
            cl.addActionListener { onTemplateChoice(item) }
            add(cl)
        }

        val switchButton = JButton("Back")
        switchButton.addActionListener { backAction() }
        add(switchButton, BorderLayout.SOUTH)
    }
}
