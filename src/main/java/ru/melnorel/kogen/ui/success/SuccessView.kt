/*
 * Success screen that stacks the image from the classpath resource /success.png above a Restart
 * button, which runs the supplied backAction.
 */
package ru.melnorel.kogen.ui.success

import javax.swing.BoxLayout
import javax.swing.ImageIcon
import javax.swing.JButton
import javax.swing.JLabel
import javax.swing.JPanel

class SuccessView(private val backAction: () -> Unit) : JPanel() {
    init {
        layout = BoxLayout(this, BoxLayout.Y_AXIS)
        val icon = ImageIcon(javaClass.getResource("/success.png"))
        add(
            JLabel(
                icon
            )
        )
        val button = JButton("Restart")
        button.addActionListener { backAction() }
        add(button)
    }
}
